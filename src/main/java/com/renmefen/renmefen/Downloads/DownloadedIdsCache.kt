/*
 * Tracks a material's download status, its pause and resume flags, and its server id.
 */
package com.renmefen.renmefen.Downloads

data class DownloadedIdsCache(
	var materialId: Int,
	var isDownloaded: Boolean,
	var paused: Boolean = false,
	var resumed: Boolean = false,
	var downloadIdFromServer: Int
)
