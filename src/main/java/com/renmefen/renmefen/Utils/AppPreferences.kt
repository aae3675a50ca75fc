/*
 * Keeps app settings as Boolean and Int entries in one Preferences DataStore named "app_pref".
 * Reads go through getPreferences, which maps the stored data into a Flow of a single Boolean
 * flag. Writes are suspend functions that return once DataStore has applied the edit.
 */
package com.renmefen.renmefen.Utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * The top-level delegate gives one DataStore per process for this file, so every AppPreferences
 * instance shares the same store.
 */
private val Context.appPrefDataStore by preferencesDataStore(name = "app_pref")

class AppPreferences(context: Context) {

    private val dataStore = context.appPrefDataStore

    // A key that has never been written reads as false. The Flow emits again whenever any entry in
    // the store changes.
    fun getPreferences(typePreference: Preferences.Key<Boolean>) = dataStore.data
        .catch { exception ->
            // An I/O failure while reading falls back to empty preferences
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                // Errors other than IOException are rethrown and end the collector's flow.
                throw exception
            }
        }
        .map { preferences ->
            preferences[typePreference] ?: false
        }

    // Writes any Boolean key, for example VIDEO_ONLY_WIFI or DOWNLOAD_ONLY_WIFI.
    suspend fun savePreferencesApp(action: Preferences.Key<Boolean>, isSelected: Boolean) {
        dataStore.edit { settings ->
            settings[action] = isSelected
        }
    }

    // Replaces the stored count with the given value rather than adding to it.
    suspend fun savePreferenceCountClassesSeen(countClassesSeen: Int){
        dataStore.edit { settings ->
            settings[CLASSES_SEEN] = countClassesSeen
        }
    }

    suspend fun savePreferenceRenmefenStatsOpened(isPlaziStatsOpened: Boolean){
        dataStore.edit { settings ->
            settings[RENMEFEN_STATS_OPENED] = isPlaziStatsOpened
        }
    }

    suspend fun savePreferenceIsLoggedIn(isLoggedIn: Boolean){
        dataStore.edit { settings ->
            settings[IS_LOGGED_IN] = isLoggedIn
        }
    }

    companion object {
        val VIDEO_ONLY_WIFI = booleanPreferencesKey("video_only_wifi")
        val DOWNLOAD_ONLY_WIFI = booleanPreferencesKey("download_only_wifi")
        /**
         * This is the only Int key, so getPreferences, which takes Boolean keys, cannot read it.
         */
        val CLASSES_SEEN = intPreferencesKey("count_classes_seen")
        val RENMEFEN_STATS_OPENED = booleanPreferencesKey("renmefen_stats_opened")
        val IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
    }
}
