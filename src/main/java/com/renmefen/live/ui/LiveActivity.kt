package com.renmefen.live.ui

/**
 * Position indexes of the polls and resources sections in the live screen.
 */
private const val POSITION_POLLS_IN_LIVE = 1
private const val POSITION_RESOURCES_IN_LIVE = 2
private const val URL_LIVE = "https://docs.example/conf/code_of_conduct.pdf"
private const val LIVE_THUMB = "https://media.example/uploads/live_thumb.jpg"
