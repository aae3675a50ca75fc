/*
 * Keys for intent extras that carry a download id and an action.
 */
package com.renmefen.download

enum class IntentExtraLabelsDownloadNotification (var action: String) {
    DOWNLOAD_ID_LABEL_EXTRA("downloadId"),
    DOWNLOAD_ACTION_LABEL_EXTRA("action"),
}
