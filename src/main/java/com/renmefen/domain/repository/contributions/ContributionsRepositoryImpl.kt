/*
 * Implements ContributionsRepository as a thin layer over RemoteContributionsDataSource. Each
 * method switches to the IO dispatcher with withContext, calls the matching data source method
 * with the same arguments in the same order, and returns its RenmefenResult untouched. The class
 * keeps no state beyond the injected data source and imposes no order on its calls.
 */
package com.renmefen.domain.repository.contributions

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContributionsRepositoryImpl(
    private val remoteContributionsDataSource: RemoteContributionsDataSource
) : ContributionsRepository {

    override suspend fun getComments(materialId: Int): RenmefenResult<List<Contribution>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteContributionsDataSource.getComments(materialId)
        }

    override suspend fun getCommentAnswers(commentId: Int, materialId: Int): RenmefenResult<List<Contribution>> =
        withContext(Dispatchers.IO) {
            // Arguments keep the interface order, commentId then materialId; swapping them would
            // still compile, since both are Int.
            return@withContext remoteContributionsDataSource.getCommentAnswers(commentId, materialId)
        }

    override suspend fun likeComment(commentId: Int): RenmefenResult<Unit> = withContext(Dispatchers.IO) {
        return@withContext remoteContributionsDataSource.likeComment(commentId)
    }

    override suspend fun getQuestions(materialId: Int, courseId: Int): RenmefenResult<List<Contribution>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteContributionsDataSource.getQuestions(materialId, courseId)
        }

    override suspend fun likeQuestion(questionId: Int): RenmefenResult<Unit> = withContext(Dispatchers.IO) {
        return@withContext remoteContributionsDataSource.likeQuestion(questionId)
    }

    override suspend fun getQuestionAnswers(questionId: Int): RenmefenResult<List<Contribution>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteContributionsDataSource.getQuestionAnswers(questionId)
        }

    override suspend fun saveAnswerContribution(
        comment: String,
        materialId: Int,
        contributionId: Int
    ): RenmefenResult<Contribution> = withContext(Dispatchers.IO) {
        // Arguments are passed by position, so any reordering of the String and two Int parameters
        // on either side must be mirrored here.
        return@withContext remoteContributionsDataSource.saveAnswerContribution(
            comment,
            materialId,
            contributionId
        )
    }
}
