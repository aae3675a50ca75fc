/*
 * Resolves the format of a course Material and holds the format-name constants, plus a mutable
 * sectionComeFrom that defaults to course_list.
 */
package com.renmefen.renmefen.Utils

import com.renmefen.renmefen.Courses.Material

object ValidateFormatsVideo {

    const val FORMAT_TYPE_VIDEO_YOUTUBE = "video_youtube"
    const val FORMAT_TYPE_VIDEO_VERTICAL = "video_vertical"
    const val FORMAT_TYPE_VIDEO = "video"
    const val FORMAT_TYPE_AUDIO = "audio"
    const val FORMAT_TYPE_LECTURE = "lecture"

    var sectionComeFrom = "course_list"

    /**
     * Only video is refined: a video whose platzivod_video string is non-empty becomes
     * video_vertical, and otherwise stays video. Every other type, including null, passes through
     * unchanged.
     */
    fun validatedMaterialType(downloadedMaterial: Material) : String? {
        return if (downloadedMaterial.material_type == ValidateFormatsVideo.FORMAT_TYPE_VIDEO) {
            if (validateExistsVerticalVideo(downloadedMaterial)) {
                ValidateFormatsVideo.FORMAT_TYPE_VIDEO_VERTICAL
            } else {
                ValidateFormatsVideo.FORMAT_TYPE_VIDEO
            }
        } else {
            downloadedMaterial.material_type
        }
    }

    /**
    * Metodo valida si un "video" es vertical
     */
    private fun validateExistsVerticalVideo(material: Material) : Boolean{
        // A null vertical_videos or platzivod_video counts as length 0, so it is not vertical.
        return (material.vertical_videos?.platzivod_video?.length ?: 0) > 0
    }

}
