package com.renmefen.domain.models.user

/**
 * La variable que describe el PlacementTest del usuario
 */
data class UserPlacementTest(val id: Long?, val hasAlreadyDone: Boolean? = null)
