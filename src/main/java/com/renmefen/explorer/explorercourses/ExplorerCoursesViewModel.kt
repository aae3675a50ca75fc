/*
 * Holds the explorer screen's course list and publishes it through viewState as Loading, Error,
 * CoursesList or ShowModalFilters. The first getListCoursesByCategory call fetches courses from
 * CoursesUseCase and caches them. Later loads, filter changes and cleared searches reuse that
 * cache while it is non-empty. Lists shown by explorerListCourses are narrowed by the selected
 * category ids, then ordered by currentFilterOrderBy.
 */
package com.renmefen.explorer.explorercourses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.usecases.course.CoursesUseCase
import com.renmefen.explorer.explorercourses.ExplorerCoursesUiState.Loading
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy.ORDER_BY_NEW
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy.ORDER_BY_POPULAR
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy.ORDER_BY_RECOMMENDED
import kotlinx.coroutines.launch

class ExplorerCoursesViewModel(private val coursesUseCase: CoursesUseCase) : ViewModel() {

    private val _viewState: MutableLiveData<ExplorerCoursesUiState> = MutableLiveData(Loading)
    val viewState: LiveData<ExplorerCoursesUiState> = _viewState
    /**
     * Cache of fetched courses; an empty list counts as not yet loaded, so an empty fetch result
     * is requested again on the next call.
     */
    private var coursesList: List<Course> = emptyList()
    private var categoriesIdSelected: Set<Int> = emptySet()
    private var currentFilterOrderBy = ORDER_BY_POPULAR

    fun getListCoursesByCategory(categoriesId: Set<Int>) {
        viewModelScope.launch {
            _viewState.value = Loading
            // With a cached list, filtering uses the stored categoriesIdSelected rather than the
            // categoriesId argument.
            if (coursesList.isNotEmpty()) {
                explorerListCourses(coursesList, categoriesIdSelected)
                return@launch
            }
            val result = coursesUseCase.getCoursesList()
            if (result is RenmefenResult.Loading) {
                _viewState.value = Loading
            } else if (result is RenmefenResult.Success) {
                coursesList = result.data
                explorerListCourses(coursesList, categoriesId)
            } else {
                _viewState.value = ExplorerCoursesUiState.Error
            }
        }
    }

    private fun explorerListCourses(courses: List<Course>, categoriesId: Set<Int>) {
        viewModelScope.launch {
            // Storing the ids here keeps the selection offered by showModalFilters equal to the
            // one last applied.
            categoriesIdSelected = categoriesId
            val coursesFiltered =
                coursesUseCase.filterCoursesListByCategories(courses, categoriesIdSelected)
            val coursesFilteredByOrder =
                filterCoursesByOrder(coursesFiltered)
            _viewState.value =
                ExplorerCoursesUiState.CoursesList(coursesFilteredByOrder)
        }
    }

    private fun filterCoursesByOrder(coursesList: List<Course>): List<Course> {
        return when (currentFilterOrderBy) {
            ORDER_BY_POPULAR -> coursesUseCase.filterPopularCourses(coursesList)
            ORDER_BY_NEW -> coursesUseCase.filterNewCourses(coursesList)
            ORDER_BY_RECOMMENDED -> emptyList()
        }
    }

    fun showModalFilters() {
        _viewState.value =
            ExplorerCoursesUiState.ShowModalFilters(categoriesIdSelected, currentFilterOrderBy)
    }

    fun setNewCategoriesIdSelected(
        newCategoriesIdSelected: Set<Int>,
        filterOrderBy: ExplorerFilterOrderBy,
    ) {
        // Skips reloading when neither the categories nor the order changed, which avoids an extra
        // Loading emission.
        if (newCategoriesIdSelected == categoriesIdSelected && filterOrderBy == currentFilterOrderBy) return
        // Stores a copy, so later changes to the caller's set do not alter the stored selection.
        categoriesIdSelected = newCategoriesIdSelected.toMutableSet()
        currentFilterOrderBy = filterOrderBy
        getListCoursesByCategory(categoriesIdSelected)
    }

    fun searchFilterCourses(query: String) {
        viewModelScope.launch {
            if (query.isEmpty()) {
                explorerListCourses(coursesList, categoriesIdSelected)
                return@launch
            }
            // A non-empty query is matched against the whole cached list, without the category
            // filter or order applied.
            _viewState.value =
                ExplorerCoursesUiState.CoursesList(
                    coursesUseCase.searchFilterCourses(
                        query,
                        coursesList
                    )
                )
        }
    }
}
