/*
 * Describes one live entry by identity, URL, socket, slug and social-sharing text, all nine fields
 * being required strings.
 */
package com.renmefen.domain.models.live

data class LiveLast(
        val id:String,
        val type:String,
        val name:String,
        val liveUrl:String,
        val socket:String,
        val socialTitle:String,
        val socialImage:String,
        val slug:String,
        val socialDescription:String)
