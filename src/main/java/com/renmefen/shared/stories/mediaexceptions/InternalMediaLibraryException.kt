package com.renmefen.shared.stories.mediaexceptions

/**
 * The image library failed while loading or playing a media file; cause is its own error.
 */
class InternalMediaLibraryException(message: String? = null, cause: Throwable? = null) :
    MediaFileException(message, cause)
