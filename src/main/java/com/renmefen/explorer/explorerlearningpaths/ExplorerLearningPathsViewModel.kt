/*
 * Drives the learning-paths explorer screen. It loads the list once through the use case, keeps it
 * in memory, and publishes filtered views of it to viewState as UI states. Category selection,
 * text search and assignment all work on that cached list and share the selected category set.
 * Each public method updates state in viewModelScope, and filtering starts its own nested
 * coroutine.
 */
package com.renmefen.explorer.explorerlearningpaths

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase

import kotlinx.coroutines.launch

class ExplorerLearningPathsViewModel(
    private val learningPathsUseCase: LearningPathsUseCase
) : ViewModel() {

    private val _viewState = MutableLiveData<ExplorerLearningPathsUiState>()
    val viewState: LiveData<ExplorerLearningPathsUiState> = _viewState
    /**
     * Cache filled by the first successful fetch. While it is non-empty, later loads never ask the
     * use case for the list again.
     */
    private var learningPathsList = listOf<UserLearningPath>()
    /**
     * Last non-empty category set applied. The filter modal, the search reset and the assignment
     * refresh all reuse it.
     */
    private var categoriesIdSelected = setOf<Int>()

    fun getLearningPathsListByCategory(categoriesId: Set<Int>) {
        viewModelScope.launch {
            _viewState.value = ExplorerLearningPathsUiState.Loading
            // Already loaded: filter the cached list instead of fetching again
            if (learningPathsList.isNotEmpty()) {
                // Uses the stored selection rather than the categoriesId argument.
                // setNewCategoriesIdSelected stores its set before calling here, so in that path
                // the two match.
                filterLearningPathsByCategories(learningPathsList, categoriesIdSelected)
                return@launch
            }
            // Argument 0 is passed on every fetch. A Loading result keeps the loading state, and
            // any other non-success result shows Error.
            when (val result = learningPathsUseCase.getLearningPathsList(0)){
                RenmefenResult.Loading -> _viewState.value = ExplorerLearningPathsUiState.Loading
                is RenmefenResult.Success<List<UserLearningPath>> -> {
                    learningPathsList = result.data
                    filterLearningPathsByCategories(learningPathsList, categoriesId)
                }
                else -> _viewState.value = ExplorerLearningPathsUiState.Error
            }
        }
    }

    private fun filterLearningPathsByCategories(learningPaths: List<UserLearningPath>, categoriesId: Set<Int>) {
        viewModelScope.launch{
            // An empty set shows the whole cached list, even when a different list was passed in,
            // and leaves the stored selection unchanged.
            if (categoriesId.isEmpty()){
                _viewState.value = ExplorerLearningPathsUiState.LearningPathsList(learningPathsList)
                return@launch
            }
            categoriesIdSelected = categoriesId
            learningPathsUseCase.filterLearningPathsListByCategories(learningPaths, categoriesIdSelected).also {
                _viewState.value = ExplorerLearningPathsUiState.LearningPathsList(it)
            }
        }
    }


    fun showModalFilters() {
        _viewState.value = ExplorerLearningPathsUiState.ShowModalFilters(categoriesIdSelected)
    }

    fun setNewCategoriesIdSelected(newCategoriesIdSelected: Set<Int>) {
        // Set equality ignores order, so choosing {2, 1} after {1, 2} returns here without
        // reloading.
        if (newCategoriesIdSelected == categoriesIdSelected) return
        // Stores a new set, so later changes to the caller's mutable set don't alter the
        // selection.
        categoriesIdSelected = newCategoriesIdSelected.toMutableSet()
        getLearningPathsListByCategory(categoriesIdSelected)
    }


    fun searchFilterLearningPaths(query: String) {
        viewModelScope.launch{
            if (query.isEmpty()) {
                filterLearningPathsByCategories(
                    learningPaths = learningPathsList,
                    categoriesId = categoriesIdSelected
                )
                return@launch
            }
            // Searches the whole cached list, so the category selection is not passed to the
            // search while a query is present.
            learningPathsUseCase.searchFilterLearningPaths(
                query = query,
                list = learningPathsList
            ).also {
                _viewState.value = ExplorerLearningPathsUiState.LearningPathsList(it)
            }
        }
    }

    fun assignLearningPath(learningPathId: Int) {
        viewModelScope.launch{
            // apply mutates and returns the same object, so newList holds the cached instances and
            // learningPathsList items are flagged as well.
            val newList = learningPathsList.map {
                if (it.id == learningPathId){
                    it.apply {
                        isAssigned = true
                    }
                }
                return@map it
            }
            // The view shows the path as assigned before the use case call returns. If the call
            // fails, the assigned flag is cleared again and the error state is shown.
            filterLearningPathsByCategories(newList, categoriesIdSelected)
            val result = learningPathsUseCase.assignLearningPath(learningPathId = learningPathId)
            if (result is RenmefenResult.Error || result is RenmefenResult.InternetConnectionError) {
                // Clears the flag on the shared cached object. The view stays in the Error state
                // until another method publishes a list.
                learningPathsList.find { it.id == learningPathId }?.isAssigned = false
                _viewState.value = ExplorerLearningPathsUiState.Error
            }
        }
    }
}
