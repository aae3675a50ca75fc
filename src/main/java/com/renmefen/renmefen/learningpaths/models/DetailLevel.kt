/*
 * Describes a level by codename, name and title, each defaulting empty.
 */
package com.renmefen.renmefen.learningpaths.models

data class DetailLevel(
    var codename: String = "",
    var name: String = "",
    var title: String = ""
)
