/*
 * Stores the session and device settings in one Preferences DataStore file and exposes each value
 * as a flow. Every getter maps the shared preferences flow to one key, so it emits null while the
 * key is unset and emits again on any edit to the file, even an edit to other keys. Each setter
 * runs one atomic edit, and null passed to a string setter removes the key instead of writing it.
 * clearUserData and setUserData(null) remove the same USER_DATA_KEYS set.
 */
package com.renmefen.domain.repository.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.renmefen.domain.model.user.BasicUserProfileData
import com.renmefen.domain.model.user.USER_BASIC
import com.renmefen.domain.model.user.USER_EXPERT
import com.renmefen.domain.model.user.USER_EXPERT_PLUS
import com.renmefen.domain.model.user.USER_FREE
import com.renmefen.domain.model.user.UserProfile
import com.renmefen.domain.model.user.UserType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * The delegate keeps one DataStore per process for this file name; DataStore fails if two
 * instances open the same file, so all reads and writes go through this single property.
 */
private val Context.userPreferenceDataStore by preferencesDataStore(name = "user_preferences")

class UserPreferenceRepositoryImpl(context: Context) : UserPreferenceRepository {

    private val dataStore = context.userPreferenceDataStore

    // An I/O failure while reading falls back to empty preferences, as in AppPreferences.
    private val preferences: Flow<Preferences> = dataStore.data.catch { exception ->
        if (exception is IOException) emit(emptyPreferences()) else throw exception
    }

    override fun getAccessToken(): Flow<String?> = preferences.map { it[ACCESS_TOKEN] }

    override fun getUserEmail(): Flow<String?> = preferences.map { it[USER_EMAIL] }

    override fun isUserEmailValidated(): Flow<Boolean?> = preferences.map { it[USER_EMAIL_VALIDATED] }

    override fun getLastAppVersion(): Flow<String?> = preferences.map { it[LAST_APP_VERSION] }

    override suspend fun getIsUserDeviceRoot(): Flow<Boolean?> = preferences.map { it[IS_USER_DEVICE_ROOT] }

    override fun getUserType(): Flow<String?> = preferences.map { it[USER_TYPE] }

    override fun getCurrentUserRegion(): Flow<Int?> = preferences.map { it[CURRENT_USER_REGION] }

    override fun getSelectedUserRegion(): Flow<Int?> = preferences.map { it[SELECTED_USER_REGION] }

    override fun getUserId(): Flow<Int?> = preferences.map { it[USER_ID] }

    override fun getUserIsAccountless(): Flow<Boolean?> = preferences.map { it[IS_ACCOUNTLESS] }

    // A missing user id counts as no stored profile and gives null even if name or avatar remain;
    // otherwise the other values pass through, nulls included, and only a missing accountless flag
    // becomes false.
    override fun getBasicUserProfileData(): Flow<BasicUserProfileData?> = preferences.map {
        if (it[USER_ID] == null) null
        else BasicUserProfileData(it[USER_ID], it[USER_TYPE], it[USER_NAME], it[USER_AVATAR], it[IS_ACCOUNTLESS] ?: false)
    }

    override fun getIsBrasilStudent(): Flow<Boolean?> = preferences.map { it[IS_BRASIL_STUDENT] }

    // Reads one snapshot and calls back once rather than returning a flow, so later edits never
    // reach userCallback.
    override suspend fun getUserProfile(userCallback: (UserProfile?) -> Unit) {
        val stored = preferences.first()
        val id = stored[USER_ID]
        // With a stored id, absent strings become empty and absent flags false; for example id 7
        // with nothing else stored gives an empty username and avatar, isTeacher false, and
        // UserType.from receives null.
        userCallback(
            if (id == null) null
            else UserProfile(
                id = id,
                username = stored[USER_NAME] ?: "",
                firstName = stored[USER_FIRST_NAME] ?: "",
                avatar = stored[USER_AVATAR] ?: "",
                isTeacher = stored[IS_TEACHER] ?: false,
                canRefer = stored[CAN_REFER] ?: false,
                type = UserType.from(stored[USER_TYPE])
            )
        )
    }

