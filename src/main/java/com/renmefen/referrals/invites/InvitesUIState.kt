/*
 * Four screen states, each handled by the fragment's observer.
 */
package com.renmefen.referrals.invites

sealed class InvitesUIState {
    object ErrorEmailInvalid : InvitesUIState()
    object InviteSuccess : InvitesUIState()
    object InviteError : InvitesUIState()
    object Loading : InvitesUIState()
}
