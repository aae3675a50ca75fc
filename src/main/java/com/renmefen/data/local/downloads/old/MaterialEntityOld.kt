/*
 * Material row tied to a section and a course through its foreign-key ids.
 */
package com.renmefen.data.local.downloads.old

data class MaterialEntityOld(
    var materialId: Int,
    var name: String,
    var progressive_video: String,
    var sectionForeignKeyId: Int,
    var courseForeignKeyId: Int,
    val seen: Boolean,
    var isDownloaded: Boolean = false,
    var materialType: String,
    var storageType: Int = 0,
    var downloadIdFromServer: Int = 0
) {
    /**
     * Because it is declared outside the constructor, equals, hashCode and copy ignore it.
     */
    var indexDownloadedMaterial: Int = 0
}
