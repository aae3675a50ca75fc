package com.renmefen.renmefen.learningpaths.models

/**
 * isMigrated defaults to false, so entries built without it count as not yet migrated.
 */
data class CacheLearningPath(
    var id: Int,
    var level: String,
    var learning_path: String,
    var isMigrated : Boolean = false
)
