/*
 * Holds one downloadable item's identity, source URL and subtitle URIs, plus a mutable local URI
 * and in-progress flag.
 */
package com.renmefen.domain.model.downloads

data class DownloadedDataEntity(
  val id: String,
  val name: String,
  val type: String,
  val url: String,
  val subtitlesUri: Array<String>,
  var downloadedUri: String? = null,
  var isDownloading: Boolean = false
)
