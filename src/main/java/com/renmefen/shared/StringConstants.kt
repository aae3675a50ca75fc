/*
 * Shared string constants for empty text, a teacher user value and media type strings.
 */
package com.renmefen.shared

const val EMPTY_STRING = ""
const val TEACHER_USER = "teacher"
const val VIDEO_MP4 = "videos/mp4"
const val AUDIO_MP3 = "audio/mp"
