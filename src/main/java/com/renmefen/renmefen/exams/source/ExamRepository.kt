package com.renmefen.renmefen.exams.source

import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.exams.models.ExamSummary

/**
 * Most calls return untyped Result, so callers must cast the payload; only getExamSummary returns
 * a typed RenmefenResult.
 */
interface ExamRepository {
    suspend fun getInfoExam(courseId: Int?): Result<Any>
    suspend fun saveAnswer(
        resourceId: Int?,
        questionId: Int?,
        answerId: Int?,
        typeOfExam: String?
    ): Result<Any>

    suspend fun getQuestionsExam(resourceId: Int?, typeOfExam: String?): Result<Any>
    suspend fun sendReviewCourse(
        courseId: Int?,
        comment: String?,
        ratingTeacher: Int,
        ratingContent: Int
    ): Result<Any>

    suspend fun getExamSummary(resourceId: Int?, typeOfExam: String?): RenmefenResult<ExamSummary>
}
