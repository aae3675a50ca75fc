/*
 * Maps type strings to three material kinds and back; the round trip holds only for "video",
 * "audio" and "lecture", since other strings collapse to Lecture.
 */
package com.renmefen.domain.model.course

sealed class MaterialType {

    object Video : MaterialType()
    object Audio : MaterialType()
    object Lecture : MaterialType()

    companion object {
        const val MATERIAL_TYPE_VIDEO = "video"
        const val MATERIAL_TYPE_AUDIO = "audio"
        const val MATERIAL_TYPE_LECTURE = "lecture"
        /**
         * The format strings are not matched by from, so "video_youtube" parses as Lecture.
         */
        const val MATERIAL_TYPE_FORMAT_VIDEO_YOUTUBE = "video_youtube"
        const val MATERIAL_TYPE_FORMAT_VIDEO_VERTICAL = "video_vertical"
        const val MATERIAL_UNKNOWN_TYPE = "unknown"

        // Anything that is neither video nor audio is treated as a lecture
        fun from(value: String?): MaterialType {
            // Null and "unknown" also fall to Lecture, so toString then gives "lecture" rather
            // than the input.
            return when (value) {
                MATERIAL_TYPE_VIDEO -> Video
                MATERIAL_TYPE_AUDIO -> Audio
                else -> Lecture
            }
        }

    }

    /**
     * Gives the string each kind parses from, e.g. Audio gives "audio".
     */
    override fun toString(): String =
        when (this) {
            Video -> MATERIAL_TYPE_VIDEO
            Audio -> MATERIAL_TYPE_AUDIO
            Lecture -> MATERIAL_TYPE_LECTURE
        }
}
