/*
 * Holds an episode attachment's type, length and url, all as strings.
 */
package com.renmefen.renmefen.podcast.models

data class Enclosure(
    var type : String,
    var length : String,
    var url : String = ""
)
