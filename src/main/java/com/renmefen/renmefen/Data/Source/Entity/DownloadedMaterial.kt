/*
 * Value holder for one downloaded material, carrying its section and course ids.
 */
package com.renmefen.renmefen.Data.Source.Entity

@Deprecated(message = "use DownloadedMaterialCache from Data module")
data class DownloadedMaterial(
    var materialId: Int,
    var name: String,
    var progressive_video: String,
    var sectionForeignKeyId:Int,
    var courseForeignKeyId: Int,
    val seen:Boolean,
    var isDownloaded: Boolean = false,
    var materialType: String,
    var storageType: Int = 0,
    var downloadIdFromServer: Int = 0,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; copies restart at
     * 0.
     */
    var indexDownloadedMaterial:Int = 0
}
