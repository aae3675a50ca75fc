/*
 * Holds one student's entry in a ranking, with user, company, name, avatar and badge fields.
 */
package com.renmefen.domain.models.profile

/**
 * Every field has a default of zero, empty text or false, so it can be built with no arguments.
 */
data class ProfileStudentRaking(
    val rank: Int = 0,
    val userId: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val avatar: String = "",
    val badge: String = "",
    val userName: String = "",
    val companyId: Int = 0,
    val renmefenRank: Int = 0,
    val ownerProfile: Boolean = false,
    val lastStudent: Boolean = false
)
