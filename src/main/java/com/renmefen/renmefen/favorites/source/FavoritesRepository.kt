/*
 * Fetches, adds and deletes favorites through remote sources and mirrors each successful result
 * into a local cache held as one JSON array string under FAVORITES_ID. getFavorites replaces the
 * cached list as a whole, while saveFavorite and deleteFavorite edit it only after their remote
 * call succeeds: they read the array, change it with Gson and write it back. Every public method
 * runs on the IO dispatcher. A cache read that does not succeed is skipped silently, so callers
 * still get the remote outcome.
 */
package com.renmefen.renmefen.favorites.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.Data.Source.Remote.RemoteFavorites
import com.renmefen.renmefen.favorites.Favorite
import com.renmefen.renmefen.favorites.FavoriteToSave
import com.renmefen.renmefen.favorites.InfoFavorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoritesRepository(private val remoteDataSource: DataSource,private val localDataSource: DataSource, private val remoteFavorites: RemoteFavorites) {
    companion object {
        /**
         * Single cache key for the whole favorites list; every cache read and write in this class
         * uses it.
         */
        const val FAVORITES_ID = 23
    }
    private val ioDisPatcher = Dispatchers.IO

    /**
     * Obtiene todos los favoritos del endpoint remoto
     * Guarda los datos del remoto en local con el id de la consulta (FAVORITES_ID)
     */
    suspend fun getFavorites(): Result<String> = withContext(ioDisPatcher){

        // On success the cached list is overwritten and the same string returned; any other result
        // falls through to the generic error below.
        when(val response = remoteDataSource.getDataSource(0, "v3/favorites/")){
            is Result.Success -> {
                val courses = response.data.toString()
                localDataSource.saveDataSource(1, DataResponse(FAVORITES_ID,courses), "")
                return@withContext Result.Success(courses)
            }
            else -> {null}
        }

        // Reached only when the remote call did not succeed.
        Result.Error("Error")
    }

    /**
     * Guardar un favorito
     */
    suspend fun saveFavorite(favoriteToSave: FavoriteToSave, type:String): Result<Any> = withContext(ioDisPatcher){
        when(val result = remoteFavorites.saveFavorite(favoriteToSave, type)){
            is Result.Success -> {
                val favorite = result.data.toString()
                // The save reply is parsed as one Favorite, whose ids are then combined with
                // request data before caching.
                val favoriteParsed = Gson().fromJson(favorite,Favorite::class.java)
                saveFavoriteInCache(favoriteParsed, favoriteToSave)
                Result.Success(favoriteParsed)
            }
            else -> Result.Error(result.toString())
        }
    }

    /**
     * Funci√≥n que guarda un favorito en cache
     */
    private suspend fun saveFavoriteInCache(favorite: Favorite, favoriteToSave: FavoriteToSave){
        when(val result = localDataSource.getDataSource(FAVORITES_ID, "courses")){
            is Result.Success -> {
                // With no cached list nothing is added; the cache is filled again on the next
                // getFavorites.
                if (result.data != null) {
                    val favorites = result.data.toString()
                    val mutableList = Gson().fromJson(favorites, Array<Favorite>::class.java).toMutableList()
                    // No duplicate check is made, so saving an id already cached leaves two
                    // entries with that id.
                    mutableList.add(instanceNewFavorite(favorite, favoriteToSave))
                    val newListFavorites = Gson().toJson(mutableList)
                    localDataSource.saveDataSource(1, DataResponse(FAVORITES_ID, newListFavorites), "")
                }
            }
            else -> {null}
        }
    }

    /**
     * Builds the cached entry from the server's id, type, object and parent fields plus title,
     * image and material type taken from the request.
     */
    private fun instanceNewFavorite(favorite: Favorite, favoriteToSave: FavoriteToSave): Favorite {
        return Favorite(
            favorite.id,
            favorite.favorite_type,
            favorite.object_id,
            favorite.parent_id,
            InfoFavorite(
                favoriteToSave.title,
                favoriteToSave.image.toString(),
                favoriteToSave.materialType.toString()
            )
        )
    }

    /**
     * Eliminar un favorito
     */
    suspend fun deleteFavorite(favoriteId: Int): Result<Any> = withContext(ioDisPatcher) {
        // The item id is appended to the collection path, e.g. favoriteId 7 gives
        // "v3/favorites/7".
        val table = "v3/favorites/" + favoriteId
        when(val result = remoteDataSource.deleteDataSource(0, table)){
            is Result.Success -> {
                deleteFavoriteInCache(favoriteId)
                Result.Success(result.data.toString())
            }
            else -> Result.Error(result.toString())
        }
    }

    private suspend fun deleteFavoriteInCache(favoriteId: Int){
        when(val result = localDataSource.getDataSource(FAVORITES_ID, "courses")){
            is Result.Success -> {
                val favorites = result.data.toString()
                // Keeps only entries whose id differs, so every copy of the id is dropped; an id
                // not in the cache leaves the list unchanged, but the list is still rewritten.
                val mutableList = Gson().fromJson(favorites, Array<Favorite>::class.java).toMutableList().filter {
                    it.id != favoriteId
                }
                val newListFavorites = Gson().toJson(mutableList)
                localDataSource.saveDataSource(1, DataResponse(FAVORITES_ID, newListFavorites), "")
            }
            else -> {null}
        }
    }
}
