package com.renmefen.renmefen.Courses

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default so Gson can build a Material from JSON with missing fields. The
 * JSON key "public" maps to isPublicMaterial through SerializedName. prevMaterial and nextMaterial
 * link neighbouring materials, so printing or hashing a linked chain recurses through both
 * directions.
 */
data class Material(
        var id: Int = 0,
        var name: String = "",
        var material_type: String = "",
        var duration: Int = 0,
        var uploading: Boolean = false,
        var thumbnail: String = "",
        var seen: Boolean = false,
        var mediastream_video: String = "",
        var platzivod_video: String = "",
        var progressive_video: String = "",
        var content: String = "",
        var vertical_videos: VerticalVideos? = null,
        var audio_url: String = "",
        var audio_mp3_url: String? = "",

        var prevMaterial: Material? = null,
        var nextMaterial: Material? = null,
        var isDownloaded: Boolean = false,

        var youtube_video: String? = null,

        var materialType: MaterialType? = null,
        var conceptId: Int? = 0,
        var conceptTitle: String? = "",

        var downloadStatus: MaterialDownloadStatus? = null,
        var percentDownloaded: Int? = 0,
        var isCurrentMaterial: Boolean = false,
        @SerializedName("public") var isPublicMaterial: Boolean = false
)
