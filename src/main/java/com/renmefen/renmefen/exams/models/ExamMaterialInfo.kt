/*
 * Named material URL with an optional id and course id.
 */
package com.renmefen.renmefen.exams.models

data class ExamMaterialInfo(
    val id: Int?,
    val courseId: Int?,
    val name: String,
    val url: String
)
