/*
 * Sends one favorite to the favorites endpoint as a JSON POST and turns the reply into a Result.
 * saveFavorite builds a map under the companion keys, serializes it with Gson and posts it through
 * the injected Network. An OK or CREATED status becomes Success holding the raw body text,
 * unparsed. Any other status becomes Error holding whatever body text came back.
 */
package com.renmefen.renmefen.Data.Source.Remote

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.ApiURL
import com.renmefen.renmefen.Utils.CodeResponses
import com.renmefen.renmefen.favorites.FavoriteToSave

class RemoteFavorites(val network: Network) {

    companion object{
        const val FAVORITE_TYPE = "favorite_type"
        const val FAVORITE_OBJECT_ID  = "object_id"
        const val FAVORITE_PARENT_ID  = "parent_id"
    }

    suspend fun saveFavorite(favoriteToSave: FavoriteToSave, type: String?): Result<*>{
        val requestUrl = ApiURL.BASE_API_URL + "/v3/favorites/"
        val body: MutableMap<String, Any?> = HashMap()

        body[FAVORITE_TYPE] = type
        body[FAVORITE_OBJECT_ID] = favoriteToSave.objectId

        // Materials also need the id of their parent
        if (type == "material")
            // Only the exact string "material" adds this key; for any other type, or a null type,
            // parent_id is left out of the map entirely.
            body[FAVORITE_PARENT_ID] = favoriteToSave.parentId

        val postData = Gson().toJson(body)

        val response = network.post(requestUrl, postData, true)

        // A null response makes code null, so it fails both checks and yields Error(null).
        return if(response?.code == CodeResponses.OK.code || response?.code == CodeResponses.CREATED.code){
            val data = response.body
            val dataString = data?.string()

            Result.Success(dataString)
        } else{
            val errorString = response?.body?.string()

            Result.Error(errorString)
        }
    }

}
