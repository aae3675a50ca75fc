/*
 * Maps challenge status strings to enum entries and back: each entry keeps its string in value,
 * and from reverses that mapping.
 */
package com.renmefen.domain.model.challenges

/**
 * Each string serves both as an entry's value and as a match key in from.
 */
private const val CLOSED_STATUS_CHALLENGE = "closed"
private const val INACTIVE_STATUS_CHALLENGE = "inactive"
private const val JOINED_STATUS_CHALLENGE = "joined"
private const val LOGIN_STATUS_CHALLENGE = "login"
private const val PLAN_REQUIRED_STATUS_CHALLENGE = "plan_required"
private const val READY_TO_JOIN_STATUS_CHALLENGE = "ready_to_join"

enum class ChallengeStatus(val value: String) {
    LOGIN(LOGIN_STATUS_CHALLENGE),
    PLAN_REQUIRED(PLAN_REQUIRED_STATUS_CHALLENGE),
    JOINED(JOINED_STATUS_CHALLENGE),
    CLOSED(CLOSED_STATUS_CHALLENGE),
    INACTIVE(INACTIVE_STATUS_CHALLENGE),
    READY_TO_JOIN(READY_TO_JOIN_STATUS_CHALLENGE),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, and null, unknown text and "inactive" all reach
         * else, so from("Joined") returns INACTIVE.
         */
        fun from(value: String?): ChallengeStatus {
            return when (value) {
                LOGIN_STATUS_CHALLENGE -> LOGIN
                PLAN_REQUIRED_STATUS_CHALLENGE -> PLAN_REQUIRED
                JOINED_STATUS_CHALLENGE -> JOINED
                CLOSED_STATUS_CHALLENGE -> CLOSED
                READY_TO_JOIN_STATUS_CHALLENGE -> READY_TO_JOIN
                else -> INACTIVE
            }
        }
    }
}
