/*
 * Shows one tab per explorer category and hosts the chosen category's content in a child
 * ExplorerListContentFragment. On view creation it reads the list type and learning-path id from
 * its arguments, builds content for ExplorerFragment's current category, adds the tabs, and then
 * wires up tab selection. Category state lives in ExplorerFragment's companion and is shared.
 * Selecting a tab writes the current category there, and each delayed pager rebuild reads it back.
 */
package com.renmefen.renmefen.explorer.ui.explorerlist

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.CategoriesIds
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.explorer.models.Category
import com.renmefen.renmefen.explorer.ui.explorer.ExplorerFragment

class ExplorerListFragment : Fragment() {

    companion object {
        /**
         * The companion holds this value, so every instance shares it and each view creation
         * overwrites it; setTitleExplorer and setExplorerPager read it.
         */
        var typeList = ""
        var showFeatureCourses = false
        const val TYPE_LIST_KEY = "typeList"
        const val LEARNING_PATH_ID_KEY = "learningPathId"
        const val TYPE_LIST_COURSES = "Courses"
        const val TYPE_LIST_LEARNING_PATHS = "LearningPaths"
    }

    private var learningPathId:Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_explorer_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        typeList = arguments?.getString(TYPE_LIST_KEY) ?: ""
        // getInt yields 0 for an absent key, so the elvis only applies when arguments is null;
        // either way learningPathId is non-null.
        learningPathId = arguments?.getInt(LEARNING_PATH_ID_KEY) ?: 0
        // Content is built before any tabs exist; with a null currentCategory, no pager or tab
        // listener is set up.
        ExplorerFragment.currentCategory?.let { category ->
            setExplorerPager(category)
        }
        setTabLayout(ExplorerFragment.categories)
        ExplorerFragment.currentCategory?.let { category ->
            handleSelectCategory(category)
        }
    }


    private fun setTitleExplorer() {
        val titleExplorer = requireView().findViewById<TextView>(R.id.txv_title_explorer)
        // Any typeList other than Courses, including an empty one, gets the schools title.
        titleExplorer.text =
            if (typeList == TYPE_LIST_COURSES)
                resources.getString(R.string.explorer_courses)
            else
                resources.getString(R.string.explore_schools)
    }

    private fun setTabLayout(list: List<Category>?) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        // The category whose id equals DEVELOPMENT's id is selected as its tab is added. The tag
        // stores the category id so onTabSelected can map a tab back to its category.
        list?.forEachIndexed { index, category ->
            tabLayout.addTab(
                tabLayout.newTab().setText(category.name),
                category.id == CategoriesIds.DEVELOPMENT.id
            )
            // index matches the tab just added only while the layout started with no tabs.
            tabLayout.getTabAt(index)?.tag = category.id
        }
    }

    private fun handleSelectCategory(category: Category) {
        // The delayed selection returns quietly if the view is gone. The listener below is
        // registered before this post runs, so it is already in place for whatever handleSelectTab
        // does to the selection.
        android.os.Handler().postDelayed({
            val tabLayout: TabLayout = view?.findViewById(R.id.tab_layout) ?: return@postDelayed
            ExplorerFragment.handleSelectTab(tabLayout, category)
        }, 100)
        requireView().findViewById<TabLayout>(R.id.tab_layout)?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // An unknown tag keeps the previous category; for example, a tag of 7 with no
                // category of id 7 leaves currentCategory unchanged.
                ExplorerFragment.currentCategory = ExplorerFragment.categories?.find {
                    it.id == tab?.tag
                } ?: ExplorerFragment.currentCategory
                val color = Color.parseColor(ExplorerFragment.currentCategory?.color)
                requireView().findViewById<TabLayout>(R.id.tab_layout)
                    .setSelectedTabIndicatorColor(color)
                // The rebuild reads currentCategory when it runs, 100 ms later, not when the tab
                // was selected.
                android.os.Handler().postDelayed({
                    setExplorerPager(ExplorerFragment.currentCategory, true)
                }, 100)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * Replaces the child content, then sets the title and hides the progress bar. Any exception,
     * such as from requireView once the view is gone, is logged and skips the remaining steps.
     */
    internal fun setExplorerPager(category: Category?, isChangeTab: Boolean = false) {
        try {
            requireView().findViewById<FrameLayout>(R.id.frame_layout_explorer_list).apply {
                visibility = View.VISIBLE
            }
            // A null category passes a null id.
            val fragment =
                ExplorerListContentFragment.newInstance(category?.id, typeList, learningPathId ?: 0)
            val fragmentManager: FragmentManager = childFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // Every call replaces whatever the container holds, including restored content, so
            // content does not stack.
            transaction.replace(R.id.frame_layout_explorer_list, fragment)
            transaction.commit()
            setTitleExplorer()
            // The transaction is committed asynchronously, so the bar may hide before the new
            // content attaches.
            requireView().findViewById<LinearLayout>(R.id.linear_layout_progress_bar)
                .visibility =
                View.GONE
        } catch (e: Exception) {
            Log.i("ErrorSetTabExplorer", e.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_explorer, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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
            R.id.navigation_explorer_list,
            R.id.action_navigation_explorer_list_to_navigation_search,
            null
        )
    }
}
