/*
 * Wraps a status string with a required LiveToken; neither field accepts null.
 */
package com.renmefen.domain.models.live

data class LiveInfo(
    val ok:String,
    val token:LiveToken,

)
