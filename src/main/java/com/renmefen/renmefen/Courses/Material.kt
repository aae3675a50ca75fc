/*
 * Holds one course material as parsed from JSON, together with local state such as download
 * progress, concept grouping and a current-item flag. equals, hashCode and toString all read the
 * same list from fields(), so a new constructor property that is not added there is left out of
 * all three.
 */
package com.renmefen.renmefen.Courses

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default so Gson can build a Material from JSON with missing fields. The
 * JSON key "public" maps to isPublicMaterial through SerializedName. prevMaterial and nextMaterial
 * link neighbouring materials, so they are left out of equals, hashCode and toString.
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
) {
    /**
     * Name and value pairs in a fixed order; List and Pair equality compare position by position,
     * so two materials match only when every listed value matches.
     */
    private fun fields(): List<Pair<String, Any?>> = listOf(
            "id" to id, "name" to name, "material_type" to material_type, "duration" to duration,
            "uploading" to uploading, "thumbnail" to thumbnail, "seen" to seen,
            "mediastream_video" to mediastream_video, "platzivod_video" to platzivod_video,
            "progressive_video" to progressive_video, "content" to content,
            "vertical_videos" to vertical_videos, "audio_url" to audio_url,
            "audio_mp3_url" to audio_mp3_url, "isDownloaded" to isDownloaded,
            "youtube_video" to youtube_video, "materialType" to materialType,
            "conceptId" to conceptId, "conceptTitle" to conceptTitle,
            "downloadStatus" to downloadStatus, "percentDownloaded" to percentDownloaded,
            "isCurrentMaterial" to isCurrentMaterial, "isPublicMaterial" to isPublicMaterial
    )

    /**
     * Two materials with the same id but different seen or downloadStatus values are not equal.
     */
    override fun equals(other: Any?): Boolean =
            this === other || (other is Material && fields() == other.fields())

    /**
     * Hashes the same list that equals compares, so equal materials get equal hash codes; because
     * every property is var, changing one after using a Material as a HashMap key or HashSet entry
     * changes its hash.
     */
    override fun hashCode(): Int = fields().hashCode()

    /**
     * Example: id 3 and name Intro print as Material(id=3, name=Intro, ...), and null values print
     * as null.
     */
    override fun toString(): String =
            fields().joinToString(prefix = "Material(", postfix = ")") { "${it.first}=${it.second}" }
}
