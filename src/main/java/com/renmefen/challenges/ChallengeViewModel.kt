/*
 * Drives a challenge detail screen by turning flows of results from the challenges use case into a
 * single LiveData of UI states. A successful load, by id or by slug, caches the challenge detail.
 * Joining, sharing and opening the Telegram group read that cached detail and do nothing until a
 * load has succeeded. A region id is collected from user preferences at construction and used for
 * the pricing state. Every action replaces the one viewState value, so the latest action decides
 * what the screen shows.
 */
package com.renmefen.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.challenges.ChallengeDetail
import com.renmefen.domain.model.challenges.ChallengeStatus
import com.renmefen.domain.model.challenges.ChallengeUser
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.challenges.ChallengesUseCase

import kotlinx.coroutines.launch

class ChallengeViewModel(
    private val challengesUseCase: ChallengesUseCase,
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {
    /**
     * Starts at Loading so observers see a loading state before any request. Methods write through
     * value, and viewModelScope launches on the main dispatcher, so collectors can set it
     * directly.
     */
    private val _viewState: MutableLiveData<ChallengeUiState> =
        MutableLiveData(ChallengeUiState.Loading)
    /**
     * Set only by a successful load or join, and checked with isInitialized before most reads.
     */
    private lateinit var challengeDetail: ChallengeDetail
    /**
     * Stays 0 until preferences emit, and a null region also becomes 0.
     */
    private var regionId: Int = 0

    init {
        getSelectedRegion()
    }

    val viewState: LiveData<ChallengeUiState> get() = _viewState

    /**
     * A blank slug selects the lookup by id, and any non-blank slug takes precedence over the id.
     * When offline, the connectivity error is shown and no coroutine is launched.
     */
    fun getChallengeDetail(isOnline: Boolean, challengeId: Int, challengeSlug: String = "") {
        if (isOnline) {
            viewModelScope.launch {
                if (challengeSlug.isBlank()) {
                    challengesUseCase.getChallengeById(challengeId)
                        .collect { handleResponseChallengeDetail(it) }
                } else {
                    challengesUseCase.getChallengeBySlug(challengeSlug)
                        .collect { handleResponseChallengeDetail(it) }
                }
            }
        } else {
            _viewState.value = ChallengeUiState.ShowNoConnectivityError
        }
    }

    /**
     * Both error kinds collapse into one Error state. Success also caches the detail for later
     * actions.
     */
    private fun handleResponseChallengeDetail(result: RenmefenResult<ChallengeDetail>) {
        _viewState.value = when (result) {
            RenmefenResult.Loading -> ChallengeUiState.Loading
            is RenmefenResult.Success -> {
                challengeDetail = result.data
                ChallengeUiState.ShowChallengeDetail(result.data)
            }
            is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> ChallengeUiState.Error
        }
    }

    fun sendJoinToChallenge() {
        viewModelScope.launch {
            // Without a loaded challenge there is no id to subscribe with, so no state is emitted.
            if (!::challengeDetail.isInitialized) return@launch
            challengesUseCase.subscribeToChallenge(challengeDetail.id).collect { result ->
                _viewState.value = when (result) {
                    RenmefenResult.Loading -> ChallengeUiState.Loading
                    is RenmefenResult.Success -> {
                        // The join response replaces the cached detail, so later share or Telegram
                        // actions see the joined challenge.
                        challengeDetail = result.data
                        ChallengeUiState.ShowInfoChallengeUserJoined(result.data)
                    }
                    is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> ChallengeUiState.Error
                }
            }
        }
    }

    fun toggleInfoChallengeByStatus(challengeUser: ChallengeUser) {
        viewModelScope.launch {
            when (challengeUser.status) {
                // Closed and inactive challenges show the closed info whatever the user's account
                // type.
                ChallengeStatus.CLOSED, ChallengeStatus.INACTIVE ->
                    _viewState.value = ChallengeUiState.ShowInfoChallengeClosed
                else -> toggleInfoChallengeByUser(challengeUser)
            }
        }
    }

    private fun toggleInfoChallengeByUser(challengeUser: ChallengeUser) {
        _viewState.value =
            if (challengeUser.isAccountless && ::challengeDetail.isInitialized)
                ChallengeUiState.ShowInfoChallengeForAccountlessUser(
                    challengeDetail.id,
                    challengeUser.userId
                )
            else when (challengeUser.status) {
                ChallengeStatus.JOINED -> ChallengeUiState.ShowInfoChallengeUserJoined(
                    challengeDetail
                )
                ChallengeStatus.READY_TO_JOIN -> ChallengeUiState.ShowInfoChallengeForPaidUser
                ChallengeStatus.PLAN_REQUIRED -> ChallengeUiState.ShowInfoChallengeForFreeUser
                else -> ChallengeUiState.ShowInfoChallengeClosed
            }
    }

    private fun getSelectedRegion() {
        // Collects for the ViewModel's lifetime, so regionId follows every later preference
        // change.
        viewModelScope.launch {
            userPreferenceRepository.getSelectedUserRegion().collect {
                regionId = it ?: 0
            }
        }
    }

    fun goToPricing() {
        _viewState.value = ChallengeUiState.OpenPricing(regionId)
    }

    fun sendUserToTelegram() {
        if (!::challengeDetail.isInitialized) return
        // A link of "#" or an empty link leaves the current state unchanged.
        when (challengeDetail.user.groupTelegramLink) {
            "#", "" -> return
            else -> _viewState.value = ChallengeUiState.SendToTelegram(challengeDetail.user.groupTelegramLink)
        }
    }

    fun showShareChallenge() {
        if (::challengeDetail.isInitialized) _viewState.value =
            ChallengeUiState.ShowShareChallenge(challengeDetail)
    }
}
