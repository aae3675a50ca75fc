/*
 * Calls the remote contribution service on the IO dispatcher and turns its JSON payload into an
 * object for display. A saved contribution becomes a Contribution, and a created question yields
 * its nested comment. Any response other than Success becomes Result.Error holding that response's
 * string form. Both paths mark the new item as liked with one star.
 */
package com.renmefen.renmefen.comments.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.Remote.RemoteContributions
import com.renmefen.renmefen.Player.Contribution
import com.renmefen.renmefen.Player.ContributionSaved
import com.renmefen.renmefen.Player.QuestionCreated
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentsRepository(
    private val remoteContributions: RemoteContributions,
) {

    /**
     * Fixed to IO rather than injected, so both saves always switch off the caller's thread.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun saveContribution(content: String, materialId: Int): Result<Any> = withContext(ioDispatcher) {
        when (val response = remoteContributions.saveContribution(content, materialId)) {
            is Result.Success -> {
                // The data is turned into a string before parsing, so its string form must be the
                // JSON text.
                val contribution = parseDataComment("${response.data}")
                Result.Success(contribution)
            }
            else -> Result.Error(response.toString())
        }
    }

    suspend fun saveQuestion(content: String, materialId: Int, courseId: Int): Result<Any> = withContext(ioDispatcher) {
        when (val response = remoteContributions.saveQuestion(content, materialId, courseId)) {
            is Result.Success -> {
                val questionCreated = Gson().fromJson("${response.data}", QuestionCreated::class.java)
                // The comment's title is filled from its content.
                questionCreated.comment.title = questionCreated.comment.content
                questionCreated.comment.liked = true
                questionCreated.comment.n_stars = 1
                Result.Success(questionCreated.comment)
            }
            else -> Result.Error(response.toString())
        }
    }

    /**
     * Copies pk to id and level to deep, leaving other Contribution fields at their defaults.
     */
    private fun parseDataComment(data: String): Contribution {
        val contributionSaved = Gson().fromJson(data, ContributionSaved::class.java)
        return Contribution(
            id = contributionSaved.pk,
            author_id = contributionSaved.author_id,
            content = contributionSaved.content,
            created_at = contributionSaved.created_at,
            deep = contributionSaved.level,
            parent_id = contributionSaved.parent_id,
            n_stars = 1,
            liked = true
        )
    }
}
