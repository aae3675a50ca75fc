/*
 * Loads categories through the use case and keeps a sorted local list whose check flags drive the
 * next button. getCategories must run first to fill categoriesList. updateCategoriesCheck then
 * replaces that list with the use case's result and pushes an enable or disable state. Every
 * result goes through the single viewState LiveData, so a button state replaces the last
 * ListCategories value.
 */
package com.renmefen.onboarding.interests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.usecases.categories.CategoriesUseCase
import kotlinx.coroutines.launch

class OnboardingInterestsViewModel(
    private val categoriesUseCase: CategoriesUseCase
) : ViewModel() {

    /**
     * Starts as Loading so observers see it before any fetch.
     */
    private val _viewState = MutableLiveData<OnboardingInterestsUiState>(OnboardingInterestsUiState.Loading)
    val viewState: LiveData<OnboardingInterestsUiState> = _viewState

    var categoriesList: List<Category> = listOf()
        private set

    //region Get Categories
    fun getCategories() {
        viewModelScope.launch {
            // RenmefenResult.Loading maps to the Loading state; Success stores the list; any other
            // result becomes Error.
            _viewState.setValue(when (val result = categoriesUseCase.getCategoriesWithoutAuth()) {
                RenmefenResult.Loading -> OnboardingInterestsUiState.Loading
                is RenmefenResult.Success -> {
                    // Sorted by id ascending, so ids 3, 1, 2 become 1, 2, 3.
                    categoriesList = result.data.sortedBy { it.id }
                    OnboardingInterestsUiState.ListCategories(categoriesList)
                }
                else -> OnboardingInterestsUiState.Error
            })
        }
    }
    //endregion

    //region Update categories check
    fun updateCategoriesCheck(categoryId: Int, isChecked: Boolean) {
        viewModelScope.launch {
            categoriesList = categoriesUseCase.updateCategoriesCheck(categoriesList, categoryId, isChecked)
            setStatusNextButton()
        }
    }

    fun setStatusNextButton() {
        // An empty list, or one with no checked item, disables the button.
        _viewState.value = when (categoriesList.any { it.checked }) {
            true -> OnboardingInterestsUiState.EnableNextButton
            false -> OnboardingInterestsUiState.DisableNextButton
        }
    }
    //endregion

}
