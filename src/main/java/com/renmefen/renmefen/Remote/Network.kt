/*
 * Builds and sends blocking OkHttp requests from suspend functions, always moving the network call
 * to the IO dispatcher. Every public method passes through newRequest, which sets the shared fixed
 * headers. When asked, newRequest also reads the user token from AuthDao. Each method then
 * attaches its verb and body and hands the builder to execute. execute swallows any thrown
 * exception into null. Callers receive the raw Response for any HTTP status, so they must check
 * the code and close the body themselves.
 */
package com.renmefen.renmefen.Remote

import android.content.Context
import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.Utils.ApiURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/* Auth properties */
private const val AUTHORIZATION_PROPERTY = "Authorization"
private const val JSON_UTF_PROPERTY = "application/json; charset=utf-8"
private const val AUTHORIZATION_PROPERTY_HEADER = "API-Authorization"

/* Cloudflare properties*/
private const val CF_ACCESS_CLIENT_ID_HEADER = "CF-Access-Client-Id"
private const val CF_ACCESS_CLIENT_SECRET_HEADER = "CF-Access-Client-Secret"
private const val CF_ACCESS_CLIENT_ID = "YOUR_CF_ACCESS_CLIENT_ID"
private const val CF_ACCESS_CLIENT_SECRET ="YOUR_CF_ACCESS_CLIENT_SECRET"

private const val USER_AGENT_PROPERTY = "User-Agent"
private const val USER_AGENT = "mobileapp-android-43-74-135"
const val ORGANIZATION_ID_PROPERTY = "Organization-id"
const val ORGANIZATION_ID_VALUE = "1"

private const val PODCAST_FEED_RESOURCE = "v3/podcasts/rss/"

/**
 * The legacy HTTP layer: each call returns the server's response, or null when the request could not be made.
 * Authenticated requests carry the stored user token.
 */
class Network(private val authDao: AuthDao, private val context: Context) {

    /**
     * A single client is reused by every call, so all requests share its connection pool and
     * default timeouts.
     */
    private val client = OkHttpClient()

    /** The podcasts' RSS feed, as XML. */
    suspend fun getXmlPodcast(): Response? =
        get(url = "${ApiURL.BASE_API_URL}/$PODCAST_FEED_RESOURCE", authenticatedRequest = false)

    suspend fun get(url: String, authenticatedRequest: Boolean): Response? =
        execute(newRequest(url, authenticatedRequest).get())

    suspend fun post(url: String, body: String, authenticatedRequest: Boolean): Response? =
        execute(newRequest(url, authenticatedRequest).post(jsonBody(body)))

    suspend fun put(url: String, body: String, authenticatedRequest: Boolean): Response? =
        execute(newRequest(url, authenticatedRequest).put(jsonBody(body)))

    suspend fun delete(url: String, authenticatedRequest: Boolean): Response? =
        execute(newRequest(url, authenticatedRequest).delete())

    suspend fun postFormBody(url: String, body: FormBody, authenticatedRequest: Boolean): Response? =
        execute(newRequest(url, authenticatedRequest).post(body))

    /**
     * The request is built as unauthenticated, so no Token header is added. The JWT goes in its
     * own header instead, and a null jwt is sent as an empty header value.
     */
    suspend fun getWithJWT(url: String, jwt: String?): Response? =
        execute(newRequest(url, false).header(AUTHORIZATION_PROPERTY_HEADER, jwt.orEmpty()).get())

    suspend fun postWithJWT(url: String, body: String, jwt: String?): Response? =
        execute(newRequest(url, false).header(AUTHORIZATION_PROPERTY_HEADER, jwt.orEmpty()).post(jsonBody(body)))

    /**
     * Every string body is sent as UTF-8 JSON. Form posts bypass this and keep the FormBody's own
     * content type.
     */
    private fun jsonBody(body: String): RequestBody = body.toRequestBody(JSON_UTF_PROPERTY.toMediaType())

    /**
     * header() replaces any earlier value with the same name. A later header() call on the
     * returned builder therefore overrides these defaults rather than duplicating them.
     */
    private suspend fun newRequest(url: String, authenticatedRequest: Boolean): Request.Builder {
        val builder = Request.Builder().url(url)
            .header(USER_AGENT_PROPERTY, USER_AGENT)
            .header(ORGANIZATION_ID_PROPERTY, ORGANIZATION_ID_VALUE)
            .header(CF_ACCESS_CLIENT_ID_HEADER, CF_ACCESS_CLIENT_ID)
            .header(CF_ACCESS_CLIENT_SECRET_HEADER, CF_ACCESS_CLIENT_SECRET)
        if (authenticatedRequest) {
            // The DAO read runs on the IO dispatcher. If there is no stored user, or its token is
            // null, the Authorization header is left out and the request is still sent.
            val token = withContext(Dispatchers.IO) { authDao.getUserData()?.token }
            if (token != null) builder.header(AUTHORIZATION_PROPERTY, "Token $token")
        }
        return builder
    }

    /**
     * Only failures that throw, such as connection errors, become null. An HTTP error status like
     * 404 still returns a Response.
     */
    private suspend fun execute(request: Request.Builder): Response? = withContext(Dispatchers.IO) {
        try {
            client.newCall(request.build()).execute()
        } catch (e: Exception) {
            null
        }
    }
}
