/*
 * Wraps a single ExamDiplomaDataDto, which is non-null.
 */
package com.renmefen.data.remote.models.course

data class ResponseExamDiplomaDto(
    val examDiplomaData: ExamDiplomaDataDto
)
