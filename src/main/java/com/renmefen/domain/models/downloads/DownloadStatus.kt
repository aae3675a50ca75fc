package com.renmefen.domain.models.downloads

/**
 * Keep entries in code order: code is not stored, and from() compares ordinals.
 */
enum class DownloadStatus(code: Int) {
    IDLE(0),
    WAITING(1),
    PAUSED(2),
    DOWNLOADING(3),
    DOWNLOADED(4),
    FAILED(5),
    CANCELLED(6),
    PENDING_MIGRATION(7),
    QUEUE(8);
    companion object {
        // Looks the status up by ordinal, falling back to IDLE for unknown codes
        fun from(code: Int): DownloadStatus {
            return values().find { it.ordinal == code } ?: IDLE
        }
    }
}
