package com.renmefen.domain.models.user

/**
 * La variable que describe la categoria del usuario: Id y Nombre
 */
data class UserCategory(val id: Long? = null, val name: String? = null)
