/*
 * Caches combined profile information through ProfileUserDao, flattening it to an entity on write
 * and rebuilding it on read.
 */
package com.renmefen.data.remote.models.streaks.datasource

import com.renmefen.data.local.cache.profile.ProfileUserDao
import com.renmefen.data.remote.mappers.toBasicUserProfile
import com.renmefen.data.remote.mappers.toProfileUserEntity
import com.renmefen.domain.models.profile.CombinedProfileInformation

class LocalProfileUserDataSource(private val profileUserDao: ProfileUserDao) {

    suspend fun insertProfileUser(profileInformation: CombinedProfileInformation) =
        profileUserDao.insert(profileInformation.toProfileUserEntity())

    /**
     * The lookup is keyed by userId, and a missing row gives null rather than an error.
     */
    suspend fun getProfileUser(userId: Int): CombinedProfileInformation? =
        profileUserDao.getProfileUserEntity(userId = userId)?.toBasicUserProfile()
}
