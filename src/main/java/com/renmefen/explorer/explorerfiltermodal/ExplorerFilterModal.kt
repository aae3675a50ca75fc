/*
 * Shows a full-height bottom sheet whose content is driven by ExplorerFilterViewModel's viewState:
 * clicks on category and ordering rows go to the view model, which answers with states that
 * handleViewState renders. onViewCreated requests the categories. When they arrive, the
 * CategoriesList state fills the category list and then seeds the ordering list from
 * currentFilterOrderBy. Pressing accept asks the view model to emit CloseModalFilters, and only
 * that state reports the selection and dismisses. The binding is held only between onCreateView
 * and onDestroyView.
 */
package com.renmefen.explorer.explorerfiltermodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.user.ItemRadioButton
import com.renmefen.explorer.R
import com.renmefen.explorer.databinding.ExplorerFilterModalBinding
import com.renmefen.shared.adapters.CategoriesAdapter
import com.renmefen.shared.adapters.ItemsListRadioButtonAdapter
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Bottom sheet that lets the user pick categories and an ordering; the choice is handed back
 * through onSetFiltersSelected only when the view model emits CloseModalFilters. Closing with the
 * icon reports nothing. Constructor arguments are not saved, so a sheet the system recreates
 * starts from the defaults and reports to no one.
 */
