package com.renmefen.domain.model.user

/**
 * Profile data for the signed-in user, including teacher and referral flags.
 */
data class UserProfile(
    val id: Int,
    val username: String,
    val firstName: String,
    val avatar: String,
    val isTeacher: Boolean,
    val canRefer: Boolean,
    val type: UserType,
) {
    /**
     * The type under the name the server gives it (the reverse of UserType.from).
     */
    val typeName: String
        get() = when (type) {
            UserType.Free -> USER_FREE
            UserType.Basic -> USER_BASIC
            UserType.Expert -> USER_EXPERT
            UserType.ExpertPlus -> USER_EXPERT_PLUS
        }
}
