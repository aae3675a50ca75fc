/*
 * Holds one user's learning path: its identifiers, display fields, progress, steps, courses and
 * related paths, which nest further instances of the same class.
 */
package com.renmefen.renmefen.learningpaths.models

/**
 * As a data class, equals, hashCode and toString cover every property, including each related path
 * in turn; since every property is var, changing one alters the hash.
 */
data class UserLearningPath(
    var id: Int,
    var learningPathId: Any? = 0,
    var title: String,
    var level: String? ="",
    var learningPathType: String?,
    var categoryId: Int,
    var current: Boolean? = false,
    var removable: Boolean = false,
    var image: String?,
    var badgeUrl: String = "",
    var badge: String?,
    var coursesCount: Int = 0,
    var progress: DetailLearningPathProgress,
    var steps: List<Steps> = emptyList(),
    var listCourses: List<Any> = emptyList(),
    var color: String ="",
    var cta: CtaLearningPath?,
    var landing: HashMap<String, String>?,
    var relatedLearningPaths: List<UserLearningPath>?
)
