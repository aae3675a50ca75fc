/*
 * Category with id, name and two colour strings; Gson reads secondary_color into secondaryColor.
 */
package com.renmefen.renmefen.explorer.models

import com.google.gson.annotations.SerializedName

data class Category (
    val id: Int,
    val name: String,
    val color: String = "#FFFFF",
    @SerializedName("secondary_color")
    val secondaryColor: String = "#FFFFF"
)
