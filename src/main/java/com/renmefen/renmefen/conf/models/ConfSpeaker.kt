/*
 * Speaker's name, avatar and occupation; with no annotations, Gson matches JSON keys to the
 * property names.
 */
package com.renmefen.renmefen.conf.models

data class ConfSpeaker(
    val name: String,
    val avatar: String,
    val occupation: String
)
