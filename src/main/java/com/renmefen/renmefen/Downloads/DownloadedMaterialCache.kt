/*
 * Holds the record of one downloaded material: its ids, video path, section and course keys, seen
 * flag and download-state flags, with defaults for the flags, storage type and server download id.
 */
package com.renmefen.renmefen.Downloads

data class DownloadedMaterialCache(
    /* id del material que se ha descargado */
    var materialId: Int,
    var name: String,
    var progressive_video : String,
    var sectionForeignKeyId: Int,
    var courseForeignKeyId: Int,
    val seen: Boolean,
    var isDownloaded: Boolean = false,
    var paused: Boolean = false,
    var resumed: Boolean = false,
    var materialType: String,
    var storageType: Int = 0,
    var downloadIdFromServer: Int = 0,
) {
    /**
     * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore it,
     * and copy resets it to 0.
     */
    var indexDownloadedMaterial: Int = 0
}
