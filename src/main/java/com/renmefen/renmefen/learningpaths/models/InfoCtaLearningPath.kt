/*
 * Holds a call-to-action's text and enable flag, defaulting empty and disabled.
 */
package com.renmefen.renmefen.learningpaths.models

data class InfoCtaLearningPath(
    val text : String = "",
    val enable : Boolean = false
)
