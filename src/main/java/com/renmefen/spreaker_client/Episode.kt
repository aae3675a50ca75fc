/*
 * Immutable episode record of ids, image, playback and download URLs, duration, publish text and
 * download flag.
 */
package com.renmefen.spreaker_client

data class Episode(
  val episodeId: Int,
  val imageUrl: String,
  val title: String,
  val thumbnail: String,
  val playBackUrl: String,
  val duration: Int,
  val showId: Int,
  val authorId: Int,
  val imageOriginalUrl: String,
  val publishedAt: String,
  val downloadEnabled: Boolean,
  val playbackUrl: String,
  val downloadUrl: String,
  val siteUrl: String
)
