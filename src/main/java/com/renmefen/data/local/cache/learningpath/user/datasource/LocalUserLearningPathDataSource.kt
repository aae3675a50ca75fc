/*
 * Acts as the local cache for user learning paths, turning remote DTOs and domain models into Room
 * entities on write, and entities back into domain models on read. Path lists go through
 * userLearningPathDao, while single-path details go through userLearningPathDetailDao. The
 * canonical and custom readers share one lookup and differ only in the mapper they apply. Both
 * list writers set each entity's position from its list index, so the stored order follows the
 * order passed in.
 */
package com.renmefen.data.local.cache.learningpath.user.datasource

import com.renmefen.data.local.cache.learningpath.mapper.toDomain
import com.renmefen.data.local.cache.learningpath.mapper.toDomainDetail
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDao
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailDao
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathEntity
import com.renmefen.data.remote.mappers.toCustomEntity
import com.renmefen.data.remote.mappers.toEntity
import com.renmefen.data.remote.models.learningpaths.UserLearningPathDto
import com.renmefen.domain.models.learningpaths.LearningPathsDetail
import com.renmefen.domain.models.learningpaths.UserLearningPathDetail

class LocalUserLearningPathDataSource(
    private val userLearningPathDao: UserLearningPathDao,
    private val userLearningPathDetailDao: UserLearningPathDetailDao,
) {

    /**
     * Clears only through userLearningPathDao; rows written through userLearningPathDetailDao are
     * left in place.
     */
    suspend fun deleteAll() {
        userLearningPathDao.deleteAll()
    }

    suspend fun getAllUserLearningPaths(): List<UserLearningPathDetail> =
        userLearningPathDao
            .getAllUserLearningPaths()
            .map(UserLearningPathEntity::toDomain)

    /**
     * Position is overwritten after mapping with the element's index, so for DTOs [a, b, c], c is
     * stored with position 2 whatever the DTO carried.
     */
    suspend fun insertUserLearningPaths(userLearningPaths: List<UserLearningPathDto>) {
        userLearningPathDao
            .insertUserLearningPaths(
                userLearningPaths.map(UserLearningPathDto::toEntity)
                    .mapIndexed { index: Int, userLearningPathEntity: UserLearningPathEntity ->
                        userLearningPathEntity.copy(
                            position = index
                        )
                    }
            )
    }

    /**
     * Returns null when the detail DAO finds no row for learningPathId.
     */
    suspend fun getUserLearningPathCanonical(learningPathId: Int): LearningPathsDetail? =
        userLearningPathDetailDao
            .getUserLearningPathDetail(learningPathId)
            ?.toDomainDetail()

    suspend fun insertUserLearningPathCanonical(userLearningPathCanonical: LearningPathsDetail) {
        userLearningPathDetailDao.insertUserLearningPathDetail(
            userLearningPathCanonical.toEntity()
        )
    }

    /**
     * Reads the same detail row as getUserLearningPathCanonical but maps it to a
     * UserLearningPathDetail.
     */
    suspend fun getUserLearningPathCustom(learningPathId: Int): UserLearningPathDetail? =
        userLearningPathDetailDao
            .getUserLearningPathDetail(learningPathId)
            ?.toDomain()

    suspend fun insertUserLearningPathCustom(userLearningPathCustom: UserLearningPathDto) {
        userLearningPathDetailDao.insertUserLearningPathDetail(
            userLearningPathCustom.toCustomEntity()
        )
    }


    /**
     * Uses the same index-to-position stamping as insertUserLearningPaths, starting from domain
     * models instead of DTOs.
     */
    suspend fun insertUserLps(userLearningPaths: List<UserLearningPathDetail>) {
        userLearningPathDao
            .insertUserLearningPaths(
                userLearningPaths.map(UserLearningPathDetail::toEntity)
                    .mapIndexed { pos, lp ->
                        lp.copy(
                            position = pos
                        )
                    }
            )
    }
}
