/*
 * Finished is one shared object, so it compares by identity; Downloading and Failed are data
 * classes that compare by their values.
 */
package com.renmefen.downloads.workmanager

/**
 * State of one file copy made by ProcessFile: the percentage copied so far, the end, or the error
 * that stopped it. Not sealed: ProcessFile matches Failed by equality, not by type.
 */
abstract class DownloadFileState {
    data class Downloading(val progress: Int) : DownloadFileState()
    object Finished : DownloadFileState()
    data class Failed(val error: Throwable) : DownloadFileState()
}
