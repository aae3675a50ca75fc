/*
 * Tells Koin how to build NewSearchViewModel: it looks up two use cases by their string qualifiers
 * and passes in new LiveData holders for the search and suggestion states.
 */
package com.renmefen.renmefen.newsearch.di

import androidx.lifecycle.MutableLiveData
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import com.renmefen.domain.usecases.search.SearchUseCase
import com.renmefen.explorer.states.SearchState
import com.renmefen.explorer.states.SearchSuggestionsState
import com.renmefen.explorer.viewModels.NewSearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val newSearchModule = module {
    viewModel {
        val getSearchUseCase = get<SearchUseCase>(named("searchUseCase"))
        val getLearningPathsUseCase = get<LearningPathsUseCase>(named("LearningPathsUseCase"))
        // These are created inside the factory lambda, so each view model instance gets its own
        // LiveData pair rather than a shared one.
        val searchStateData = MutableLiveData<SearchState>()
        val suggestionStateData = MutableLiveData<SearchSuggestionsState>()
        NewSearchViewModel(
            getSearchUseCase,
            getLearningPathsUseCase,
            searchStateData,
            suggestionStateData,
        )
    }
}
