/*
 * Results the new-contribution screen reacts to: a posted comment or question, an error, or the
 * send button switching between enabled and disabled.
 */
package com.renmefen.community.newcontribution

import com.renmefen.domain.model.contributions.Contribution

sealed class NewContributionUiState {
    class NewCommentSuccess(val newComment: Contribution): NewContributionUiState()
    class NewQuestionSuccess(val newQuestion: Contribution): NewContributionUiState()
    object ShowError: NewContributionUiState()
    object SendButtonEnabled: NewContributionUiState()
    object SendButtonDisable: NewContributionUiState()
}
