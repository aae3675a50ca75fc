package com.renmefen.domain.models.user

/**
 * La variable que describe el UserType del usuario
 */
data class UserType(val code: String? = null, val name: String? = null)
