/*
 * Declares the top-level constant BANNER_CONF, holding the string "conf".
 */
package com.renmefen.shared.banners

const val BANNER_CONF = "conf"
