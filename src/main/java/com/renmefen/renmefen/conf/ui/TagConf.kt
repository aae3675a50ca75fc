/*
 * Pairs a tag's string resource id with its text colour resource.
 */
package com.renmefen.renmefen.conf.ui

data class TagConf(
    val text: Int,
    val colorText: Int
)
