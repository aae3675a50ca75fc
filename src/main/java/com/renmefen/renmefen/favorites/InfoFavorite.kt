/*
 * Holds a favorite's title, image and material type, each defaulting empty.
 */
package com.renmefen.renmefen.favorites

data class InfoFavorite(
  var title: String? = "",
  var image: String? = "",
  var material_type: String? = ""
)
