/*
 * Declares the learning-path operations: listing, creating, reading and deleting paths, and adding
 * a course to a path, all returning RenmefenResult. It also declares two helpers that merge and
 * update a school list grouped by category. These helpers return plain lists because they only
 * work on lists the caller already holds.
 */
package com.renmefen.domain.usecases.learningpaths

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.domain.model.learningpaths.UserLearningPath

interface LearningPathsUseCase {
    suspend fun getUserLeaningPaths(): RenmefenResult<List<UserLearningPath>>

    /**
     * listCoursesId defaults to empty here, and the implementation inherits this default. A path
     * can therefore be created from a title alone.
     */
    suspend fun createCustomLearningPath(
        title: String,
        listCoursesId: List<Int> = emptyList()
    ): RenmefenResult<UserLearningPath>

    suspend fun getLearningPathDetail(learningPathId: Int): RenmefenResult<UserLearningPath>

    suspend fun deleteLearningPath(learningPathId: Int): RenmefenResult<Unit>

    suspend fun addCourseToLearningPath(learningPathId: Int, courseId: Int): RenmefenResult<Unit>

    /**
     * The result holds both faculty headers and schools, not only learning paths.
     */
    suspend fun getUserLeaningPathsByCategories(categoriesList: List<Category>): RenmefenResult<List<LearningPathSchoolItem>>

    suspend fun mergeSchoolsFetched(
        newSchoolList: List<LearningPathSchoolItem>,
        currentSchoolList: List<LearningPathSchoolItem>
    ): List<LearningPathSchoolItem>

    suspend fun updateSchoolsChecked(
        currentSchoolList: List<LearningPathSchoolItem>,
        schoolId: Int,
        isChecked: Boolean
    ): List<LearningPathSchoolItem>
}
