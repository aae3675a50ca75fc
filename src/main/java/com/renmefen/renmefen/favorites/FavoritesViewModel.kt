/*
 * Exposes favorites operations as observable results. Each public method calls the repository in
 * viewModelScope and posts the outcome to its own private MutableLiveData, which the matching
 * observe method exposes read-only. The two fetches post Loading first, while save and delete post
 * only the final result. The by-type fetch reuses the full fetch, then parses the raw response and
 * filters it locally.
 */
package com.renmefen.renmefen.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Utils.TransformDataResponse
import com.renmefen.renmefen.favorites.source.FavoritesRepository

import kotlinx.coroutines.launch

class FavoritesViewModel(private val favoritesRepository: FavoritesRepository): ViewModel() {

    private var _getFavorites = MutableLiveData<Result<Any>>()
    private var _getFavoritesByType = MutableLiveData<Result<Any>>()
    private var _saveFavorites = MutableLiveData<Result<Any>>()
    private var _deleteFavorites = MutableLiveData<Result<Any>>()

    fun observeFavorites(): LiveData<Result<Any>> = _getFavorites
    fun observeFavoritesByType(): LiveData<Result<Any>> = _getFavoritesByType
    fun observeSaveFavorite(): LiveData<Result<Any>> = _saveFavorites
    fun observeDeleteFavorite(): LiveData<Result<Any>> = _deleteFavorites

    fun getFavorites() {
        // With postValue, values posted before the main thread dispatches collapse into the last
        // one, so observers may never see Loading.
        _getFavorites.postValue(Result.Loading)
        viewModelScope.launch {
            val result = favoritesRepository.getFavorites()
            _getFavorites.postValue(result)
        }
    }

    fun getFavoritesByType(type:String) {
        _getFavoritesByType.postValue(Result.Loading)
        viewModelScope.launch {
            val result = favoritesRepository.getFavorites()
            if (result is Result.Success){
                // Assumes a success payload is the raw JSON string; any other type fails this
                // cast.
                val favoritesTransformed = transformDataFavorites(result.data as String)
                val data = filterFavoritesByType(favoritesTransformed, type)
                _getFavoritesByType.postValue(Result.Success(data))
            }else {
                // Non-success results are forwarded unchanged.
                _getFavoritesByType.postValue(result)
            }
        }
    }

    /**
     * Exact, case-sensitive match: type "book" keeps only favorites whose favorite_type is "book".
     */
    private fun filterFavoritesByType(favorites: List<Favorite>, type: String): List<Favorite> =
        favorites.filter { it.favorite_type == type }

    // Parses the raw JSON response into favorites; any non-success result yields an empty list
    private fun transformDataFavorites(data: String): List<Favorite> =
        when(val result = TransformDataResponse.returnEntityTransformedArray(Result.Success(data), Array<Favorite>::class.java).value) {
            is Result.Success -> {
                // Unchecked cast: the converter's success payload is taken to already be a list of
                // Favorite.
                result.data as List<Favorite>
            }
            else -> {
                emptyList()
            }
        }

    /**
     * No Loading is posted here, so observers receive only the repository's result.
     */
    fun saveFavorite(favoriteToSave: FavoriteToSave, type: String) {
        viewModelScope.launch {
            val result = favoritesRepository.saveFavorite(favoriteToSave, type)
            _saveFavorites.postValue(result)
        }
    }

    fun deleteFavorite(favoriteId: Int) {
        viewModelScope.launch {
            val result = favoritesRepository.deleteFavorite(favoriteId)
            _deleteFavorites.postValue(result)
        }
    }

}
