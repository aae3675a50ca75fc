/*
 * Holds one ticket option's display text and purchase link; every field may be null.
 */
package com.renmefen.domain.models.live

data class LiveConfOverviewTicket(val name: String?,
                              val type:String?,
                              val subtitle:String?,
                              val buyUrl:String?)
