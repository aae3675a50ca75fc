/*
 * Download outcomes: a progress value, a failure with no data, or success with a file URI and an
 * optional id.
 */
package com.renmefen.domain.models.downloadfiles

sealed interface DownloadResult {
    data class Progress(val progress: Float) : DownloadResult
    data object Failure : DownloadResult
    data class Success(val fileUri: String, val id: Long = 0) : DownloadResult
}
