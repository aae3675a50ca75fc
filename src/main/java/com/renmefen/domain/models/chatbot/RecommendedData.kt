/*
 * Bundles recommended materials, courses and learning paths for a bot reply; each list defaults to
 * null, not empty.
 */
package com.renmefen.domain.models.chatbot

import com.renmefen.domain.models.learningpaths.LearningPath

data class RecommendedData(
    val materials: List<MaterialChat>? = null,
    val courses: List<CourseChat>? = null,
    val learningPath: List<LearningPath>? = null
)
