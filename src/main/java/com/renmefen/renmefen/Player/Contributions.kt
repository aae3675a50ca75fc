/*
 * Groups authors, comments and discussions into maps with string keys; all but authors may be
 * null.
 */
package com.renmefen.renmefen.Player

import java.util.HashMap

data class Contributions(
    val authors: HashMap<String, AuthorContribution>,
    val comments: HashMap<String, Contribution>?,
    val discussions: HashMap<String, Contribution>?,
    val current_user: HashMap<String, AuthorContribution>? = null
)
