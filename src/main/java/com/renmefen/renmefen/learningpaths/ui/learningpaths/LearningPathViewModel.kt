package com.renmefen.renmefen.learningpaths.ui.learningpaths

import androidx.lifecycle.ViewModel
import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.learningpaths.source.LearningPathRepository

/**
 * ViewModel of the user's learning paths list (LearningPathsFragment), next to the courses to
 * continue learning; it reads both repositories.
 */
class LearningPathViewModel(
    private val learningPathRepository: LearningPathRepository,
    private val coursesRepository: CoursesRepository
) : ViewModel()
