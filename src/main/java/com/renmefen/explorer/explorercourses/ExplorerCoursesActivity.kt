/*
 * Shows the courses of one category, with a text search and a filter dialog, kept in step with a
 * view model. onCreate sets up the binding, toolbar, list and search listener, observes viewState,
 * then asks for the courses of the category passed in the intent. Typing, the filter menu item and
 * confirming the dialog all go to the view model. Each state it emits comes back through
 * handleViewState, which shows the spinner, fills the adapter, shows a toast or opens the filter
 * modal.
 */
package com.renmefen.explorer.explorercourses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.course.Course
import com.renmefen.explorer.R
import com.renmefen.explorer.databinding.ActivityExplorerCoursesBinding
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterModal
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy
import com.renmefen.materialview.MaterialViewActivity
import com.renmefen.shared.adapters.CoursesListAdapter
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ExplorerCoursesActivity : AppCompatActivity() {

    /**
     * Nullable so onDestroy can release the views; every use goes through a safe call.
     */
    private var binding: ActivityExplorerCoursesBinding? = null
    /**
     * Koin resolves the view model registered under this qualifier name.
     */
    private val explorerCoursesViewModel: ExplorerCoursesViewModel by viewModel(named("ExplorerCoursesViewModel"))

    /**
     * Declared above the adapter because property initializers run in order; if it were moved
     * below, the adapter would receive null. The position argument is ignored.
     */
    private val onItemClickCourse: (Course, Int) -> Unit = { course, _ ->
        startActivity(MaterialViewActivity.createIntent(course.id, applicationContext))
    }

    private val coursesListAdapter = CoursesListAdapter(onItemClick = onItemClickCourse)

    /**
     * Passed to the filter modal, it forwards the chosen category ids and ordering to the view
     * model.
     */
    private val onSetFiltersSelected: (Set<Int>, ExplorerFilterOrderBy) -> Unit =
        { categoriesIdSelected, filterOrderBy ->
            explorerCoursesViewModel.setNewCategoriesIdSelected(
                categoriesIdSelected,
                filterOrderBy
            )
        }

    companion object {
        /**
         * The extra key must match the one onCreate reads.
         */
        fun newInstance(context: Context, categoryId: Int): Intent {
            return Intent(context, ExplorerCoursesActivity::class.java).apply {
                putExtra("categoryId", categoryId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExplorerCoursesBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setUpToolbar()
        setUpRecycler()
        handleViewListeners()
        explorerCoursesViewModel.viewState.observe(this, ::handleViewState)
        // A missing extra gives category 0, and the id is wrapped in a one-element set because the
        // view model takes a set of category ids.
        explorerCoursesViewModel.getListCoursesByCategory(setOf(intent.getIntExtra("categoryId", 0)))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.toolbar?.title = resources.getString(R.string.label_courses)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_explorer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the filter item is handled here, and the dialog is not opened directly; the view
        // model answers with a ShowModalFilters state.
        return if (item.itemId == R.id.action_filter) {
            explorerCoursesViewModel.showModalFilters()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun handleViewListeners() {
        binding?.search?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every edit, so each change starts a new search with the full current text.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                explorerCoursesViewModel.searchFilterCourses(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun setUpRecycler() {
        binding?.courses?.apply {
            layoutManager = LinearLayoutManager(this@ExplorerCoursesActivity)
            adapter = coursesListAdapter
        }
    }

    private fun handleViewState(viewState: ExplorerCoursesUiState) {
        binding?.run {
            // The when must cover every subclass of the sealed state, so adding a state means
            // adding a branch here.
            when (viewState) {
                ExplorerCoursesUiState.Loading -> toggleLoadingState(true)
                is ExplorerCoursesUiState.CoursesList -> setDataCoursesList(viewState.data)
                ExplorerCoursesUiState.Error -> showErrorMessage()
                is ExplorerCoursesUiState.ShowModalFilters -> showModalFilters(viewState.categoriesIdSelected,
                    viewState.filterOrderBy)
            }
        }
    }

    private fun toggleLoadingState(showLoading: Boolean) {
        binding?.run {
            // The spinner and the list are always shown one at a time.
            loading.toggleVisibility(showLoading)
            courses.toggleVisibility(!showLoading)
        }
    }

    private fun setDataCoursesList(coursesList: List<Course>) {
        toggleLoadingState(false)
        coursesListAdapter.setCoursesList(coursesList)
    }

    private fun showErrorMessage() {
        Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show()
    }

    private fun showModalFilters(
        categoriesIdSelected: Set<Int>,
        filterOrderBy: ExplorerFilterOrderBy
    ) {
        // A new dialog is built each time, seeded with the selections carried in the state.
        val modal = ExplorerFilterModal(
            categoriesIdSelected,
            filterOrderBy,
            onSetFiltersSelected
        )
        modal.show(supportFragmentManager, modal.tag)
    }

    override fun onDestroy() {
        // The adapter is detached before the binding is dropped, so the RecyclerView no longer
        // holds it.
        binding?.courses?.adapter = null
        binding = null
        super.onDestroy()
    }
}
