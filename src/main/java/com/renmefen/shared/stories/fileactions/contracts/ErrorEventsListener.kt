/*
 * Receives media file exceptions, split into those that persist and those that are recoverable.
 */
package com.renmefen.shared.stories.fileactions.contracts

import com.renmefen.shared.stories.mediaexceptions.MediaFileException

interface ErrorEventsListener {

    fun onErrorPersists(exception: MediaFileException)
    fun onErrorRecoverable(exception: MediaFileException)
}
