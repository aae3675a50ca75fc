/*
 * A download record whose ids default to zero and whose videoUrl defaults to empty.
 */
package com.renmefen.renmefen.Downloads

data class DownloadFromServer(
	val id: Int,
	val materialId: Int = 0,
	val courseId: Int = 0,
	val conceptId: Int = 0,
	val videoUrl: String? = ""
)
