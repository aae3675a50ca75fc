/*
 * Runs a category screen that lists learning paths, courses or popular blogs, publishing one
 * screen state through viewState and navigation requests through viewEffect. Callers set the
 * category id and the accountless flag first, because the fetch and navigation methods read them
 * when called. Each fetch runs in viewModelScope, maps the RenmefenResult to a UI state and writes
 * it to the same viewState, so whichever load finishes last decides what is shown. Learning paths
 * are kept in memory so that assignLearningPath can set the assigned flag on those items and clear
 * it again.
 */
package com.renmefen.explorer.explorercategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.blog.BlogUseCase
import com.renmefen.domain.usecases.course.CoursesUseCase
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import com.renmefen.tracking_events.trackingevents.dispatcher.BlogEventsDispatcher
import kotlinx.coroutines.launch

class ExplorerCategoryViewModel(
    private val learningPathsUseCase: LearningPathsUseCase,
    private val coursesUseCase: CoursesUseCase,
    private val blogUseCase: BlogUseCase,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val blogEventsDispatcher: BlogEventsDispatcher,
) : ViewModel() {
    /**
     * Defaults to 0 until setCategoryId is called, and every later fetch and navigation effect
     * uses whatever value is current at call time.
     */
    private var categoryId = 0
    private var isAccountless = false
    /**
     * Starts in the learning-paths loading state, which is why getLearningPathsByCategory does not
     * emit a loading state of its own.
     */
    private val _viewState =
        MutableLiveData<ExplorerCategoryUiState>(ExplorerCategoryUiState.LoadingLearningPaths)
    val viewState: LiveData<ExplorerCategoryUiState> = _viewState
    private val _viewEffect = MutableLiveData<ExplorerCategoryViewEffect>()
    val viewEffect: LiveData<ExplorerCategoryViewEffect> = _viewEffect
    /**
     * Filled only by a successful learning-paths load, so it stays empty until then and
     * assignLearningPath has no item to mark.
     */
    private var learningPathsList = listOf<UserLearningPath>()

    fun setCategoryId(value: Int) {
        categoryId = value
    }

    fun setUserIsAccountless(value: Boolean) {
        isAccountless = value
    }

    fun getLearningPathsByCategory() {
        viewModelScope.launch {
            // Error and InternetConnectionError both collapse into the single Error state, so the
            // UI cannot tell them apart.
            val resultState = when (val resultLearningsPaths = learningPathsUseCase.getLearningPathsList(categoryId)) {
                RenmefenResult.Loading -> ExplorerCategoryUiState.LoadingLearningPaths
                is RenmefenResult.Success -> {
                    // A failed load keeps the previous list in this cache even though the screen
                    // shows Error.
                    learningPathsList = resultLearningsPaths.data
                    ExplorerCategoryUiState.ListLearningPaths(resultLearningsPaths.data)
                }

                is RenmefenResult.Error -> ExplorerCategoryUiState.Error
                RenmefenResult.InternetConnectionError -> ExplorerCategoryUiState.Error
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _viewState.value = resultState
        }
    }

    fun getCoursesByCategory() {
        viewModelScope.launch {
            _viewState.value = ExplorerCategoryUiState.LoadingCourses
            val resultState = when (val resultCourses = coursesUseCase.getCoursesListByCategory(categoryId)) {
                RenmefenResult.Loading -> ExplorerCategoryUiState.LoadingCourses
                is RenmefenResult.Success -> ExplorerCategoryUiState.ListCourses(resultCourses.data.take(3))
                is RenmefenResult.Error -> ExplorerCategoryUiState.Error
                RenmefenResult.InternetConnectionError -> ExplorerCategoryUiState.Error
            }
            _viewState.value = resultState
        }
    }

    fun getBlogsByCategory() {
        viewModelScope.launch {
            _viewState.value = ExplorerCategoryUiState.LoadingBlogs
            val resultState = when (val result = blogUseCase.getPopularBlogs()) {
                RenmefenResult.Loading -> ExplorerCategoryUiState.LoadingBlogs
                is RenmefenResult.Success -> ExplorerCategoryUiState.ListBlogs(result.data)
                is RenmefenResult.Error -> ExplorerCategoryUiState.Error
                RenmefenResult.InternetConnectionError -> ExplorerCategoryUiState.Error
            }
            _viewState.value = resultState
        }
    }

    fun assignLearningPath(learningPathId: Int) {
        viewModelScope.launch {
            // Mark the path as assigned in the shown list before persisting the assignment
            learningPathsList.map {
                if (it.id == learningPathId) {
                    it.assigned = true
                }
                it
            }.apply {
                _viewState.value = ExplorerCategoryUiState.ListLearningPaths(this)
            }
            // If the call fails, the assigned flag is cleared again and the error state is shown.
            val result = learningPathsUseCase.assignLearningPath(learningPathId)
            // On success nothing more is emitted, so the list shown above stays as the final
            // state.
            if (result is RenmefenResult.Error || result is RenmefenResult.InternetConnectionError) {
                learningPathsList.forEach {
                    if (it.id == learningPathId) {
                        it.assigned = false
                    }
                }
                _viewState.value = ExplorerCategoryUiState.Error
            }
        }
    }

    fun setNavigateToExplorerCourses() {
        // The effect stays stored in the LiveData, so an observer that attaches later still
        // receives the last navigation request.
        _viewEffect.value = ExplorerCategoryViewEffect.NavigateToExplorerCourses(categoryId)
    }

    fun setNavigateToExplorerLearningPaths() {
        _viewEffect.value = ExplorerCategoryViewEffect.NavigateToExplorerLearningPaths(categoryId, isAccountless)
    }

    fun getSelectedRegion(): LiveData<Int> {
        // Each call wraps the repository flow in a new LiveData that collects only while it has
        // active observers.
        return userPreferenceRepository.getSelectedUserRegion().asLiveData()
    }

    fun trackOpenBlogEvent(blogId: Int, blogTitle: String) {
        viewModelScope.launch {
            // The source label is fixed to the category search screen for every opened blog.
            blogEventsDispatcher.trackEventOpenBlog(
                "search_categories",
                blogId,
                blogTitle
            )
        }
    }
}
