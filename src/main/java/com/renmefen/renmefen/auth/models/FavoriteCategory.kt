/*
 * Nullable category id and name, which Gson reads from the JSON keys id and name.
 */
package com.renmefen.renmefen.auth.models

import com.google.gson.annotations.SerializedName

data class FavoriteCategory (
    @SerializedName("id"   ) var id_favorite_category   : Int?,
    @SerializedName("name") var name_favorite_category : String?
)
