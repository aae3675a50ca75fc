/*
 * Closed set of exam screen states: loading, a summary, review material that may be null, or an
 * error without details.
 */
package com.renmefen.renmefen.exams.utils

import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.exams.models.ExamSummary

sealed class ExamUiState {
    object Loading : ExamUiState()
    data class Summary(val examSummary: ExamSummary) : ExamUiState()
    data class ReviewMaterial(val material: Material?) : ExamUiState()
    object Error : ExamUiState()
}
