/*
 * Declares the contribution operations that ContributionsRepositoryImpl forwards one to one to a
 * remote data source, so a new method here needs a matching override there.
 */
package com.renmefen.domain.repository.contributions

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution

/**
 * Comments, questions and their answers for a material, plus likes; every call returns a
 * RenmefenResult.
 */
interface ContributionsRepository {
    suspend fun getComments(materialId: Int): RenmefenResult<List<Contribution>>

    /**
     * Answers to a comment take both ids, while question answers take only the question id.
     */
    suspend fun getCommentAnswers(commentId: Int, materialId: Int): RenmefenResult<List<Contribution>>

    suspend fun likeComment(commentId: Int): RenmefenResult<Unit>

    suspend fun getQuestions(materialId: Int, courseId: Int): RenmefenResult<List<Contribution>>

    suspend fun likeQuestion(questionId: Int): RenmefenResult<Unit>

    suspend fun getQuestionAnswers(questionId: Int): RenmefenResult<List<Contribution>>

    /**
     * Saving yields a Contribution, whereas both like calls yield only Unit.
     */
    suspend fun saveAnswerContribution(
        comment: String,
        materialId: Int,
        contributionId: Int
    ): RenmefenResult<Contribution>
}
