/*
 * Sends comment, question and like requests about course material to a remote API through the
 * shared Network, returning each HTTP outcome as a Result. Each public suspend method builds a URL
 * from ApiURL.BASE_API_URL and, where needed, a JSON body from a map keyed by the companion
 * constants. It posts with the third argument set to true and passes the response to
 * handleResponse.
 */
package com.renmefen.renmefen.Data.Source.Remote

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Player.Contribution
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.ApiURL
import com.renmefen.renmefen.Utils.CodeResponses
import okhttp3.Response

class RemoteContributions(
    private val network: Network
) {
    /**
     * JSON body keys; OBJECT_TYPE_MATERIAL is a value for OBJECT_TYPE, not a key.
     */
    companion object {
        const val CONTENT = "content"
        const val COURSE_ID = "course_id"
        const val MARKDOWN_CONTENT = "markdown_content"
        const val OBJECT_ID = "object_id"
        const val OBJECT_TYPE = "object_type"
        const val OBJECT_TYPE_MATERIAL = "material"
        const val PARENT_ID = "parent_id"
    }

    /**
     * The id goes in the URL path, and the post body is an empty string.
     */
    suspend fun toggleLikeComment(commentId: Int?): Result<Any?> {
        val url = ApiURL.BASE_API_URL + "/v3/comments/${commentId}/toggle_star/"
        val response = network.post(url, "", true)
        return handleResponse(response)
    }

    suspend fun toggleLikeQuestion(questionId: Int?): Result<Any?> {
        val url = ApiURL.BASE_API_URL + "/v3/discussions/${questionId}/toggle_star/"
        val response = network.post(url, "", true)
        return handleResponse(response)
    }

    /**
     * The same text is sent as both content and markdown_content.
     */
    suspend fun saveComment(comment: String?, materialId: Int, contribution: Contribution): Result<Any?> {
        val url = ApiURL.BASE_API_URL + "/v3/comments/"
        val map = HashMap<String, Any?>()
        map[CONTENT] = comment
        map[MARKDOWN_CONTENT] = comment
        map[OBJECT_ID] = materialId
        // Replies attach to the thread's root comment when there is one
        map[PARENT_ID] = contribution.related_comment ?: contribution.id
        val response = network.post(url, Gson().toJson(map), true)
        return handleResponse(response)
    }

    /**
     * Unlike saveComment, this sends no markdown_content or parent_id.
     */
    suspend fun saveContribution(content: String?, materialId: Int): Result<Any?> {
        val url = ApiURL.BASE_API_URL + "/v3/comments/"
        val map = HashMap<String, Any?>()
        map[CONTENT] = content
        map[OBJECT_ID] = materialId
        val response = network.post(url, Gson().toJson(map), true)
        return handleResponse(response)
    }

    /**
     * Questions go to the discussions endpoint, tagged as material with the course id.
     */
    suspend fun saveQuestion(content: String?, materialId: Int, courseId: Int): Result<Any?> {
        val url = ApiURL.BASE_API_URL + "/v3/discussions/"
        val map = HashMap<String, Any?>()
        map[OBJECT_TYPE] = OBJECT_TYPE_MATERIAL
        map[OBJECT_ID] = materialId
        map[COURSE_ID] = courseId
        map[CONTENT] = content
        map[MARKDOWN_CONTENT] = content
        val response = network.post(url, Gson().toJson(map), true)
        return handleResponse(response)
    }

    /**
     * Only OK or CREATED counts as success, so a 201 gives Success and a 404 gives Error, each
     * carrying the body text. A null response yields Error(null) through the safe calls.
     */
    private fun handleResponse(response: Response?): Result<Any?> {
        if (response?.code == CodeResponses.OK.code || response?.code == CodeResponses.CREATED.code)
            return Result.Success(response?.body?.string())
        else
            return Result.Error(response?.body?.string())
    }
}
