/*
 * Compare incoming strings against type, since the enum names are uppercase.
 */
package com.renmefen.renmefen.learningpaths.utils

/**
 * Each learning path type keeps the lowercase string the API sends in learning_path_type.
 */
enum class LearningPathTypes(val type: String) {
    STATIC("static"), CUSTOM("custom"), RENMEFEN("renmefen")
}
