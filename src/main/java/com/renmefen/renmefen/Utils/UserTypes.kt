/*
 * Lists the user tiers, each paired with the string kept in type.
 */
package com.renmefen.renmefen.Utils

/**
** Tipos de Usuaraio
 */
enum class UserTypes(var type: String) {
    FREE("free"),
    BASIC("Renmefen Basic"),
    EXPERT("Renmefen Expert"),
    EXPERT_PLUS("Renmefen Expert Plus")
}
