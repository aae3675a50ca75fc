/*
 * Runs the explorer screen. On a first visit it loads courses, then categories, then learning
 * paths through the view model, and builds one tab per category. Choosing a tab swaps in an
 * ExplorerContentFragment for that category. Each LiveData result passes through
 * HandleStateRequest, which calls a loading, success or error lambda. Loaded data and the selected
 * category live in the companion object, so they outlast this fragment's view; when the view is
 * rebuilt with categories already cached, it redraws the tabs and content without loading again.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.CategoriesIds
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.models.Category
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath

import kotlinx.android.synthetic.main.fragment_explorer.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExplorerFragment : Fragment() {

    companion object {
        /**
         * These fields are shared by every instance and outlive the view, so onViewCreated reads
         * non-empty categories as a sign that loading can be skipped.
         */
        var currentCategory: Category? = null
        var learningPaths: List<LearningPath>? = emptyList()
        var courses: List<Course>? = emptyList()
        var categories: List<Category>? = emptyList()

        /**
         * Finds the tab whose Int tag equals the category id, selects it and tints the indicator
         * with the category colour; a tab with no Int tag compares as 0, and Color.parseColor
         * throws IllegalArgumentException on a colour string it cannot parse.
         */
        fun handleSelectTab(tabLayout: TabLayout, category: Category) {
            val tabCount = tabLayout.tabCount
            for (i in 0..tabCount) {
                val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
                if ((tab?.tag as? Int ?: 0) == category.id) {
                    tabLayout.selectTab(tab)
                    tabLayout.setSelectedTabIndicatorColor(Color.parseColor(category.color))
                    break
                }
            }
        }
    }

    private var isPagerRendered = false
    /**
     * Posts the delayed content swap from onTabSelected; onDestroyView clears it.
     */
    private val contentHandler = Handler()
    private val explorerViewModel: ExplorerViewModel by viewModel()

    internal val handleStateRequest: HandleStateRequest by inject()

    /**
     * Retry restarts at categories, not courses, so the course fetch is not repeated.
     */
    private val emptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            linear_layout_explorer_empty_state.visibility = View.GONE
            getCategories()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu is never called and the search action does not appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_explorer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewListeners()
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = ""

        activity?.let {
            SetStatusBarColor.setStatusBarColor(it, resources.getColor(R.color.night_15))
        }

        // Example: on return from search with categories cached, the child content is replaced if
        // it still exists and added if not, then the tabs are rebuilt and the saved category is
        // selected again.
        if (!categories.isNullOrEmpty()) {
            currentCategory?.let {
                setContentExplorer(
                    it,
                    childFragmentManager.findFragmentById(R.id.frame_layout_content_explorer) != null
                )
            }
            setTabLayout(categories)
            currentCategory?.let { handleSelectTab(tab_layout, it) }
        } else {
            getCourses()
        }
        // In the cached branch, the tabs already exist before this listener is added. In the
        // loading branch, the tabs are added later, so a tab added as selected fires onTabSelected
        // here and loads its content.
        handleSelectCategory()
    }

    internal fun getCategories() {
        explorerViewModel.getCategories()
        // On success, a payload that is not a List<Category> leaves categories null; otherwise the
        // first category becomes current, and learning paths load next.
        explorerViewModel.observeCategories().observe(viewLifecycleOwner, Observer { result ->
            handleStateRequest.handleState(result,
                loading = { toggleStateLoading(View.VISIBLE) },
                success = {
                    linear_layout_explorer_empty_state.toggleVisibility(false)
                    categories = it as? List<Category>
                    currentCategory = categories?.first()
                    getLearningPaths()
                },
                error = { setUpScreenError() })
        })
    }

    internal fun getLearningPaths() {
        explorerViewModel.getLearningPaths()
        // Learning paths are stored in the companion, and only then are the tabs drawn from the
        // categories already held.
        explorerViewModel.observeLearningPaths()
            .observe(viewLifecycleOwner, Observer { result ->
                handleStateRequest.handleState(result,
                    loading = { toggleStateLoading(View.VISIBLE) },
                    success = {
                        learningPaths = it as? List<LearningPath>
                        setTabLayout(categories)
                    },
                    error = { setUpScreenError() })
            })
    }

    private fun getCourses() {
        // The fetch runs only for an empty list. For a null list, null?.isEmpty() gives null,
        // which is not true, so it goes straight to getCategories.
        if (courses?.isEmpty() == true) {
            explorerViewModel.getCourses()
            explorerViewModel.observeCourses()
                .observe(viewLifecycleOwner, Observer { result ->
                    handleStateRequest.handleState(result,
                        loading = { toggleStateLoading(View.VISIBLE) },
                        success = {
                            getCategories()
                            courses = it as? List<Course>
                        },
                        error = { setUpScreenError() })
                })
        } else {
            getCategories()
        }
    }

    /**
     * isChangeTab picks replace when content may already sit in the frame and add on the first
     * draw.
     */
    internal fun setContentExplorer(category: Category?, isChangeTab: Boolean = false) {
        val pagerFragment = ExplorerContentFragment.newInstance(category?.id)
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager?.beginTransaction()
        isChangeTab.let { changeTab ->
            if (changeTab) {
                transaction?.replace(
                    R.id.frame_layout_content_explorer,
                    pagerFragment
                )
            } else {
                transaction?.add(
                    R.id.frame_layout_content_explorer,
                    pagerFragment
                )
            }
        }

        // Commits even after the state has been saved, at the cost that this change can be lost
        // when state is restored.
        transaction?.commitAllowingStateLoss()

        isPagerRendered = true
        toggleStateLoading(View.GONE)
    }

    internal fun setTabLayout(categories: List<Category>?) {
        val tabLayout = tab_layout
        // Clearing first keeps repeated calls (cached redraw, learning-path success) from stacking
        // duplicate tabs.
        tabLayout.removeAllTabs()
        categories?.let {
            it.forEachIndexed { index, category ->
                val isDefaultCategory = category.id == CategoriesIds.DEVELOPMENT.id
                tabLayout.addTab(
                    tabLayout.newTab().setText(category.name).setTag(category.id),
                    isDefaultCategory
                )
                tabLayout.getTabAt(index)?.tag = category.id
            }
        }
        toggleStateLoading(View.GONE)
    }

    private fun handleSelectCategory() {
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab tag holds the category id; when no category matches, the previous
                // category is kept.
                currentCategory = categories?.find { it.id == (tab?.tag as? Int) } ?: currentCategory

                tab_layout.setSelectedTabIndicatorColor(Color.parseColor(currentCategory?.color))
                // The swap is posted 100 ms later on contentHandler, so onDestroyView can cancel
                // it before it touches a torn-down view.
                contentHandler.postDelayed({ setContentExplorer(currentCategory, true) }, 100)
            }
        })
    }

    override fun onDestroyView() {
        // Drops any pending content swap so setContentExplorer does not run against the destroyed
        // view.
        contentHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun toggleStateLoading(visibility: Int) {
        // Takes View.VISIBLE or View.GONE; each success path calls it with GONE once tabs or
        // content are drawn.
        linear_layout_progress_bar_explorer.visibility = visibility
    }

    /**
     * Shows the empty state whose retry button leads to emptyListener, and hides the spinner.
     */
    internal fun setUpScreenError() {
        linear_layout_explorer_empty_state.visibility = View.VISIBLE
        linear_layout_progress_bar_explorer.visibility = View.GONE
    }

    private fun setUpViewListeners() {
        // Sets up the shared empty-state component as the offline error before any request can
        // fail, and hooks its button to retry.
        empty_state_detail_course.emptyListener = emptyListener
        img_empty_state_component.setBackgroundResource(R.drawable.illustration_offline_mode)
        txv_title_empty_state.text = resources.getString(R.string.error_general_title)
        txv_description_empty_state.text =
            resources.getString(R.string.error_description_title)
        btn_action_empty_state.text =
            resources.getString(R.string.btn_empty_state_offline_mode)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_explorer, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search item is handled here; the super result is still returned for every item.
        when (item.itemId) {
            R.id.action_search -> {
                goToSearch()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goToSearch() {
        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer,
            R.id.action_navigation_explorer_to_navigation_search,
            null
        )
    }
}
