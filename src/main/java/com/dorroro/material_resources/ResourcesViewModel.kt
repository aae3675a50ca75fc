/*
 * Loads a material's resources and exposes the result as a screen state. getResources runs the use
 * case in the view model scope and writes the mapped state into a state flow, which the screen
 * observes as LiveData. The state starts at Loading until the first result arrives.
 */
package com.dorroro.material_resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.resources.Resources
import com.renmefen.domain.usecases.resource.GetResourcesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ResourcesViewModel(
    private val getResourcesUseCase: GetResourcesUseCase,
) : ViewModel() {

    private val _resourcesState = MutableStateFlow<ResourcesUiState>(ResourcesUiState.Loading)
    val resourcesState: LiveData<ResourcesUiState> = _resourcesState.asLiveData()

    fun getResources(materialId: Int) {
        viewModelScope.launch {
            // The data of a Success result is cast to Resources, and any result other than Success
            // or Loading becomes Error.
            _resourcesState.value = when (val result = getResourcesUseCase.invoke(materialId)) {
                is RenmefenResult.Success -> handleResultSuccess(result.data as Resources)
                is RenmefenResult.Loading -> ResourcesUiState.Loading
                else -> ResourcesUiState.Error
            }
        }
    }

    // Picks the UI state depending on which of files and links are present
    private fun handleResultSuccess(resources: Resources): ResourcesUiState {
        val (files, links) = resources

        // For example, no files and two links gives SuccessWithLinks, while two non-empty lists
        // fall through to the else branch.
        return when {
            (files.isEmpty() && links.isNotEmpty()) -> ResourcesUiState.SuccessWithLinks(links)
            (files.isNotEmpty() && links.isEmpty()) -> ResourcesUiState.SuccessWithFiles(files)
            (files.isEmpty() && links.isEmpty()) -> ResourcesUiState.SuccessWithoutResources
            else -> ResourcesUiState.SuccessWithFilesAndLinks(files, links)
        }
    }
}
