/*
 * Title, description and drawable resource id for one row of the what's-new list.
 */
package com.renmefen.shared.whatsnew

data class FeatureList(
    val title: String,
    val description: String,
    val icon: Int
)
