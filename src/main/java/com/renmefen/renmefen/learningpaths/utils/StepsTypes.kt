/*
 * Maps each learning path step level to its lowercase string value.
 */
package com.renmefen.renmefen.learningpaths.utils

enum class StepsTypes(val level: String) {
    BASIC("basic"), INTERMEDIATE("intermediate"), ADVANCE("advance")
}
