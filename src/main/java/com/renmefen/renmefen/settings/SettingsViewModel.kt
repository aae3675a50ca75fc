/*
 * Wraps AppPreferences writes in coroutines launched on viewModelScope, so callers on the UI
 * thread can store a switch's Boolean or a seen-classes count without suspending, with pending
 * writes tied to the scope.
 */
package com.renmefen.renmefen.settings

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Utils.AppPreferences
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val appPreferences: AppPreferences
) : ViewModel() {
    fun savePreferences(actionSwitch: Preferences.Key<Boolean>, isChecked: Boolean) {
        viewModelScope.launch {
            appPreferences.savePreferencesApp(actionSwitch, isChecked)
        }
    }

    fun savePreferenceCountClassesSeen(count: Int) {
        viewModelScope.launch {
            appPreferences.savePreferenceCountClassesSeen(count)
        }
    }
}
