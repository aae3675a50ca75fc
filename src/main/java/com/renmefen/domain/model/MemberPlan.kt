/*
 * Holds a plan member's name, date, avatar URL and admin flag.
 */
package com.renmefen.domain.model

class MemberPlan(
    val name: String,
    val date: String,
    val avatarUrl: String,
    val isAdmin: Boolean
)
