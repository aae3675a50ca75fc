/*
 * Runs search and suggestion requests in coroutines tied to the ViewModel and publishes their
 * outcomes through two LiveData states. Each request collects a use-case flow of RenmefenResult
 * and maps every emission onto its state holder: Success carries the data, and anything else,
 * including an upstream exception, becomes Error. Only searchByTerm first sets Loading. The state
 * holders come in through the constructor and are exposed read-only. Learning-path assignment is
 * launched without touching either state.
 */
package com.renmefen.explorer.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import com.renmefen.domain.usecases.search.SearchUseCase
import com.renmefen.explorer.states.SearchState
import com.renmefen.explorer.states.SearchSuggestionsState

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NewSearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val learningPathsUseCase: LearningPathsUseCase,
    private val _searchState: MutableLiveData<SearchState>,
    private val _searchSuggestionsState: MutableLiveData<SearchSuggestionsState>
) : ViewModel() {

    /**
     * Observers get the injected holder typed as LiveData, so they can read states but not post
     * them.
     */
    val searchState: LiveData<SearchState>
        get() = _searchState

    val searchSuggestionsState: LiveData<SearchSuggestionsState>
        get() = _searchSuggestionsState

    fun searchByTerm(searchTerm: String, index: String, limit: Int, page: Int) {
        // The coroutine runs on viewModelScope and is cancelled when the ViewModel is cleared, so
        // no state is written after that.
        viewModelScope.launch {
            searchUseCase.searchByTerm(
                searchTerm, index, limit, page
            ).onStart {
                // onStart runs before the upstream flow starts, so observers see Loading before
                // any Success or Error from this request.
                _searchState.value =
                    SearchState.Loading
            }.catch {
                // catch only handles exceptions thrown upstream; a failed RenmefenResult arrives
                // through collect and is mapped to Error below.
                _searchState.value =
                    SearchState.Error
            }.collect {
                // Any result other than Success, whatever its type, ends as Error, so a new
                // RenmefenResult subtype would show as an error.
                when (it) {
                    is RenmefenResult.Success -> _searchState.value = SearchState.Success(it.data)
                    else -> _searchState.value = SearchState.Error
                }
            }
        }
    }

    fun assignLearningPath(learningPathId: Int) {
        viewModelScope.launch {
            // The outcome of this call is not written to either LiveData.
            learningPathsUseCase.assignLearningPath(learningPathId)
        }
    }

    fun getSearchSuggestions(searchTerm: String, index: String, limit: Int) {
        viewModelScope.launch {
            // Unlike searchByTerm, no Loading state is set here, so observers keep the previous
            // suggestions state until the first emission or error.
            searchUseCase.getSearchSuggestions(
                searchTerm, index, limit
            ).catch {
                _searchSuggestionsState.value =
                    SearchSuggestionsState.Error
            }.collect {
                // Every emission replaces the state, so if the flow emits several times, only the
                // latest result stays visible.
                when (it) {
                    is RenmefenResult.Success -> _searchSuggestionsState.value = SearchSuggestionsState.Success(it.data)
                    else -> _searchSuggestionsState.value = SearchSuggestionsState.Error
                }
            }
        }

    }

}
