/*
 * Describes one downloadable material with its section and course keys, seen state and download
 * flags; every field except seen is mutable.
 */
package com.renmefen.domain.model.donwload

/**
 * Download flags default to false and storageType and downloadIdFromServer to 0, so only the other
 * fields must be passed.
 */
data class DownloadedMaterial(
    var materialId: Int,
    var name: String,
    var progressiveVideo: String,
    var sectionForeignKeyId: Int,
    var courseForeignKeyId: Int,
    val seen: Boolean,
    var isDownloaded: Boolean = false,
    var paused: Boolean = false,
    var resumed: Boolean = false,
    var materialType: String,
    var storageType: Int = 0,
    var downloadIdFromServer: Int = 0
)
