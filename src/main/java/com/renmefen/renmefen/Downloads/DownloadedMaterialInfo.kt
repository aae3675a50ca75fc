/*
 * Bundles a downloaded material's course key, titles, video URI, fragment key and offline flag,
 * plus a list of strings that starts empty for each instance.
 */
package com.renmefen.renmefen.Downloads

import java.util.ArrayList

data class DownloadedMaterialInfo(
    var courseForeignKeyId: Int,
    var titleMaterial: String,
    var titleCourse: String,
    var materialId: Int,
    var uriVideo: String,
    var fragmentKey: String,
    var isOffline: Boolean,
    var downloadedMaterialList: ArrayList<String> = ArrayList()
)
