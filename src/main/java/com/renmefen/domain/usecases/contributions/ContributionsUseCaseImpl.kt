/*
 * Implements ContributionsUseCase as a pure pass-through: every method hands its arguments
 * unchanged to ContributionsRepository and returns that call's RenmefenResult, adding no
 * filtering, mapping or error handling.
 */
package com.renmefen.domain.usecases.contributions

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.repository.contributions.ContributionsRepository

class ContributionsUseCaseImpl(private val contributionsRepository: ContributionsRepository):
	ContributionsUseCase {

	/**
	 * Return types here are inferred from the repository, so a changed repository signature must
	 * still fit the interface's declared RenmefenResult type or this override stops compiling.
	 */
	override suspend fun getComments(materialId: Int) = contributionsRepository.getComments(materialId)

	override suspend fun getCommentAnswers(commentId: Int, materialId: Int) =
		contributionsRepository.getCommentAnswers(commentId, materialId)

	override suspend fun likeComment(commentId: Int) =
		contributionsRepository.likeComment(commentId)

	override suspend fun getQuestions(materialId: Int, courseId: Int) =
		contributionsRepository.getQuestions(materialId, courseId)

	override suspend fun likeQuestion(questionId: Int) =
		contributionsRepository.likeQuestion(questionId)

	override suspend fun getQuestionAnswers(questionId: Int) =
		contributionsRepository.getQuestionAnswers(questionId)

	override suspend fun saveAnswerContribution(
		comment: String,
		materialId: Int,
		contributionId: Int
	): RenmefenResult<Contribution> =
		contributionsRepository.saveAnswerContribution(comment, materialId, contributionId)

}
