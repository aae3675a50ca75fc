package com.renmefen.renmefen.Courses

/**
 * Represents a [Material] type.
 */
sealed class MaterialType {
    //region MaterialType
    object Video : MaterialType()
    object Audio : MaterialType()
    object Lecture : MaterialType()
    //endregion

    companion object {
        //region MaterialTypeConstants
        const val MATERIAL_TYPE_VIDEO = "video"
        const val MATERIAL_TYPE_AUDIO = "audio"
        const val MATERIAL_TYPE_LECTURE = "lecture"

        /**
         * These format values are not matched by from(); passing them in yields Lecture.
         */
        const val MATERIAL_TYPE_FORMAT_VIDEO_VERTICAL = "video_vertical"
        const val MATERIAL_TYPE_FORMAT_VIDEO_YOUTUBE = "video_youtube"

        const val MATERIAL_UNKNOWN_TYPE = "unknown"
        //endregion

        /**
         * Factory method for a [MaterialType], recieves string and return the corresponding [MaterialType]
         * by default is lecture.
         */
        fun from(valueMaterialType: String?): MaterialType? {
            // A null or unrecognised string, including "unknown" and the video format constants,
            // maps to Lecture, so this never actually returns null.
            return when (valueMaterialType) {
                MATERIAL_TYPE_VIDEO -> Video
                MATERIAL_TYPE_AUDIO -> Audio
                else -> Lecture
            }
        }
    }
}
