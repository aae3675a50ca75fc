/*
 * Holds one walkthrough page: its drawable, title, text and image height in pixels.
 */
package com.renmefen.renmefen.walkthrough

import androidx.annotation.DrawableRes

data class WalkThroughItem(@DrawableRes val image: Int,
                           val title: String,
                           val description: String,
                           val height: Float)
