/*
 * Models what the app knows about the course material in use, as one of the cases below, which a
 * `when` can match exhaustively.
 */
package com.renmefen.domain.model.course

import com.renmefen.domain.model.player.PlayerStatus

sealed class CurrentCourseInformation {
    data class Valid(
        val courseId: Long,
        val materialId: Int,
        val currentUri: String,
        val materialType: MaterialType,
        val playerStatus: PlayerStatus
    ) : CurrentCourseInformation()

    /**
     * Same fields as Valid but without a player status.
     */
    data class Initializing(
        val courseId: Long,
        val materialId: Int,
        val currentUri: String,
        val materialType: MaterialType
    ) : CurrentCourseInformation()

    /**
     * These cases carry no data, so each is a single object.
     */
    object CourseInformationNotValid : CurrentCourseInformation()
    object Loading : CurrentCourseInformation()

}
