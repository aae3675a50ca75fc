/*
 * Shows the downloaded courses, lets the user tick courses and delete them, and opens a course's
 * classes when one is tapped. On view creation it binds the layout, passes the old and new
 * external download directories to the view model's migrate, requests the downloaded courses and
 * starts collecting four view model flows while the view is at least STARTED. Those flows decide
 * which of the loading, list or empty views is visible, whether the checkbox menu bar shows, and
 * the menu and select-all titles. addMenuEvents reads binding, so it relies on onViewCreated
 * having assigned it.
 */
package com.renmefen.downloads.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renmefen.downloads.R
import com.renmefen.downloads.databinding.FragmentDownloadCoursesBinding
import com.renmefen.downloads.ui.adapters.DownloadedCourseAdapter
import com.renmefen.downloads.ui.models.CourseUI
import com.renmefen.downloads.viewmodels.CoursesDownloadedUIState
import com.renmefen.downloads.viewmodels.DownloadViewModel
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.navigation.NavigationFlow
import com.renmefen.shared.navigation.ToFlowNavigatable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class DownloadCoursesFragment : Fragment(R.layout.fragment_download_courses) {
    /**
     * Assigned in onViewCreated; any access before that throws.
     */
    lateinit var binding: FragmentDownloadCoursesBinding

    /**
     * Captured the first time the checkbox menu item is selected, so titles set before then are
     * skipped by the null-safe calls.
     */
    private var menuChangeCheckbox: MenuItem? = null

    // Lazy Inject Koin ViewModel
    private val downloadViewModel: DownloadViewModel by viewModel(qualifier = named("DownloadViewModel"))

    private val DOWNLOAD_CONTENT_DIRECTORY = "downloads/"
    private val DOWNLOAD_CONTENT_DIRECTORY_OLD = "renmefen/"

    /**
     * Tapping a course navigates only while setClickablematerial is true, which the Success branch
     * of courseUiState sets; checkbox changes are forwarded to the view model.
     */
    private val adapter: DownloadedCourseAdapter by lazy {
        DownloadedCourseAdapter(
            clickListener = {
                if (downloadViewModel.setClickablematerial) {
                    val navigation =
                        DownloadFragmentDirections.actionDownloadFragmentToDownloadClassesFragment(
                            it.courseId
                        )
                    findNavController().navigate(navigation)
                }
            },
            itemCheckedListener = { downloadViewModel.changeItemCheckboxCondition(it) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding = FragmentDownloadCoursesBinding.bind(view).apply {
            rvDownloadedCourses.adapter = adapter
        }

        // If the fragment has no context both values are null and are still passed to migrate.
        val oldDirectory = context?.getExternalFilesDir(DOWNLOAD_CONTENT_DIRECTORY_OLD)
        val newDirectory = context?.getExternalFilesDir(DOWNLOAD_CONTENT_DIRECTORY)
        downloadViewModel.migrate(oldDirectory, newDirectory)

        binding.emptyState.btnCreateAccount.setOnClickListener {
            (requireActivity() as ToFlowNavigatable).navigateToFlow(NavigationFlow.Explorer)
        }

        downloadViewModel.getCoursesDownloaded()

        observeFlows()

        // Collectors start only once the view lifecycle reaches STARTED, so the loading view set
        // here stays until the first emission calls hideLoading.
        showLoading()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        addMenuEvents()
    }

    private fun addMenuEvents() {
        binding.tvSelectAll.setOnClickListener {
            downloadViewModel.changeSelectCheckboxCondition()
        }

        binding.tvRemove.setOnClickListener {
            // deleteCourse runs in a coroutine, while removeCourses is called straight away
            // without waiting for it.
            lifecycleScope.launch {
                downloadViewModel.deleteCourse()
            }
            downloadViewModel.removeCourses()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After handling the checkbox item it returns false; the item is kept so the collectors
        // can change its title.
        return if (item.itemId == R.id.action_change_checkbox) {
            menuChangeCheckbox = item

            downloadViewModel.changeCheckboxVisibility()

            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    downloadViewModel.checkboxUI.collect { shouldShowCheckbox ->

                        hideLoading()
                        // The bar shows only when the flag is true and the current list has items,
                        // e.g. flag true with an empty or null list hides the bar and titles the
                        // item "edit".
                        val showCheckbox = (
                            shouldShowCheckbox &&
                                (!downloadViewModel.currentListState.value.isNullOrEmpty())
                            )

                        binding.fmMenuOptions.toggleVisibility(showCheckbox)

                        menuChangeCheckbox?.title =
                            getString(if (showCheckbox) R.string.menu_done else R.string.menu_edit)
                    }
                }

                launch {
                    downloadViewModel.courseUiState.collect { uiState ->
                        hideLoading()
                        // Loading shows the spinner again; on Success, free downloaded content
                        // turns clicks off and shows the cover, which nothing here hides again.
                        if (uiState == CoursesDownloadedUIState.Loading) {
                            showLoading()
                        } else if (uiState is CoursesDownloadedUIState.Success) {
                            downloadViewModel.setClickablematerial = !uiState.downloadedContentWithFree

                            if (!downloadViewModel.setClickablematerial) {
                                binding.coverUnable.toggleVisibility(true)
                            }
                        }
                    }
                }

                launch {
                    // A null list is treated the same as an empty one.
                    downloadViewModel.currentListState.collect { currentCourseList ->
                        if (currentCourseList.isNullOrEmpty()) {
                            showEmptyState()
                        } else {
                            showList(currentCourseList)
                        }
                    }
                }

                launch {
                    // The label toggles between clearing and selecting all depending on whether
                    // every item is selected.
                    downloadViewModel.isAllItemsSelectedState().collect { state ->
                        if (state) {
                            binding.tvSelectAll.text = getString(R.string.clear)
                        } else {
                            binding.tvSelectAll.text = getString(R.string.select_all)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the loading and empty views before handing the list to the adapter.
     */
    private fun showList(courseList: List<CourseUI>) {
        hideLoading()
        binding.emptyState.root.toggleVisibility(false)
        binding.rvDownloadedCourses.toggleVisibility(true)
        adapter.submitList(courseList)
    }

    /**
     * Also hides the checkbox bar and resets the menu title, since there is nothing left to
     * select.
     */
    private fun showEmptyState() {
        hideLoading()
        binding.fmMenuOptions.toggleVisibility(false)
        binding.rvDownloadedCourses.toggleVisibility(false)
        binding.emptyState.root.toggleVisibility(true)
        menuChangeCheckbox?.title =
            getString(R.string.menu_edit)
    }

    /**
     * Hides both the list and the empty view so only the spinner shows.
     */
    private fun showLoading() {
        binding.emptyState.root.toggleVisibility(false)
        binding.rvDownloadedCourses.toggleVisibility(false)
        binding.loading.toggleVisibility(true)
    }

    private fun hideLoading() {
        binding.loading.toggleVisibility(false)
    }
}
