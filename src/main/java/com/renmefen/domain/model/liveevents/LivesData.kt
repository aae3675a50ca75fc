/*
 * Pairs an mdsId string with a slug, both kept as plain strings.
 */
package com.renmefen.domain.model.liveevents

data class LivesData(
    val mdsId: String,
    val slug: String
)