class ExplorerFilterModal(
    private val categoriesIdSelected: Set<Int> = emptySet(),
    private val currentFilterOrderBy: ExplorerFilterOrderBy = ExplorerFilterOrderBy.ORDER_BY_POPULAR,
    private val onSetFiltersSelected: (Set<Int>, ExplorerFilterOrderBy) -> Unit = { _, _ -> },
    private val showFilterOrderBy: Boolean = true,
) : BottomSheetDialogFragment() {

    // Resolved through Koin under the named qualifier, and created lazily on first access.
    private val explorerFilterViewModel: ExplorerFilterViewModel by viewModel(named("ExplorerFilterViewModel"))
    private var binding: ExplorerFilterModalBinding? = null
    // Each category toggle goes to the view model as the id and its new checked state, so the view
    // model, not the adapter, keeps the selected set.
    private val onItemClickCategory: (Int, Boolean) -> Unit = { categoryId, isChecked ->
        explorerFilterViewModel.setCategoriesSelected(categoryId, isChecked)
    }
    private val categoriesAdapter = CategoriesAdapter(onItemClickCategory)
    // This lambda reads itemsListOrderByAdapter, which is declared below it; that works because
    // the body runs only on a click, after construction has finished. The adapter's current list
    // is sent along so the view model can recompute which row is checked.
    private val onItemClickItemOrderBy: (ItemRadioButton) -> Unit = { itemOrderBy ->
        explorerFilterViewModel.setItemsListOrderBy(itemsListOrderByAdapter.getItemsList(), itemOrderBy)
    }
    private val itemsListOrderByAdapter = ItemsListRadioButtonAdapter(onItemClickItemOrderBy)

    // Both rows start unchecked, and setItemsListOrderBy later picks the row whose id equals
    // currentFilterOrderBy.value.
    private var itemsListOrderBy: List<ItemRadioButton>? = listOf(
        ItemRadioButton(R.string.label_most_popular, ExplorerFilterOrderBy.ORDER_BY_POPULAR.value, false),
        ItemRadioButton(R.string.label_news, ExplorerFilterOrderBy.ORDER_BY_NEW.value, false),
    )

    override fun onStart() {
        super.onStart()
        // Expand the sheet to the full screen height and keep it from being dragged away
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { bottomSheetView ->
                val behavior = BottomSheetBehavior.from(bottomSheetView)
                bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                // With the peek height equal to the display height, the collapsed state already
                // shows the whole sheet, so there is no half-open position.
                behavior.peekHeight = bottomSheet.resources.displayMetrics.heightPixels
                behavior.isHideable = false
                // Triggers a new layout pass so the changed height is applied.
                view?.requestLayout()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExplorerFilterModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClickListeners()
        setUpRecyclers()
        explorerFilterViewModel.getCategories(categoriesIdSelected)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when
        // binding is already null.
        explorerFilterViewModel.viewState.observe(viewLifecycleOwner, this::handleViewState)
    }

    private fun handleClickListeners() {
        binding?.apply {
            iconClose.setOnClickListener {
                dialog?.dismiss()
            }
            accept.setOnClickListener {
                // Accept does not dismiss here; the view model replies with CloseModalFilters,
                // which is handled by onCloseModal.
                explorerFilterViewModel.setCloseModalFilters()
            }
        }
    }

    private fun setUpRecyclers() {
        binding?.apply {
            binding?.categories?.layoutManager = LinearLayoutManager(requireContext())
            binding?.categories?.adapter = categoriesAdapter

            binding?.orderBy?.layoutManager = LinearLayoutManager(requireContext())
            binding?.orderBy?.adapter = itemsListOrderByAdapter
            // The ordering list and its title are both shown or hidden together, depending on
            // showFilterOrderBy.
            binding?.orderBy?.toggleVisibility(showFilterOrderBy)
            binding?.titleOrderBy?.toggleVisibility(showFilterOrderBy)
        }
    }

    // For example, ORDER_BY_NEW has value 1 and so selects the news row. The full list and the
    // chosen row go to the view model, and the adapter also receives the list directly.
    private fun setItemsListOrderBy() {
        itemsListOrderBy?.let {
            val itemOrderBy = it.first { itemOrderBy ->
                itemOrderBy.id == currentFilterOrderBy.value
            }
            explorerFilterViewModel.setItemsListOrderBy(it, itemOrderBy)
            itemsListOrderByAdapter.setItemsList(it)
        }
    }

    private fun handleViewState(viewState: ExplorerFilterUiState) {
        when (viewState) {
            is ExplorerFilterUiState.Loading -> binding?.loading?.toggleVisibility(true)
            is ExplorerFilterUiState.CategoriesList -> setDataCategories(viewState.data)
            is ExplorerFilterUiState.Error -> showErrorMessage()
            is ExplorerFilterUiState.CloseModalFilters -> onCloseModal(viewState.data, viewState.filterOrderBy)
            is ExplorerFilterUiState.ItemsListOrderBy -> setDataItemsListOrderBy(viewState.data)
            is ExplorerFilterUiState.DisableAcceptButton -> toggleAcceptButton(false)
            is ExplorerFilterUiState.EnableAcceptButton -> toggleAcceptButton(true)
        }
    }

    private fun setDataCategories(categoriesList: List<Category>) {
        binding?.loading?.toggleVisibility(false)
        categoriesAdapter.setCategoriesList(categoriesList)
        // The ordering list is seeded only after the categories arrive, so it appears together
        // with them.
        setItemsListOrderBy()
    }

    private fun setDataItemsListOrderBy(itemsListOrderBy: List<ItemRadioButton>) {
        itemsListOrderByAdapter.setItemsList(itemsListOrderBy)
    }

    private fun showErrorMessage() {
        Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_LONG).show()
    }

    private fun onCloseModal(categoriesIdSelected: Set<Int>, filterOrderBy: ExplorerFilterOrderBy) {
        onSetFiltersSelected(categoriesIdSelected, filterOrderBy)
        // The callback runs before dismissal, so the caller gets the selection while the sheet is
        // still attached.
        dialog?.dismiss()
    }

    private fun toggleAcceptButton(isEnable: Boolean) {
        binding?.apply {
            accept.isEnabled = isEnable
            // A disabled accept button is shown in mist_50 instead of white.
            val colorRes = if (isEnable) R.color.white else R.color.mist_50
            accept.setTextColor(ContextCompat.getColor(root.context, colorRes))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        itemsListOrderBy = null
        // The adapters are fragment fields that outlive the view, so they are detached before the
        // binding is dropped.
        binding?.categories?.adapter = null
        binding?.orderBy?.adapter = null
        binding = null
    }
}