    // Writes every profile field in one edit, so no reader sees a half-updated profile; this
    // branch leaves the token, email, email flag, accountless and Brasil flags as they are.
    override suspend fun setUserData(userData: UserProfile?) {
        dataStore.edit {
            if (userData == null) {
                USER_DATA_KEYS.forEach { key -> it.remove(key) }
            } else {
                it[USER_ID] = userData.id
                it[USER_NAME] = userData.username
                it[USER_FIRST_NAME] = userData.firstName
                it[USER_AVATAR] = userData.avatar
                it[IS_TEACHER] = userData.isTeacher
                it[CAN_REFER] = userData.canRefer
                // An exhaustive when over UserType: adding a type fails to compile until it gets a
                // stored string here.
                it[USER_TYPE] = when (userData.type) {
                    UserType.Free -> USER_FREE
                    UserType.Basic -> USER_BASIC
                    UserType.Expert -> USER_EXPERT
                    UserType.ExpertPlus -> USER_EXPERT_PLUS
                }
            }
        }
    }

    // Null removes the key, so getAccessToken then emits null rather than the old token.
    override suspend fun setAccessToken(value: String?) {
        dataStore.edit {
            if (value != null) it[ACCESS_TOKEN] = value
            else it.remove(ACCESS_TOKEN)
        }
    }

    override suspend fun setUserEmailValidated(value: Boolean) {
        dataStore.edit { it[USER_EMAIL_VALIDATED] = value }
    }

    override suspend fun setLastAppVersion(value: String?) {
        dataStore.edit {
            if (value != null) it[LAST_APP_VERSION] = value
            else it.remove(LAST_APP_VERSION)
        }
    }

    override suspend fun setIsUserDeviceRoot(value: Boolean) {
        dataStore.edit { it[IS_USER_DEVICE_ROOT] = value }
    }

    override suspend fun setCurrentUserRegion(value: Int) {
        dataStore.edit { it[CURRENT_USER_REGION] = value }
    }

    override suspend fun setSelectedUserRegion(value: Int) {
        dataStore.edit { it[SELECTED_USER_REGION] = value }
    }

    // Both values come from the same snapshot, so the version and user id in one pair always match
    // one state of the file.
    override fun getWhatsNewData(): Flow<Pair<String?, Int?>> =
        preferences.map { Pair(it[LAST_APP_VERSION], it[USER_ID]) }

    override suspend fun clearUserData() {
        dataStore.edit { USER_DATA_KEYS.forEach { key -> it.remove(key) } }
    }

    // These names are the keys in the file on disk; renaming one or changing its type strands the
    // values already stored under it.
    companion object {
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val USER_EMAIL = stringPreferencesKey("user_email")
        val USER_EMAIL_VALIDATED = booleanPreferencesKey("user_email_validated")
        val LAST_APP_VERSION = stringPreferencesKey("last_app_version")
        val IS_USER_DEVICE_ROOT = booleanPreferencesKey("is_user_device_root")
        val USER_TYPE = stringPreferencesKey("user_type")
        val CURRENT_USER_REGION = intPreferencesKey("current_user_region")
        val SELECTED_USER_REGION = intPreferencesKey("selected_user_region")
        val USER_ID = intPreferencesKey("user_id")
        val USER_NAME = stringPreferencesKey("user_name")
        val USER_FIRST_NAME = stringPreferencesKey("user_first_name")
        val USER_AVATAR = stringPreferencesKey("user_avatar")
        val IS_TEACHER = booleanPreferencesKey("is_teacher")
        val CAN_REFER = booleanPreferencesKey("can_refer")
        val IS_ACCOUNTLESS = booleanPreferencesKey("is_accountless")
        val IS_BRASIL_STUDENT = booleanPreferencesKey("is_brasil_student")

        // The signed-in user's data; device-wide values (app version, root flag, regions) stay.
        private val USER_DATA_KEYS = listOf(
            ACCESS_TOKEN, USER_EMAIL, USER_EMAIL_VALIDATED, USER_TYPE, USER_ID, USER_NAME,
            USER_FIRST_NAME, USER_AVATAR, IS_TEACHER, CAN_REFER, IS_ACCOUNTLESS, IS_BRASIL_STUDENT
        )
    }
}
