package com.renmefen.domain.models.phase

import com.renmefen.domain.models.learningpaths.SchoolLearningPaths

/**
 * Represents an educational phase that groups related learning paths.
 *
 * A phase is a logical grouping of learning paths within a school,
 * providing a structured way to organize educational content.
 *
 * @property title The name of the phase
 * @property description A detailed description of the phase's content and objectives
 * @property learningPaths The collection of learning paths within this phase
 */
data class Phase(
    val title: String,
    val description: String,
    val learningPaths: List<SchoolLearningPaths>
)
