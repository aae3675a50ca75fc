/*
 * Declares reads of stored user and session data, mostly as Flows of nullable values, alongside
 * suspend setters, a callback-based profile read and one call that clears the user data.
 */
package com.renmefen.domain.repository.datastore

import com.renmefen.domain.model.user.BasicUserProfileData
import com.renmefen.domain.model.user.UserProfile
import kotlinx.coroutines.flow.Flow

interface UserPreferenceRepository {
    fun getAccessToken(): Flow<String?>
    fun getUserEmail(): Flow<String?>
    fun isUserEmailValidated(): Flow<Boolean?>
    fun getLastAppVersion(): Flow<String?>
    /**
     * Unlike the other getters this one is itself suspend, so a caller needs a coroutine just to
     * obtain the Flow.
     */
    suspend fun getIsUserDeviceRoot(): Flow<Boolean?>
    fun getUserType(): Flow<String?>
    fun getCurrentUserRegion(): Flow<Int?>
    fun getSelectedUserRegion(): Flow<Int?>
    fun getUserId(): Flow<Int?>
    fun getUserIsAccountless(): Flow<Boolean?>
    fun getBasicUserProfileData(): Flow<BasicUserProfileData?>
    fun getIsBrasilStudent(): Flow<Boolean?>

    /**
     * Hands the profile to the callback instead of returning it, and the callback has to accept
     * null as well as a profile.
     */
    suspend fun getUserProfile(userCallback: (UserProfile?) -> Unit)
    suspend fun setUserData(userData: UserProfile?)
    suspend fun setAccessToken(value: String?)
    suspend fun setUserEmailValidated(value: Boolean)
    suspend fun setLastAppVersion(value: String?)
    suspend fun setIsUserDeviceRoot(value: Boolean)
    suspend fun setCurrentUserRegion(value: Int)
    suspend fun setSelectedUserRegion(value: Int)

    /**
     * Emits two values together as a Pair, and either part may be null.
     */
    fun getWhatsNewData(): Flow<Pair<String?, Int?>>
    suspend fun clearUserData()
}
