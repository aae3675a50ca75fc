/*
 * Lists the four states a streak pill can be shown in.
 */
package com.renmefen.domain.models.streaks

enum class PillState {
    COMPLETED,
    NOT_INITIALIZED,
    INCOMPLETED,
    CURRENT,
}
