package com.renmefen.shared.stories.mediaexceptions

/**
 * A media file of a story could not be played; the subclasses say why.
 */
open class MediaFileException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
