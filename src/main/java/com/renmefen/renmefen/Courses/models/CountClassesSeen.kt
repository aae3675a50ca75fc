package com.renmefen.renmefen.Courses.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON; userRenmefenDay has no annotation, so its JSON key must be
 * "userRenmefenDay" exactly.
 */
data class CountClassesSeen(
    @SerializedName("material_seen")
    val materialsSeen: Int,
    @SerializedName("limit_reached")
    val limitReached: Boolean,
    val userRenmefenDay: Boolean
)
