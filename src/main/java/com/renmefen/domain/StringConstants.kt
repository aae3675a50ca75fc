/*
 * Shared string constants, including MIME-type strings and an empty default.
 */
package com.renmefen.domain

const val EMPTY_STRING = ""
const val VIDEO_MP4 = "videos/mp4"
const val AUDIO_MP3 = "audio/mp"
