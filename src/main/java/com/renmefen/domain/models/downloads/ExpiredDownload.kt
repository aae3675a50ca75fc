/*
 * Holds one expired download's course id, material id and url.
 */
package com.renmefen.domain.models.downloads

data class ExpiredDownload(val courseId: Int, val materialId: Int, val url: String)
