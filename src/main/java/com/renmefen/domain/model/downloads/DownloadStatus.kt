/*
 * Lists the states a download can be in, each declared with a numeric code.
 */
package com.renmefen.domain.model.downloads

enum class DownloadStatus(code: Int) {
  IDLE(0),
  WAITING(1),
  PAUSED(2),
  DOWNLOADING(3),
  DOWNLOADED(4),
  FAILED(5),
  CANCELLED(6),
  PENDING_MIGRATION(7);

  companion object {
    /**
     * Looks up by position, which lines up with the listed codes; other numbers, such as 8 or -1,
     * give IDLE.
     */
    fun from(code: Int): DownloadStatus {
      enumValues<DownloadStatus>().find { it.ordinal == code }.let {
        return it ?: IDLE
      }
    }
  }
}
