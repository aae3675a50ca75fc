/*
 * Pairs a learning path's id and title with an availability flag.
 */
package com.renmefen.domain.model.learningpaths

data class UserLearningPathAvailable(val id: Int, val title: String, val isAvailable: Boolean)
