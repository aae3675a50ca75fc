/*
 * Holds three video source strings, each of which can be omitted when constructing.
 */
package com.renmefen.renmefen.Courses

data class VerticalVideos(
    var mediastream:String = "",
    var platzivod_video:String = "",
    var progressive_video:String = ""
)
