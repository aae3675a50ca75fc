/*
 * Serves learning paths from LearningPathsRepository. Most calls pass straight through, and two
 * are reshaped for display. Path details are flattened into a listDetail of step separators and
 * course items. Paths fetched by category are grouped under one Faculty header per checked
 * category. The merge and check helpers act on a school list the caller holds and passes back in,
 * so checked flags carry over when new schools are fetched.
 */
package com.renmefen.domain.usecases.learningpaths

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.learningpaths.LearningPathItem
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.repository.learningpaths.LearningPathsRepository

class LearningPathsUseCaseImpl(private val learningPathsRepository: LearningPathsRepository) :
    LearningPathsUseCase {

    override suspend fun getUserLeaningPaths(): RenmefenResult<List<UserLearningPath>> {
        return learningPathsRepository.getUserLeaningPaths()
    }

    override suspend fun createCustomLearningPath(
        title: String,
        listCoursesId: List<Int>
    ): RenmefenResult<UserLearningPath> {
        return learningPathsRepository.createCustomLearningPath(title, listCoursesId)
    }

    override suspend fun getLearningPathDetail(learningPathId: Int): RenmefenResult<UserLearningPath> {
        val learningPath = learningPathsRepository.getLearningPathDetail(learningPathId)

        // Only a Success is rebuilt. Any other result from the repository is returned unchanged
        // below.
        if (learningPath is RenmefenResult.Success) {
            val itemsList = mutableListOf<LearningPathItem>()

            // Steps with null or empty courses add nothing, not even a separator. For example,
            // steps A (2 courses), B (none) and C (1) give [Step A, Course, Course, Step C,
            // Course].
            learningPath.data.steps.forEach { step ->
                if (!step.courses.isNullOrEmpty()) {
                    //The separator will be used on paths with more than one step
                    if (learningPath.data.steps.size > 1) {
                        // The size check counts empty steps too. A path with two steps, one of
                        // them without courses, still shows a separator for the other.
                        itemsList.add(LearningPathItem.Step(step))
                    }

                    step.courses.forEach { course ->
                        itemsList.add(LearningPathItem.Course(course))
                    }
                }
            }

            // copy keeps every other field of the path and replaces only listDetail.
            val successUpdated = learningPath.data.copy(listDetail = itemsList)
            return RenmefenResult.Success(successUpdated)
        }

        return learningPath
    }

    override suspend fun deleteLearningPath(learningPathId: Int): RenmefenResult<Unit> {
        return learningPathsRepository.deleteLearningPath(learningPathId)
    }

    override suspend fun addCourseToLearningPath(
        learningPathId: Int,
        courseId: Int
    ): RenmefenResult<Unit> {
        return learningPathsRepository.addCourseToLearningPath(learningPathId, courseId)
    }

    override suspend fun getUserLeaningPathsByCategories(categoriesList: List<Category>): RenmefenResult<List<LearningPathSchoolItem>> {
        // Only checked categories are sent, with their ids joined by commas: checked ids 3 and 7
        // give "3,7". The request is still made when none are checked.
        val categoriesCheckedList = categoriesList.filter { it.checked }
        val categories = categoriesCheckedList.joinToString(",") { it.id.toString() }.trim()

        val userLearningPathsByCategories =
            learningPathsRepository.getUserLeaningPathsByCategories(categories)

        // A failed fetch is reported as Success with an empty list. The error itself is not passed
        // on.
        return if (userLearningPathsByCategories is RenmefenResult.Success) {
            createSchoolsList(userLearningPathsByCategories, categoriesCheckedList)
        } else {
            RenmefenResult.Success(listOf())
        }
    }

    override suspend fun mergeSchoolsFetched(
        newSchoolList: List<LearningPathSchoolItem>,
        currentSchoolList: List<LearningPathSchoolItem>
    ): List<LearningPathSchoolItem> {
        return when {
            // With no schools held yet, the fetched list is used as is.
            currentSchoolList.isEmpty() -> {
                newSchoolList
            }

            else -> {
                // Each fetched School is replaced by the held School with the same id, keeping
                // that school's isChecked flag and held data. Faculty headers and schools not held
                // before come from the new list. Order follows the new list, and held schools
                // missing from it are dropped.
                newSchoolList.map { newSchool ->
                    if (newSchool is LearningPathSchoolItem.School) {
                        currentSchoolList.firstOrNull { currentSchool ->
                            currentSchool is LearningPathSchoolItem.School && currentSchool.data.id == newSchool.data.id
                        } ?: newSchool
                    } else {
                        newSchool
                    }
                }
            }
        }
    }

    override suspend fun updateSchoolsChecked(
        currentSchoolList: List<LearningPathSchoolItem>,
        schoolId: Int,
        isChecked: Boolean
    ): List<LearningPathSchoolItem> {
        // isChecked is set on the existing School objects, so currentSchoolList is altered in
        // place and the returned list holds the same instances. Every School whose id equals
        // schoolId is updated.
        return currentSchoolList.map { school ->
            if (school is LearningPathSchoolItem.School && school.data.id == schoolId) {
                school.isChecked = isChecked
            }

            school
        }
    }

    /**
     * For each checked category, in list order, this adds a Faculty header and then every path
     * with that categoryId, each as an unchecked School. A header is added even if no path matches
     * it. For example, categories 3 "Art" and 7 "Law" with one path in 7 give [Faculty Art,
     * Faculty Law, School]. A path whose categoryId matches no checked category is left out.
     */
    private fun createSchoolsList(
        userLearningPathsByCategories: RenmefenResult.Success<List<UserLearningPath>>,
        categoriesCheckedList: List<Category>
    ): RenmefenResult<List<LearningPathSchoolItem>> {
        val schoolsList = mutableListOf<LearningPathSchoolItem>()

        categoriesCheckedList.forEach { category ->
            //Add faculty separators
            schoolsList.add(LearningPathSchoolItem.Faculty(category.name))

            //Add schools into each faculty
            userLearningPathsByCategories.data.forEach { learningPath ->
                if (learningPath.categoryId == category.id) {
                    schoolsList.add(LearningPathSchoolItem.School(learningPath, false))
                }
            }
        }

        return RenmefenResult.Success(schoolsList)
    }
}
