/*
 * URL helpers for Media lists; the distinct variant keeps first-occurrence order.
 */
package com.renmefen.shared.stories.fileactions.playback

import com.renmefen.shared.stories.ui.Media

fun List<Media>.getUrls(): List<String> = this.map { it.urlResource }

fun List<Media>.getUrlsDistinct(): List<String> = getUrls().distinct()
