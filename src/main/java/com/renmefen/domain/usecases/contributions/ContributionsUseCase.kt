/*
 * Read calls return lists of Contribution keyed by material, course, comment or question ids;
 * likes yield Unit, and saving an answer yields a single Contribution.
 */
package com.renmefen.domain.usecases.contributions

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution

/**
 * Comments and questions on course material, their answers and likes, all reported through
 * RenmefenResult.
 */
interface ContributionsUseCase {

	suspend fun getComments(materialId: Int): RenmefenResult<List<Contribution>>

	/**
	 * Needs both the comment id and its material id.
	 */
	suspend fun getCommentAnswers(commentId: Int, materialId: Int): RenmefenResult<List<Contribution>>

	suspend fun likeComment(commentId: Int): RenmefenResult<Unit>

	suspend fun getQuestions(materialId: Int, courseId: Int): RenmefenResult<List<Contribution>>

	suspend fun likeQuestion(questionId: Int): RenmefenResult<Unit>

	suspend fun getQuestionAnswers(questionId: Int): RenmefenResult<List<Contribution>>

	suspend fun saveAnswerContribution(
		comment: String,
		materialId: Int,
		contributionId: Int
	): RenmefenResult<Contribution>

}
