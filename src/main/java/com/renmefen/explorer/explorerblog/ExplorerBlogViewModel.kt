/*
 * Backs a blog explorer screen that lists blogs in one of three orderings and publishes Loading,
 * list, error or filter-modal states through a LiveData. filterBlogsByOrder turns a selected
 * option id into an ordering, stores it for the modal, cancels any running recommended job and
 * starts the matching loader. Each loader posts Loading, then shows its cached list if that list
 * is non-empty, or else fetches from the use case and caches a success through handleResult.
 */
package com.renmefen.explorer.explorerblog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.blog.BlogUseCase
import com.renmefen.explorer.explorerblog.ExplorerBlogUiState.BlogsList
import com.renmefen.explorer.explorerblog.ExplorerBlogUiState.Error
import com.renmefen.explorer.explorerblog.ExplorerBlogUiState.Loading
import com.renmefen.explorer.explorerblog.ExplorerBlogUiState.ShowModalFilters
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy.ORDER_BY_NEW
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy.ORDER_BY_POPULAR
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy.ORDER_BY_RECOMMENDED
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExplorerBlogViewModel(
    private val blogUseCase: BlogUseCase,
    private val userPreferenceRepository: UserPreferenceRepository
) : ViewModel() {

    private val _viewState = MutableLiveData<ExplorerBlogUiState>()
    val viewState: LiveData<ExplorerBlogUiState> = _viewState

    /**
     * Starts as popular; showModalFilters hands it to the modal so the modal shows the active
     * ordering.
     */
    private var currentFilterOrderBy: ExplorerFilterOrderBy = ORDER_BY_POPULAR
    /**
     * One cache per ordering, kept for the ViewModel's lifetime. An empty list counts as not
     * loaded, so a successful but empty result is fetched again on the next selection.
     */
    private var popularBlogList: List<Blog> = emptyList()
    private var newBlogList: List<Blog> = emptyList()
    private var recommendedBlogList: List<Blog> = emptyList()
    /**
     * Kept so a later filter change can cancel the user-id collection; otherwise each new id
     * emitted would overwrite whatever ordering is on screen with recommended blogs.
     */
    private var recommendedJob: Job? = null

    fun getPopularBlogs() {
        viewModelScope.launch {
            _viewState.value = Loading

            if (popularBlogList.isNotEmpty()) {
                _viewState.value = BlogsList(popularBlogList)
            } else {
                val result = blogUseCase.getPopularBlogs()
                _viewState.value = handleResult(result) { popularBlogList = it }
            }
        }
    }

    private fun getNewBlogs() {
        viewModelScope.launch {
            _viewState.value = Loading

            if (newBlogList.isNotEmpty()) {
                _viewState.value = BlogsList(newBlogList)
            } else {
                val result = blogUseCase.getNewBlogs()
                _viewState.value = handleResult(result) { newBlogList = it }
            }
        }
    }

    private fun getRecommendedBlogs() {
        recommendedJob = viewModelScope.launch {
            // The body runs again for every id the preference flow emits, until the job is
            // cancelled.
            userPreferenceRepository.getUserId().collect { id ->
                _viewState.value = Loading

                if (recommendedBlogList.isNotEmpty()) {
                    _viewState.value = BlogsList(recommendedBlogList)
                } else {
                    // A null user id is sent as 0.
                    val result = blogUseCase.getRecommendedBlogs(id ?: 0)
                    _viewState.value = handleResult(result) { recommendedBlogList = it }
                }
            }
        }
    }

    // On success the loaded list is cached through setBlogList before being shown.
    private fun handleResult(result: RenmefenResult<List<Blog>>, setBlogList: (List<Blog>) -> Unit) =
        when (result) {
            // Failure and no connection both map to Error and leave the cache untouched.
            RenmefenResult.Loading -> Loading
            is RenmefenResult.Success -> {
                setBlogList(result.data)
                BlogsList(result.data)
            }
            is RenmefenResult.Error,
            RenmefenResult.InternetConnectionError -> Error
        }

    fun showModalFilters() {
        _viewState.value = ShowModalFilters(currentFilterOrderBy)
    }

    fun filterBlogsByOrder(optionIdSelected: Int) {
        val optionSelected: ExplorerFilterOrderBy =
            ExplorerFilterOrderBy.values().first { it.value == optionIdSelected }
        currentFilterOrderBy = optionSelected
        recommendedJob?.cancel()

        when (optionSelected) {
            ORDER_BY_POPULAR -> getPopularBlogs()
            ORDER_BY_NEW -> getNewBlogs()
            ORDER_BY_RECOMMENDED -> getRecommendedBlogs()
        }
    }
}
