/*
 * Fetches and posts comments, questions, answers and likes through a Retrofit service, reading an
 * auth token from the persistence manager inside each executeTask block. Each call yields a
 * RenmefenResult. On success the payload passes through an injected mapper: a ContributionsApi
 * becomes a list of domain Contribution objects, and a like maps Unit to Unit. On error the
 * exception is rewrapped, and any other state becomes Loading. Saving an answer leaves that
 * branching to handleResultRetrofit with its own handler.
 */
package com.renmefen.data.remote.contributions

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.request.contributions.SaveAnswerContributionRequest
import com.renmefen.data.remote.model.response.contributions.ContributionsApi
import com.renmefen.data.remote.retrofit.ContributionsApiService
import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.repository.contributions.RemoteContributionsDataSource

/**
 * The mappers are constructor parameters with default objects, so other functions can be passed in
 * at construction. questionsMapper serves only getQuestions, while commentsMapper serves comments,
 * comment answers and question answers.
 */
class NetworkContributionsDataSource(
    private val contributionsApiService: ContributionsApiService,
    private val networkPersistenceManager: PersistenceManager,
    private val questionsMapper: (ContributionsApi) -> List<Contribution> = QuestionsMapper,
    private val commentsMapper: (ContributionsApi) -> List<Contribution> = CommentsMapper,
    private val likeMapper: (Unit) -> Unit = LikeMapper
) : RemoteContributionsDataSource {
    override suspend fun getComments(materialId: Int): RenmefenResult<List<Contribution>> {
        // The token is read inside the task block, so it is fetched fresh on every request and
        // never cached in this class.
        return when (val result = executeTask {
            val token = networkPersistenceManager.getToken()
            contributionsApiService.getComments(token, materialId = materialId)
        }) {
            is RenmefenResult.Success -> {
                RenmefenResult.Success(commentsMapper(result.data))
            }
            is RenmefenResult.Error -> {
                // A new Error is built around the same exception, because the incoming result is
                // typed to the API response rather than to the mapped list.
                RenmefenResult.Error(result.exception)
            }
            else -> {
                // Any result that is neither Success nor Error is returned as Loading, carrying no
                // data.
                RenmefenResult.Loading
            }
        }
    }

    override suspend fun getCommentAnswers(commentId: Int, materialId: Int): RenmefenResult<List<Contribution>> {
        return when (val result = executeTask {
            val token = networkPersistenceManager.getToken()
            contributionsApiService.getCommentAnswers(token, commentId = commentId, materialId = materialId)
        }) {
            is RenmefenResult.Success -> {
                RenmefenResult.Success(commentsMapper(result.data))
            }
            is RenmefenResult.Error -> {
                RenmefenResult.Error(result.exception)
            }
            else -> {
                RenmefenResult.Loading
            }
        }
    }

    override suspend fun likeComment(commentId: Int): RenmefenResult<Unit> {
        return when (val result = executeTask {
            val token = networkPersistenceManager.getToken()
            contributionsApiService.likeComment(token, commentId = commentId)
        }) {
            is RenmefenResult.Success -> {
                // The like endpoint yields Unit, so success carries no payload beyond the fact
                // that the call worked.
                RenmefenResult.Success(likeMapper(result.data))
            }
            is RenmefenResult.Error -> {
                RenmefenResult.Error(result.exception)
            }
            else -> {
                RenmefenResult.Loading
            }
        }
    }

    override suspend fun getQuestions(materialId: Int, courseId: Int): RenmefenResult<List<Contribution>> {
        return when (val result = executeTask {
            val token = networkPersistenceManager.getToken()
            contributionsApiService.getQuestions(token, materialId = materialId, courseId = courseId)
        }) {
            is RenmefenResult.Success -> {
                // Questions are the only list shaped by questionsMapper; answers to a question go
                // through commentsMapper instead.
                RenmefenResult.Success(questionsMapper(result.data))
            }
            is RenmefenResult.Error -> {
                RenmefenResult.Error(result.exception)
            }
            else -> {
                RenmefenResult.Loading
            }
        }
    }

    override suspend fun saveAnswerContribution(
        comment: String,
        materialId: Int,
        contributionId: Int
    ): RenmefenResult<Contribution> {
        // The raw result and SaveAnswerContributionHandler go to handleResultRetrofit, which
        // produces the single Contribution in place of the inline when used elsewhere.
        return handleResultRetrofit(executeTask {
            // The arguments are positional, with a fixed "material" value third. materialId and
            // contributionId are both Int, so the compiler would not catch the two being swapped.
            val request = SaveAnswerContributionRequest(materialId, comment, "material", contributionId)
            val token = networkPersistenceManager.getToken()
            contributionsApiService.saveAnswerContribution(token, request = request)
        }, SaveAnswerContributionHandler)
    }

    override suspend fun likeQuestion(questionId: Int): RenmefenResult<Unit> {
        return when (val result = executeTask {
            val token = networkPersistenceManager.getToken()
            contributionsApiService.likeQuestion(token, questionId = questionId)
        }) {
            is RenmefenResult.Success -> {
                RenmefenResult.Success(likeMapper(result.data))
            }
            is RenmefenResult.Error -> {
                RenmefenResult.Error(result.exception)
            }
            else -> {
                RenmefenResult.Loading
            }
        }
    }

    override suspend fun getQuestionAnswers(
        questionId: Int,
    ): RenmefenResult<List<Contribution>> {
        return when (val result = executeTask {
            val token = networkPersistenceManager.getToken()
            contributionsApiService.getQuestionAnswers(token, questionId = questionId)
        }) {
            is RenmefenResult.Success -> {
                // Question answers reuse commentsMapper, so they must share the response shape of
                // comments.
                RenmefenResult.Success(commentsMapper(result.data))
            }
            is RenmefenResult.Error -> {
                RenmefenResult.Error(result.exception)
            }
            else -> {
                RenmefenResult.Loading
            }
        }
    }
}
