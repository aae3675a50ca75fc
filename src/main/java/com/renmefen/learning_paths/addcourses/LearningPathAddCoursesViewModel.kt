/*
 * Drives a screen for picking courses to add to a learning path, showing Loading, Error,
 * course-list and category-modal states through viewState. getListCategories fetches the
 * categories, picks the lowest id and loads that category's courses. Courses are cached per
 * category in mapCategoryCourses, so going back to a category skips the use case call. Each list
 * shown first drops the courses already in the path, matched by id. Searches reuse the added list
 * kept by the latest category load.
 */
package com.renmefen.learning_paths.addcourses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.learningpaths.LearningPathCourse
import com.renmefen.domain.usecases.categories.CategoriesUseCase
import com.renmefen.domain.usecases.course.CoursesUseCase
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import kotlinx.coroutines.launch

class LearningPathAddCoursesViewModel(
    private val coursesUseCase: CoursesUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val learningPathsUseCase: LearningPathsUseCase
) : ViewModel() {

    /**
     * Starts in Loading so observers see it before any fetch finishes.
     */
    private val _viewState =
        MutableLiveData<LearningPathAddCoursesUiState>(LearningPathAddCoursesUiState.Loading)
    val viewState: LiveData<LearningPathAddCoursesUiState> = _viewState

    /** Inicialmente vacío, tendremos las categorías y los cursos general */
    private var mapCategoryCourses: HashMap<Int, List<Course>> = hashMapOf()

    /**
     * Sorted by id and read by showCategoriesModal, so the modal gets an empty list until
     * categories load.
     */
    private var listCategories: List<Category> = emptyList()

    /**
     * Kept from the last category load so searchFilterCourses leaves out the same courses.
     */
    private var coursesAddedToPath: List<LearningPathCourse> = emptyList()

    /** Al iniciar tomará el id de la primera categoría y la usará por default */
    var currentCategoryId: Int = 0
        private set

    fun getListCategories(listCoursesAdded: List<LearningPathCourse>) {
        viewModelScope.launch {
            val result = categoriesUseCase.getListCategories()
            if (result is RenmefenResult.Success) {
                // Sorting means ids [3, 1, 2] make 1 the default category; first() needs at least
                // one category.
                listCategories = result.data.sortedBy { it.id }
                currentCategoryId = listCategories.first().id
                getListCoursesByCategory(currentCategoryId, listCoursesAdded)
            } else {
                _viewState.value = LearningPathAddCoursesUiState.Error
            }
        }
    }

    fun getListCoursesByCategory(
        categoryId: Int, listCoursesAdded: List<LearningPathCourse>
    ) {
        viewModelScope.launch {
            // Set before the cache lookup, because removeCoursesAddedToLearningPath reads the
            // entry for currentCategoryId.
            currentCategoryId = categoryId
            coursesAddedToPath = listCoursesAdded
            _viewState.value = LearningPathAddCoursesUiState.Loading
            val data = _viewState
            // A cached category is answered from memory without calling the use case.
            if (mapCategoryCourses.containsKey(categoryId)) {
                val res = removeCoursesAddedToLearningPath(listCoursesAdded)
                data.value = LearningPathAddCoursesUiState.ListCourses(res)
                return@launch
            }
            data.value = when (val result =
                coursesUseCase.getListCoursesByCategory(categoryId)) {
                RenmefenResult.Loading -> {
                    LearningPathAddCoursesUiState.Loading
                }
                is RenmefenResult.Success -> {
                    // Stores the unfiltered list, since filtering runs on each read with whatever
                    // added list is passed then.
                    mapCategoryCourses[categoryId] = result.data
                    val res = removeCoursesAddedToLearningPath(listCoursesAdded)
                    LearningPathAddCoursesUiState.ListCourses(res)
                }
                else -> {
                    LearningPathAddCoursesUiState.Error
                }
            }
        }
    }

    /**
     * Returns null when the current category has no cache entry; searchFilterCourses turns that
     * into an empty list.
     */
    private fun removeCoursesAddedToLearningPath(listCoursesAdded: List<LearningPathCourse>) =
        mapCategoryCourses[currentCategoryId]?.filter { course ->
            listCoursesAdded.none { course.id == it.id }
        }

    fun searchFilterCourses(query: String) {
        viewModelScope.launch {
            val list = removeCoursesAddedToLearningPath(coursesAddedToPath) ?: emptyList()
            val filtered = coursesUseCase.searchFilterCourses(query, list)
            _viewState.value = LearningPathAddCoursesUiState.ListCourses(filtered)
        }
    }

    fun removeCourseInListCourses(courseId: Int) {
        viewModelScope.launch {
            // Replaces the current category's cached list, so later loads and searches of that
            // category use the result.
            mapCategoryCourses[currentCategoryId] = coursesUseCase.removeCourseInListCourses(
                courseId, mapCategoryCourses[currentCategoryId]
            )
        }
    }

    fun addCourseToLearningPath(
        learningPathId: Int,
        courseId: Int
    ) {
        viewModelScope.launch {
            val result = learningPathsUseCase.addCourseToLearningPath(learningPathId, courseId)
            // A success leaves the state as it is; only a failure changes it.
            if (result !is RenmefenResult.Success) {
                _viewState.value = LearningPathAddCoursesUiState.Error
            }
        }
    }

    fun showCategoriesModal() {
        _viewState.value = LearningPathAddCoursesUiState.ShowCategoriesModal(listCategories)
    }
}
