package com.renmefen.renmefen.podcast.models

/**
 * The RSS guid tag of an episode: its text goes to content and its isPermaLink attribute to
 * isPermaLink, as the XML is turned into JSON before Gson reads it.
 */
data class Guid(
    var isPermaLink: String = "",
    var content: String = ""
)
