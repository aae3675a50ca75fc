/*
 * Closed set of material kinds; both video variants share the name "video" and differ only in
 * format.
 */
package com.renmefen.domain.models.material

sealed class MaterialType(val name: String) {

    object Lecture : MaterialType("lecture")
    object Audio : MaterialType("audio")
    sealed class Video(val format: String) : MaterialType("video") {

        object Horizontal : Video("horizontal")
        object Vertical : Video("vertical")
    }
}
