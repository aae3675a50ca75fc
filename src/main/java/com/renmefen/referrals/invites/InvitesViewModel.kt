/*
 * Turns one invite request into a sequence of states on a single LiveData. Loading comes first,
 * followed by either an email-format error or the outcome of the referrals use case.
 */
package com.renmefen.referrals.invites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.referrals.ReferralsUseCase
import com.renmefen.shared.extensions.isEmailValid
import kotlinx.coroutines.launch

class InvitesViewModel(private val referralsUseCase: ReferralsUseCase) : ViewModel() {

    private val _viewState = MutableLiveData<InvitesUIState>()
    val viewState: LiveData<InvitesUIState> = _viewState

    fun sendInvite(email: String, name: String) {
        // Loading is set synchronously before the coroutine starts, so the observer always sees it
        // first, even when validation fails right after.
        _viewState.value = InvitesUIState.Loading
        viewModelScope.launch {
            when {
                // Validation runs before the use case, so an address that fails isEmailValid never
                // reaches sendEmailInvite.
                !email.isEmailValid() -> _viewState.value = InvitesUIState.ErrorEmailInvalid
                else -> {
                    // Any result other than RenmefenResult.Success is reported as InviteError.
                    when (referralsUseCase.sendEmailInvite(name, email)) {
                        is RenmefenResult.Success -> _viewState.value = InvitesUIState.InviteSuccess
                        else -> _viewState.value = InvitesUIState.InviteError
                    }
                }
            }
        }
    }
}
