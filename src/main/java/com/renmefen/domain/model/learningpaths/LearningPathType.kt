/*
 * Turns a raw learning path type string into one of three singleton types through from, using
 * exact, case-sensitive matches.
 */
package com.renmefen.domain.model.learningpaths

private const val LEARNING_PATH_TYPE_CUSTOM = "custom"

private const val LEARNING_PATH_TYPE_RENMEFEN = "renmefen"

private const val LEARNING_PATH_TYPE_STATIC = "static"

sealed class LearningPathType {
    object CustomType : LearningPathType()
    object RenmefenType : LearningPathType()
    object StaticType : LearningPathType()

    companion object {
        fun from(value: String?): LearningPathType =
            when (value) {
                LEARNING_PATH_TYPE_RENMEFEN -> RenmefenType
                LEARNING_PATH_TYPE_CUSTOM -> CustomType
                else -> StaticType
            }
    }
}
