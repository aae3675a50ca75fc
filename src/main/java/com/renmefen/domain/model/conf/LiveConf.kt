/*
 * Live conference stream details; every field has a default, allowing no-argument construction.
 */
package com.renmefen.domain.model.conf

data class LiveConf(
    val name: String = "",
    val slug: String = "",
    val mediastreamId: String = "",
    val socketUrl: String = ""
)
