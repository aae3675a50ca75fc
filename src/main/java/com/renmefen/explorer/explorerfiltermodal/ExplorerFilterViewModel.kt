/*
 * Runs a filter modal that loads categories, marks the ones already selected as checked, tracks
 * check toggles and a sort choice, and finally emits a close state carrying the selection. Every
 * result is pushed to observers through one LiveData of ExplorerFilterUiState values, so each
 * emission replaces the previous one. The load path and the toggle path share categoriesSelected
 * and categoriesList. getCategories has to run before any toggle, because a toggle on the
 * still-empty list finds nothing checked and emits DisableAcceptButton.
 */
package com.renmefen.explorer.explorerfiltermodal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.user.ItemRadioButton
import com.renmefen.domain.usecases.categories.CategoriesUseCase
import com.renmefen.domain.usecases.user.UserUseCase

import kotlinx.coroutines.launch

class ExplorerFilterViewModel(
    private val categoriesUseCase: CategoriesUseCase,
    private val userUseCase: UserUseCase
) : ViewModel() {

    /**
     * Starts at Loading, so observers have a state before the fetch finishes.
     */
    private val _viewState =
        MutableLiveData<ExplorerFilterUiState>(ExplorerFilterUiState.Loading)
    val viewState: LiveData<ExplorerFilterUiState> = _viewState
    private var categoriesList: List<Category> = listOf()
    /**
     * Nothing here ever clears this set, so calling getCategories again adds to the earlier
     * selection.
     */
    private val categoriesSelected: MutableSet<Int> = mutableSetOf()
    private var itemOrderBySelected: ItemRadioButton? = null

    fun getCategories(categoriesIdSelected: Set<Int>) {
        viewModelScope.launch {
            when (val result = categoriesUseCase.getCategoriesWithoutAuth()) {
                is RenmefenResult.Loading -> {
                    _viewState.value = ExplorerFilterUiState.Loading
                }
                is RenmefenResult.Success -> {
                    // The preselected ids are merged in before the fetched list is marked checked.
                    categoriesSelected.addAll(categoriesIdSelected)
                    val listFiltered = categoriesUseCase.updateCategoriesCheck(
                        list = result.data, idSelectedList = categoriesIdSelected, checked = true, isState = true
                    )
                    // Sorting by id gives the list a fixed order, whatever order the use case
                    // returns.
                    categoriesList = listFiltered.sortedBy { it.id }
                    _viewState.value = ExplorerFilterUiState.CategoriesList(categoriesList)
                }
                is RenmefenResult.Error, is RenmefenResult.InternetConnectionError -> {
                    _viewState.value = ExplorerFilterUiState.Error
                }
            }
        }
    }

    fun setCategoriesSelected(categoryId: Int, isChecked: Boolean) {
        isChecked.let {
            if (it) {
                // The set is updated first, so updateCategoriesList marks the list from the new
                // selection.
                categoriesSelected.add(categoryId)
            } else {
                categoriesSelected.remove(categoryId)
            }
            updateCategoriesList(isChecked = it)
        }
    }

    private fun updateCategoriesList(isChecked: Boolean) {
        viewModelScope.launch {
            categoriesList = categoriesUseCase.updateCategoriesCheck(
                list = categoriesList,
                idSelectedList = categoriesSelected,
                checked = isChecked,
                isState = true
            )
            // The accept button is only enabled while at least one category is checked
            if (categoriesList.none { it.checked }) {
                // For example, unchecking the only checked category leaves none checked, so the
                // button is disabled.
                _viewState.value = ExplorerFilterUiState.DisableAcceptButton
            } else {
                _viewState.value = ExplorerFilterUiState.EnableAcceptButton
            }
        }
    }

    fun setCloseModalFilters() {
        // The stored radio button's id is matched to the enum entry with the same value, and first
        // throws if no entry matches.
        val orderBy = itemOrderBySelected?.let { itemRadioButton ->
            ExplorerFilterOrderBy.values().first { it.value == itemRadioButton.id }
        } ?: ExplorerFilterOrderBy.ORDER_BY_POPULAR
        // This passes the live mutable set itself, not a snapshot.
        _viewState.value = ExplorerFilterUiState.CloseModalFilters(
            data = categoriesSelected, filterOrderBy = orderBy
        )
    }

    fun setItemsListOrderBy(listHoursStudy: List<ItemRadioButton>, itemOrderBy: ItemRadioButton) {
        viewModelScope.launch {
            // Stored so that setCloseModalFilters can map it later.
            itemOrderBySelected = itemOrderBy
            val radioButtonList = userUseCase.updateListHoursStudy(
                list = listHoursStudy, itemRadioButton = itemOrderBy
            )
            _viewState.value = ExplorerFilterUiState.ItemsListOrderBy(radioButtonList)
        }
    }
}
