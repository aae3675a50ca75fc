/*
 * Learning path id and title with an available flag that stays mutable.
 */
package com.renmefen.domain.models.learningpaths

data class UserLearningPathAvailableDetail(
    val id: Int,
    val title: String,
    var available : Boolean
)
