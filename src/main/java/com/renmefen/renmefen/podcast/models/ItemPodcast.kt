/*
 * Describes one episode; Gson fills duration and imagePodcast from the itunes:duration and
 * itunes:image keys.
 */
package com.renmefen.renmefen.podcast.models

import com.google.gson.annotations.SerializedName

data class ItemPodcast(
    var podcastId : Int,
    var title : String,
    @SerializedName("itunes:duration")
    var duration: String,
    var guid: Guid,
    var enclosure : Enclosure,
    @SerializedName("itunes:image")
    var imagePodcast: ImagePodcast,


)
