package com.renmefen.shared.stories.fileactions.playback

private const val EXTENSION_PNG = ".png"
private const val EXTENSION_JPG = ".jpg"
private const val EXTENSION_JPEG = ".jpeg"
private const val EXTENSION_GIF = ".gif"

/**
 * Checks if the specified string contains common file extensions for image file types
 */
fun String.isImage(): Boolean {
    // Matches the extension anywhere in the string, not only at the end, so "a.png?w=1" counts as
    // an image.
    return listOf(
        EXTENSION_JPEG,
        EXTENSION_JPG,
        EXTENSION_PNG,
    ).any { this.contains(it) }
}

/**
 * Checks if the specified string contains the file extension for gif files
 */
fun String.isGif(): Boolean {
    // A substring match as well, so query strings after ".gif" still match.
    return listOf(EXTENSION_GIF).any { this.contains(it) }
}
