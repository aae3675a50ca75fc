/*
 * Two-state flag telling whether the player has been initialized or not.
 */
package com.renmefen.domain.model.player

enum class PlayerStatus {
    INITIALIZED,
    NON_INITIALIZED
}
