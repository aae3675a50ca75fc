/*
 * Error that carries the path of an unsupported media file.
 */
package com.renmefen.shared.stories.mediaexceptions

internal class UnsupportedMediaFileException(filePath: String):
    MediaFileException("Unsupported media file => $filePath")
