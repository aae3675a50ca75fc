/*
 * Lists the states a challenge screen can show: loading, fetched challenge detail, info messages
 * for several kinds of user or a closed challenge, moves to pricing, a messaging link or sharing,
 * and errors.
 */
package com.renmefen.challenges

import com.renmefen.domain.model.challenges.ChallengeDetail

sealed class ChallengeUiState {
    object Loading : ChallengeUiState()
    data class ShowChallengeDetail(val data: ChallengeDetail) : ChallengeUiState()
    object ShowInfoChallengeForFreeUser : ChallengeUiState()
    /**
     * Unlike the other info states, which hold no data, this one carries the challenge and user
     * ids.
     */
    data class ShowInfoChallengeForAccountlessUser(val challengeId: Int, val userId: Int) : ChallengeUiState()
    object ShowInfoChallengeForPaidUser : ChallengeUiState()
    object ShowInfoChallengeClosed : ChallengeUiState()
    data class ShowInfoChallengeUserJoined(val data: ChallengeDetail) : ChallengeUiState()
    data class OpenPricing(val regionId: Int) : ChallengeUiState()
    data class SendToTelegram(val telegramLink: String) : ChallengeUiState()
    data class ShowShareChallenge(val challenge: ChallengeDetail) : ChallengeUiState()
    object ShowNoConnectivityError : ChallengeUiState()
    object Error : ChallengeUiState()
}
