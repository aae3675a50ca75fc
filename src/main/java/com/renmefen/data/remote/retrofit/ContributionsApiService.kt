/*
 * Declares the Retrofit endpoints for comments and discussion questions: posting an answer,
 * toggling a star on a comment or question, and paging through comments, questions and their
 * answers. Every call sends the token in the API-Authorization header. Path segments and query
 * names come from the private constants at the bottom. Where defaults exist, they fill in
 * object_type "material" and page 1.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.contributions.SaveAnswerContributionRequest
import com.renmefen.data.remote.model.response.contributions.ContributionSavedApi
import com.renmefen.data.remote.model.response.contributions.ContributionsApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContributionsApiService {

    @POST("$COMMENTS_API_URL/")
    suspend fun saveAnswerContribution(
        @Header("API-Authorization") token: String,
        @Body request: SaveAnswerContributionRequest
    ): Response<ContributionSavedApi>

    @POST("$COMMENTS_API_URL/{$COMMENT_ID}/$TOGGLE_STAR/")
    suspend fun likeComment(
        @Header("API-Authorization") token: String,
        @Path(COMMENT_ID) commentId: Int
    ): Response<Unit>

    /**
     * This is the same toggle for discussions: questionId 7 gives v3/discussions/7/toggle_star/.
     * The body type is Unit, so only the response status is of use.
     */
    @POST("$QUESTIONS_API_URL/{$QUESTION_ID}/$TOGGLE_STAR/")
    suspend fun likeQuestion(
        @Header("API-Authorization") token: String,
        @Path(QUESTION_ID) questionId: Int
    ): Response<Unit>

    @GET("$QUESTIONS_API_URL/{$QUESTION_ID}/$ANSWERS/")
    suspend fun getQuestionAnswers(
        @Header("API-Authorization") token: String,
        @Path(QUESTION_ID) questionId: Int,
        @Query(OBJECT_TYPE) objectType: String = MATERIAL_OBJECT_TYPE,
        @Query(PAGE) page: Int = 1
    ): Response<ContributionsApi?>

    /**
     * Here page comes before materialId and has a default. Callers must therefore name materialId
     * or also pass page. The material id goes out as material_id, not object_id.
     */
    @GET("$COMMENTS_API_URL/{$COMMENT_ID}/$ANSWERS/")
    suspend fun getCommentAnswers(
        @Header("API-Authorization") token: String,
        @Path(COMMENT_ID) commentId: Int,
        @Query(PAGE) page: Int = 1,
        @Query(COMMENTS_MATERIAL_ID) materialId: Int
    ): Response<ContributionsApi?>

    /**
     * The filter parameter is sent under the object_type query name, and materialId goes out as
     * object_id. orderBy defaults to "-stars_count".
     */
    @GET(COMMENTS_API_URL)
    suspend fun getComments(
        @Header("API-Authorization") token: String,
        @Query(OBJECT_TYPE) filter: String = MATERIAL_OBJECT_TYPE,
        @Query(OBJECT_ID) materialId: Int,
        @Query(PAGE) page: Int = 1,
        @Query(ORDER_BY) orderBy: String = "-stars_count"
    ): Response<ContributionsApi?>

    /**
     * The material id is a path segment whose placeholder is named materialId, while course_id,
     * filter, page and object_type go in the query. For example, materialId 5 and courseId 9 give
     * v3/discussions/5/?course_id=9&filter=new&page=1&object_type=material.
     */
    @GET("$QUESTIONS_API_URL/{$MATERIAL_ID}/")
    suspend fun getQuestions(
        @Header("API-Authorization") token: String,
        @Path(MATERIAL_ID) materialId: Int,
        @Query(COURSE_ID) courseId: Int,
        @Query(FILTER) filter: String = "new",
        @Query(PAGE) page: Int = 1,
        @Query(OBJECT_TYPE) objectType: String = MATERIAL_OBJECT_TYPE
    ): Response<ContributionsApi?>
}

private const val COMMENTS_API_URL = "v3/comments"
private const val QUESTIONS_API_URL = "v3/discussions"
private const val TOGGLE_STAR = "toggle_star"
private const val COMMENT_ID = "comment_id"
private const val FILTER = "filter"
private const val COURSE_ID = "course_id"
private const val ANSWERS = "answers"
private const val QUESTION_ID = "question_id"
private const val PAGE = "page"
private const val ORDER_BY = "order_by"
private const val OBJECT_ID = "object_id"
private const val OBJECT_TYPE = "object_type"
private const val MATERIAL_OBJECT_TYPE = "material"
private const val MATERIAL_ID = "materialId"
private const val COMMENTS_MATERIAL_ID = "material_id"
