package com.renmefen.domain.models.user

/**
 * La variable que describe los Stats del usuario
 */
data class UserStats(val points: String? = null, val questions: String? = null, val answers: String? = null)
