/*
 * Plain value pairing a level codename with a name; equality compares both.
 */
package com.renmefen.domain.models.learningpaths

data class LearningPathCardLevel(
    val codename: String,
    val name: String
)
