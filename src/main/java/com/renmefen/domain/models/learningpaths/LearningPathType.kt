/*
 * Turns a raw path-type string into one of three singleton path kinds.
 */
package com.renmefen.domain.models.learningpaths

private const val LEARNING_PATH_TYPE_CUSTOM = "custom"

private const val LEARNING_PATH_TYPE_RENMEFEN = "renmefen"

sealed class LearningPathType {
    object CustomType : LearningPathType()
    object RenmefenType : LearningPathType()
    object StaticType : LearningPathType()

    companion object {
        /**
         * Only the two exact lowercase constants match; null or any other text yields StaticType.
         */
        fun from(value: String?): LearningPathType =
            when (value) {
                LEARNING_PATH_TYPE_CUSTOM -> CustomType
                LEARNING_PATH_TYPE_RENMEFEN -> RenmefenType
                else -> StaticType
            }
    }
}
