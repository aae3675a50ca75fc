/*
 * Marks a newly created contribution as either a comment or a question for the screens that share
 * it.
 */
package com.renmefen.community.newcontribution

import com.renmefen.domain.model.contributions.Contribution

sealed class NewContributionSharedState {
    class NewContribution(val newComment: Contribution): NewContributionSharedState()
    class NewQuestion(val newQuestion: Contribution): NewContributionSharedState()
}
