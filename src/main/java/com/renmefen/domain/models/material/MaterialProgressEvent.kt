/*
 * Carries a material's last position plus started, finished and seen flags, each with a date.
 */
package com.renmefen.domain.models.material

data class MaterialProgressEvent (val materialId: Int, val lastPosition: Int, val lastPositionDate: String, val started: Boolean, val startedDate: String, val finished: Boolean, val finishedDate: String, val isSeen: Boolean, val isSeenDate: String)
