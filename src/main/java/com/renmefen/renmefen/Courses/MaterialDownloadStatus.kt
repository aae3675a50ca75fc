/*
 * A closed set of a material's download states, each a singleton object, so a when over them can
 * be exhaustive.
 */
package com.renmefen.renmefen.Courses

sealed class MaterialDownloadStatus {
    object Downloading : MaterialDownloadStatus()
    object Queue : MaterialDownloadStatus()
    object Paused : MaterialDownloadStatus()
    object Downloaded : MaterialDownloadStatus()
    object StatusUnknown: MaterialDownloadStatus()
}
