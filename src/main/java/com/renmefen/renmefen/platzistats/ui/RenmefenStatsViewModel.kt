/*
 * Loads stats for the UI and records that the stats screen was opened. Each getRenmefenStats call
 * launches a coroutine in viewModelScope, which runs on the main thread. That coroutine sets
 * getStats to Loading and then to the repository's result, so observers see those two values in
 * that order.
 */
package com.renmefen.renmefen.platzistats.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.platzistats.models.RenmefenStats
import com.renmefen.renmefen.platzistats.source.RenmefenStatsRepository

import kotlinx.coroutines.launch

class RenmefenStatsViewModel(
    private val appPreferences: AppPreferences,
    private val renmefenStatsRepository: RenmefenStatsRepository,
) : ViewModel() {
    private val _getStats = MutableLiveData<RenmefenResult<RenmefenStats>>()
    val getStats: LiveData<RenmefenResult<RenmefenStats>> = _getStats

    fun getRenmefenStats() {
        viewModelScope.launch {
            // Loading is set before the suspending call so observers can show progress. Each call
            // sets its own Loading and result pair.
            _getStats.value = RenmefenResult.Loading
            val result = renmefenStatsRepository.getRenmefenStats()
            _getStats.value = result
        }
    }

    fun saveRenmefenStatsOpened() {
        viewModelScope.launch {
            // This always stores true, and nothing here resets the flag.
            appPreferences.savePreferenceRenmefenStatsOpened(true)
        }
    }
}
