/*
 * Shows a two-column grid of categories and routes the user to a category, search or the new
 * recommended courses screen. Data flows one way: the fragment asks ExplorerViewModel for
 * categories, and LiveData observers turn each ExplorerUiState into loading, content or error
 * views. Category clicks go through the view model as a NavigateToCategory effect rather than
 * navigating directly. The activity-scoped SharedMainActivityViewModel supplies the user profile
 * and connection errors, and the user id and accountless flag it delivers are stored in
 * ExplorerViewModel for later navigation.
 */
package com.renmefen.explorer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renmefen.domain.model.categories.Category
import com.renmefen.explorer.databinding.FragmentExplorerBinding
import com.renmefen.explorer.explorercategory.ExplorerCategoryActivity
import com.renmefen.newrecommendedcourses.NewRecommendedCoursesActivity
import com.renmefen.shared.extensions.isOnline
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.main.SharedMainActivityState
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewEffect
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ExplorerFragment : Fragment() {

    /**
     * Koin's viewModel scopes this instance to the fragment, while sharedViewModel scopes the
     * second one to the host activity so other screens see the same state.
     */
    private val explorerViewModel: ExplorerViewModel by viewModel(named("ExplorerViewModel"))
    private val sharedMainActivityViewModel: SharedMainActivityViewModel by sharedViewModel(named(
        "MainActivitySharedViewModel"))

    /**
     * Does not navigate itself; the view model answers with a NavigateToCategory effect that
     * handleViewEffect turns into an activity start.
     */
    private val onItemClickCategory = { category: Category ->
        explorerViewModel.setNavigateToCategory(category)
    }

    /**
     * Unlike category clicks, this navigates immediately after recording the event, passing the
     * view model's REFERER constant to the next screen.
     */
    private val onItemClickNewRecommendedCourses = {
        explorerViewModel.sendEventNewRecommendedCourses()
        val intent = Intent(context, NewRecommendedCoursesActivity::class.java).apply {
            putExtra("REFERER", ExplorerViewModel.REFERER)
        }
        startActivity(intent)
    }

    /**
     * Created with the fragment rather than the view, so it outlives each view and must be
     * detached in onDestroyView.
     */
    private val explorerCategoriesAdapter =
        ExplorerCategoriesAdapter(onItemClickCategory, onItemClickNewRecommendedCourses)
    /**
     * Null outside the onCreateView to onDestroyView window, which is why every access below uses
     * a safe call.
     */
    private var binding: FragmentExplorerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(false)
        binding = FragmentExplorerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the error view hidden; it becomes visible only when an error state arrives
        // or the connection check fails.
        binding?.errorView?.toggleVisibility(false)
        handleViewListeners()
        // Observers are attached before the requests below so the states those requests produce
        // reach the handlers.
        addObservers()
        setUpRecyclerCategories()
        explorerViewModel.getCategories()
        sharedMainActivityViewModel.getUserProfile()
        explorerViewModel.setUserType()
        // The referer comes from the host activity's intent and is null when that intent has no
        // REFERER extra.
        explorerViewModel.setReferer(activity?.intent?.getStringExtra("REFERER"))
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    private fun addObservers() {
        explorerViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        explorerViewModel.viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
        sharedMainActivityViewModel.viewState.observe(viewLifecycleOwner, ::handleStateMainActivity)
    }

    private fun handleViewListeners() {
        binding?.search?.setOnClickListener {
            goToSearch()
        }
    }

    private fun setUpRecyclerCategories() {
        // Skips setup when no view is bound.
        val recyclerView = binding?.categories ?: return
        val spanCount = 2
        recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)
        // The first item spans the full row
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With two spans, position 0 fills a whole row, positions 1 and 2 share the
                    // second row, and 3 and 4 the third.
                    return if (position == 0) spanCount else 1
                }
            }

        recyclerView.adapter = explorerCategoriesAdapter
    }

    /**
     * Only the connection error and the user profile matter here; the User branch stores the id
     * and accountless flag that search and category navigation read later.
     */
    private fun handleStateMainActivity(viewState: SharedMainActivityState) {
        when (viewState) {
            is SharedMainActivityState.ShowInternetErrorState -> {
                binding?.explorerView?.toggleVisibility(false)
                showErrorConnectionView()
            }
            is SharedMainActivityState.User -> explorerViewModel.apply {
                saveUserId(viewState.data.id)
                saveUserIsAccountless(viewState.data.isAccountless)
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun handleViewState(viewState: ExplorerUiState) {
        // Hidden on every state first, so the spinner stays visible only while the state is
        // Loading.
        binding?.loading?.toggleVisibility(false)

        when (viewState) {
            ExplorerUiState.Loading -> {
                binding?.loading?.toggleVisibility(true)
            }

            is ExplorerUiState.ListCategories -> {
                binding?.explorerView?.toggleVisibility(true)
                setDataCategoriesList(
                    viewState.data
                )
            }

            is ExplorerUiState.ErrorConnection -> {
                binding?.explorerView?.toggleVisibility(false)
                showErrorConnectionView()
            }

            ExplorerUiState.Error -> {
                binding?.explorerView?.toggleVisibility(false)
                showGeneralErrorView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks connectivity on each resume: content is shown only when online, and coming back
        // online also hides any error view left from before.
        context?.run {
            val isOnline = this.isOnline()
            binding?.explorerView?.toggleVisibility(isOnline)
            if (isOnline){
                binding?.errorView?.toggleVisibility(false)
            }
        }
    }

    private fun setDataCategoriesList(categoriesList: List<Category>) {
        binding?.apply {
            loading.toggleVisibility(false)
            categories.toggleVisibility(true)
            titleCategories.toggleVisibility(true)
            // Hands the new list to the adapter, which renders the categories.
            explorerCategoriesAdapter.categoriesList = categoriesList
        }
    }

    private fun goToCategory(category: Category, userId: Int, isAccountless: Boolean) {
        startActivity(ExplorerCategoryActivity.newInstance(requireContext(), category, userId, isAccountless))
        // Clears the effect so the same navigation is not repeated when the observer receives the
        // last value again, for example after the view is recreated.
        explorerViewModel.resetViewEffect()
    }

    private fun handleViewEffect(viewEffect: ExplorerViewEffect) {
        when (viewEffect) {
            is ExplorerViewEffect.NavigateToCategory -> {
                goToCategory(viewEffect.category, viewEffect.userId, viewEffect.isAccountless)
            }

            else -> {
                // Do nothing
            }
        }
    }

    private fun goToSearch() {
        // Search is opened by the activity through the shared view model, using the user id and
        // accountless flag saved from the User state.
        sharedMainActivityViewModel.setViewEffect(SharedMainActivityViewEffect.NavigateToSearch(this, explorerViewModel.userId, explorerViewModel.isAccountless))
    }

    /**
     * The retry button hides the error view and requests categories again; content reappears once
     * a ListCategories state arrives.
     */
    private fun showErrorConnectionView() {
        binding?.errorView?.let { view ->
            view.setPatternImage(com.renmefen.custom_ui.R.drawable.ic_empty_space_error)
            view.setPatternTitle(com.renmefen.custom_ui.R.string.error_general_title)
            view.setPatternMessage(com.renmefen.custom_ui.R.string.error_internet_message)
            view.setButtonText(com.renmefen.custom_ui.R.string.try_again)
            view.setTryAgainListener {
                view.toggleVisibility(false)
                explorerViewModel.getCategories()
            }
            view.toggleVisibility(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes any menu items so this screen shows none.
        menu.clear()
    }

    /**
     * Same behaviour as the connection error view, but with this module's general error texts and
     * image.
     */
    private fun showGeneralErrorView() {
        binding?.errorView?.let { view ->
            view.setButtonText(com.renmefen.explorer.R.string.try_again)
            view.setPatternTitle(com.renmefen.explorer.R.string.error_general_title)
            view.setPatternMessage(com.renmefen.explorer.R.string.error_description_title)
            view.setPatternImage(com.renmefen.explorer.R.drawable.ic_empty_space_error)
            view.setTryAgainListener {
                view.toggleVisibility(false)
                explorerViewModel.getCategories()
            }
            view.toggleVisibility(true)
        }
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter from the recycler view before the binding is dropped.
        binding?.categories?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
