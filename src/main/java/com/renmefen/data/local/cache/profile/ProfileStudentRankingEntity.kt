/*
 * Holds one entry of the student ranking list that ProfileUserEntity keeps through a type
 * converter, with every field allowed to be null.
 */
package com.renmefen.data.local.cache.profile

data class ProfileStudentRankingEntity(
    val rank: Int?,
    val userId: Int?,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val badge: String?,
    val userName: String?,
    val companyId: Int?,
    val renmefenRank: Int?,
    val ownerProfile: Boolean?,
    val lastStudent: Boolean?
)
