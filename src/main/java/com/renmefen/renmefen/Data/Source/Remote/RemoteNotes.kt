/*
 * Creates, updates and deletes notes on the my-notes endpoint, and each call returns a Result.
 * saveNote POSTs and updateNote PUTs the same four-field JSON body built from the companion keys,
 * while deleteNote sends no body. Every method returns the raw response text, unparsed: as Success
 * for its accepted status codes and as Error otherwise.
 */
package com.renmefen.renmefen.Data.Source.Remote

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.ApiURL
import com.renmefen.renmefen.Utils.CodeResponses

class RemoteNotes(private val network: Network) {

    companion object {
        const val NOTE_TITLE_KEY = "title"
        const val NOTE_CATEGORY_KEY = "category"
        const val NOTE_PINNED_KEY = "pinned"
        const val NOTE_CONTENT_KEY = "content"
    }

    /**
     * pinned defaults to false, so a caller that omits it creates an unpinned note. categoryId is
     * always sent, while a null title or null content goes into the map as a null value.
     */
    suspend fun saveNote(title: String?, content: String?, categoryId: Int, pinned: Boolean = false): Result<*>{
        val requestUrl = ApiURL.BASE_API_URL + "/v3/my-notes/"
        val body: MutableMap<String, Any?> = HashMap()

        body[NOTE_TITLE_KEY] = title
        body[NOTE_CONTENT_KEY] = content
        body[NOTE_CATEGORY_KEY] = categoryId
        body[NOTE_PINNED_KEY] = pinned

        val postData = Gson().toJson(body)

        val response = network.post(requestUrl, postData, true)

        return if(response?.code == CodeResponses.OK.code || response?.code == CodeResponses.CREATED.code){
            val data = response.body
            val dataString = data?.string()

            Result.Success(dataString)
        } else{
            val errorString = response?.body?.string()

            Result.Error(errorString)
        }
    }

    suspend fun updateNote(noteId: Int, title: String?, content: String?, categoryId: Int, pinned: Boolean = false): Result<*>{

        // The note id is placed in the path with a trailing slash; for example, noteId 42 gives
        // /v3/my-notes/42/.
        val requestUrl = ApiURL.BASE_API_URL + "/v3/my-notes/$noteId/"
        val body: MutableMap<String, Any?> = HashMap()

        body[NOTE_TITLE_KEY] = title
        body[NOTE_CONTENT_KEY] = content
        body[NOTE_CATEGORY_KEY] = categoryId
        body[NOTE_PINNED_KEY] = pinned

        val putData = Gson().toJson(body)

        val response = network.put(requestUrl, putData, true)

        // The accepted codes match saveNote, so an update that answers CREATED still counts as
        // success.
        return if(response?.code == CodeResponses.OK.code || response?.code == CodeResponses.CREATED.code){

            val data = response.body
            val dataString = data?.string()

            Result.Success(dataString)
        } else{
            val errorString = response?.body?.string()

            Result.Error(errorString)
        }
    }

    suspend fun deleteNote(noteId: Int): Result<*>{
        val requestUrl = ApiURL.BASE_API_URL + "/v3/my-notes/$noteId/"

        val response = network.delete(requestUrl, true)

        // Deletion accepts OK or NOT_CONTENT instead of CREATED. A null response makes code null,
        // which falls through to Error(null).
        return if (response?.code == CodeResponses.OK.code || response?.code == CodeResponses.NOT_CONTENT.code) {
            val data = response.body
            val dataString = data?.string()

            Result.Success(dataString)
        } else {
            val errorString = response?.body?.string()

            Result.Error(errorString)
        }
    }
}
