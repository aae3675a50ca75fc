/*
 * Carries a download's notification text plus its course and concept ids.
 */
package com.renmefen.download

data class NotificationData(
    val downloadId: String,
    val titleNotification: String,
    val descriptionNotification: String,
    val courseId: Int,
    val conceptId: Int
)
