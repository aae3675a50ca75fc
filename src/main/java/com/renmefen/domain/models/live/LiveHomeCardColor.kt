/*
 * Pairs a light and a dark color string; either may be null.
 */
package com.renmefen.domain.models.live

data class LiveHomeCardColor(
    val colorLight:String?,
    val colorDark:String?
    )
