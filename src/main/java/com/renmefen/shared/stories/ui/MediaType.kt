/*
 * Lists the two media kinds the player reports: still images and GIFs.
 */
package com.renmefen.shared.stories.ui

enum class MediaType {
    IMAGE,
    GIF
}
