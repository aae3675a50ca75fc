/*
 * Declares the remote calls for reading questions, comments and their answers on a material,
 * saving an answer and liking comments or questions, all suspending and returning RenmefenResult.
 */
package com.renmefen.domain.repository.contributions

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution

/**
 * Remote source of questions, comments and their answers; every call reports failure through
 * RenmefenResult instead of throwing.
 */
interface RemoteContributionsDataSource {

    suspend fun getQuestions(materialId: Int, courseId: Int): RenmefenResult<List<Contribution>>

    suspend fun getComments(materialId: Int): RenmefenResult<List<Contribution>>

    /**
     * Takes both the comment id and the material id, unlike getQuestionAnswers, which needs only
     * the question id.
     */
    suspend fun getCommentAnswers(commentId: Int, materialId: Int): RenmefenResult<List<Contribution>>

    suspend fun getQuestionAnswers(questionId: Int): RenmefenResult<List<Contribution>>

    suspend fun saveAnswerContribution(
        comment: String,
        materialId: Int,
        contributionId: Int
    ): RenmefenResult<Contribution>

    suspend fun likeComment(commentId: Int): RenmefenResult<Unit>

    suspend fun likeQuestion(questionId: Int): RenmefenResult<Unit>
}
