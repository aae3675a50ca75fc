/*
 * Gives each live event type a readable label through an extension function.
 */
@file:JvmName("TypeEventLiveKt")

package com.renmefen.domain.models.sections.enums

private const val CONF_ = "CONF"
private const val LIVE_ = "RENMEFEN_LIVE"
private const val COURSE_ = "COURSE"
private const val DEFAULT_ = "DEFAULT"

/**
 * LIVE_CLASS and DEFAULT have no branch of their own, so both read as "Live Session".
 */
fun TypeEventLive.text(): String{
    return when (this) {
        TypeEventLive.CONF -> "Conf"
        TypeEventLive.LIVE -> "Renmefen Live"
        TypeEventLive.COURSE -> "Clase"
        else -> "Live Session"
    }
}
