/*
 * Holds one course material: its type, seen state, video and audio sources, and parent concept;
 * only materialSeen can be reassigned after creation.
 */
package com.renmefen.domain.model.course

data class Material(
    val audioUrl: String,
    val audioUrlMp3: String,
    val duration: Int,
    val conceptId: Int,
    val conceptTitle: String,
    val id: Int,
    val materialType: MaterialType,
    val mediastreamVideoUrl: String,
    val name: String,
    val platzivodVideoUrl: String,
    val progressiveVideoUrl: String,
    var materialSeen: MaterialSeen,
    val thumbnail: String,
    val verticalVideos: VerticalVideos,
    val youtubeVideoUrl: String
)
