/*
 * Holds an episode image link, which Gson reads from the JSON key href.
 */
package com.renmefen.renmefen.podcast.models

import com.google.gson.annotations.SerializedName

data class ImagePodcast(
    @SerializedName("href")
    var image : String,



    )
