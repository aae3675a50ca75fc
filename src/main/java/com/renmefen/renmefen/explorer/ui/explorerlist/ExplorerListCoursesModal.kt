/*
 * Shows a bottom sheet of courses that can be added to a learning path, with a category filter and
 * a text search. When the view is created it sets up the list, requests categories and schedules a
 * delayed course load. Results arrive through observed view-model LiveData that handleStateRequest
 * splits into loading, success and error. Every list shown goes through setDataCourses, which
 * hides the spinner, drops courses already in the first learning-path step and switches the empty
 * state. listAllCourses holds the full loaded list, listCourses holds the category subset, and
 * currentCategoryId picks which one search and clear start from.
 */
package com.renmefen.renmefen.explorer.ui.explorerlist

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.CategoriesIds
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetFullHeightModal
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.models.Category
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.source.ExplorerRepository
import com.renmefen.renmefen.learningpaths.ui.learningpathsdetail.LearningPathDetailFragment
import com.renmefen.renmefen.notes.ui.note.NotesCategoriesAdapter
import com.renmefen.renmefen.search.SearchViewModel
import com.renmefen.shared.utils.HandleTextWatcher

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExplorerListCoursesModal : BottomSheetDialogFragment() {

    /**
     * Holds the separate categories sheet built in openBottomSheetCategories; getCoursesByCategory
     * dismisses it after a pick.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * This fragment's own sheet, kept so onCloseModal can dismiss it.
     */
    private var modal: BottomSheetDialog? = null
    /**
     * Set only once the sheet has been shown, through SetFullHeightModal; until then it is null
     * and onCloseModal's collapse step does nothing.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private val explorerViewModel: ExplorerViewModel by viewModel()
    private val searchViewModel: SearchViewModel by viewModel()
    private val handleStateRequest by inject<HandleStateRequest>()
    private val explorerListItemsAdapter by inject<ExplorerListItemsAdapter>()
    private val notesCategoriesAdapter by inject<NotesCategoriesAdapter>()
    /**
     * Full course list from the last successful load; removeItemFromRecycler takes added courses
     * out of it.
     */
    private var listAllCourses: MutableList<Course>? = mutableListOf()
    /**
     * Filled only when a category other than ALL is picked; it stays the initial empty list until
     * then.
     */
    private var listCourses: MutableList<Course>? = mutableListOf()
    private var categories: List<Category>? = listOf()
    /**
     * Starts at ALL, so search and clear work on listAllCourses until a category is chosen.
     */
    private var currentCategoryId: Int? = CategoriesIds.ALL.id
    private var nameCurrentCategory: String? = ""
    private var userData: UserData = UserData.getInstance()
    private val coursesHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so onDestroyView can remove this exact runnable from coursesHandler.
     */
    private val loadCoursesRunnable = Runnable { getCourses() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog here.
        modal = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        modal?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            behavior = context?.let { context -> SetFullHeightModal.setFullHeight(dialog, context) }
        }
        return modal as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explorer_list_courses_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecycler()
        getCategories()

        // Courses load after a 500 ms delay, posted on a Handler bound to the main looper. The
        // callback is cancelled in onDestroyView, so it never runs after the view is gone.
        coursesHandler.postDelayed(loadCoursesRunnable, 500)

        // Marks the starting category in the shared categories adapter before the filter sheet is
        // ever opened.
        notesCategoriesAdapter.setCategorySelected(currentCategoryId)

        requireView().findViewById<ImageView>(R.id.img_icon_close).setOnClickListener {
            onCloseModal()
        }

        requireView().findViewById<ImageView>(R.id.img_icon_filter).setOnClickListener {
            openBottomSheetCategories()
        }

        // Every text change reruns queryCourse, which decides from the length whether to search,
        // restore or do nothing.
        requireView().findViewById<EditText>(R.id.edt_search_courses).addTextChangedListener(
            HandleTextWatcher(
                func = {
                    queryCourse()
                }
            )
        )

        // Enter only hides the keyboard; returning false leaves the key event to the EditText's
        // normal handling.
        requireView().findViewById<EditText>(R.id.edt_search_courses).setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                MainActivity.inputMethodManager?.hideSoftInputFromWindow(
                    requireView().findViewById<EditText>(R.id.edt_search_courses).windowToken,
                    0
                )
            }
            false
        }

        // hideKeyboard returns false, so the touch is not consumed and the list still scrolls.
        requireView().findViewById<RecyclerView>(R.id.rv_list_courses).setOnTouchListener { view, _ ->
            hideKeyboard(view)
        }

        requireView().findViewById<ImageView>(R.id.img_clear_search).setOnClickListener {
            clearSearch()
        }

        // The pick is tracked together with the user's type, and then the list is filtered by the
        // new category.
        notesCategoriesAdapter.setOnItemClickCategory { categoryId, nameCategory ->
            EventManager.trackEventFilterCourseByCategory(categoryId, userData.data?.type)
            getCoursesByCategory(categoryId)
            nameCurrentCategory = nameCategory
        }

        // The add button and a tap on the row both lead to the same add path.
        explorerListItemsAdapter.onItemAddCourse = { courseId, position ->
            addCourseToLearningPath(courseId, position)
        }

        explorerListItemsAdapter.onItemClickCourse = { course, position ->
            addCourseToLearningPath(course.id, position)
        }

        observeCoursesFiltered()
    }

    // Setting up recycler view list items of courses
    fun setUpRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rv_list_courses).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = explorerListItemsAdapter
        }
    }

    // Loading categories to the recycler view and opening modal
    private fun openBottomSheetCategories() {
        // Inflated with no parent because it becomes the content of a new dialog.
        val contentView: View = layoutInflater.inflate(R.layout.fragment_modal_note_categories, null)

        contentView.findViewById<RecyclerView>(R.id.recycler_view_categories).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = notesCategoriesAdapter
        }

        // Before the categories request succeeds, categories is still the initial empty list.
        categories?.let { notesCategoriesAdapter.setListCategories(it) }
        notesCategoriesAdapter.notifyDataSetChanged()

        // A new dialog is built on each open, and it replaces the previous reference.
        dialog = context?.let { BottomSheetDialog(it) }
        dialog?.setContentView(contentView)
        dialog?.show()
    }

    // Logic to get the categories from server
    private fun getCategories() {
        explorerViewModel.getCategories()
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates once the view
        // is destroyed.
        explorerViewModel.observeCategories().observe(viewLifecycleOwner, { resultCategory ->
            handleStateRequest.handleState(response = resultCategory,
                success = {
                    categories = addCategoryAllCourses(list = it as List<Category>)
                }
            )
        })
    }

    // Adding the category all courses to the list categories
    private fun addCategoryAllCourses(list: List<Category>): List<Category> {
        val newList = list.toMutableList()
        // Adds an all-courses entry with id 1 next to the categories from the server.
        newList.add(
            Category(id = 1, name = resources.getString(R.string.label_category_all_courses))
        )

        // Sorting by id puts the entry with the lowest id first; for example, ids [3, 2] plus 1
        // become [1, 2, 3].
        return newList.toMutableList().sortedBy { category -> category.id }
    }

    // Logic to get the courses from service
    private fun getCourses() {
        // Runs only from loadCoursesRunnable, so it registers a single observer.
        explorerViewModel.getCourses()
        explorerViewModel.observeCourses().observe(
            viewLifecycleOwner,
            { resultCourses ->
                handleStateRequest.handleState(
                    response = resultCourses,
                    loading = { toggleLoadingState(content = View.VISIBLE) },
                    success = {
                        listAllCourses = it as MutableList<Course>
                        listAllCourses?.let { data -> setDataCourses(listCourses = data) }
                    },
                    error = { showFeedbackError() }
                )
            }
        )
    }

    //All the logic required to get the courses by category id
    private fun getCoursesByCategory(category: Int?) {
        // A null id keeps the previous currentCategoryId, but null is still passed on to the
        // adapter and to the filter.
        if (category != null) {
            currentCategoryId = category
        }

        notesCategoriesAdapter.setCategorySelected(category)
        val filterAllCourses = CategoriesIds.ALL.id

        // For ALL, listAllCourses is shown directly and listCourses is left as it was; it is not
        // read again while currentCategoryId is ALL.
        if (category != filterAllCourses) {
            listCourses =
                listAllCourses?.let { ExplorerRepository.filterCoursesByCategory(it, category) }?.toMutableList()
            listCourses?.let { setDataCourses(listCourses = it) }
        } else {
            listAllCourses?.let { setDataCourses(listCourses = it) }
        }

        // Clear search box
        clearSearch()

        // Close categories modal
        dialog?.dismiss()
    }

    private fun queryCourse() {
        val searchText =
            requireView().findViewById<EditText>(R.id.edt_search_courses).text.toString()
        val categoryIdSelected = currentCategoryId
        val validateList = CategoriesIds.ALL.id
        val listFilterCourses = if (categoryIdSelected != validateList) listCourses else listAllCourses
        // Only more than two characters start a search. With "ab" nothing changes and the current
        // list stays, with "abc" filterCourses runs, and an empty box restores the category list.
        if (searchText.length > 2) {
            requireView().findViewById<ImageView>(R.id.img_clear_search).visibility = View.VISIBLE
            // The results come back later through observeCoursesFiltered, not as a return value.
            searchViewModel.filterCourses(
                string = searchText,
                listCourses = listFilterCourses as ArrayList<Any>
            )
        } else if (searchText.isEmpty()) {
            requireView().findViewById<ImageView>(R.id.img_clear_search).visibility = View.GONE
            listFilterCourses?.let { setDataCourses(listCourses = it) }
        }
    }

    private fun clearSearch() {
        requireView().findViewById<EditText>(R.id.edt_search_courses).text.clear()
        val categoryIdSelected = currentCategoryId
        val validateList = CategoriesIds.ALL.id
        // Restores the list of the current category, or the full list for ALL, with no text filter
        // applied.
        val listFilterCourses = if (categoryIdSelected != validateList) listCourses else listAllCourses
        listFilterCourses?.let { setDataCourses(listCourses = it) }
        requireView().findViewById<ImageView>(R.id.img_clear_search).visibility = View.GONE
    }

    private fun observeCoursesFiltered() {
        // Only loading and success are handled here; no error callback is passed for search
        // results.
        searchViewModel.observeCoursesFiltered().observe(viewLifecycleOwner, { resultSearch ->
            handleStateRequest.handleState(
                response = resultSearch,
                loading = { toggleLoadingState(content = View.VISIBLE) },
                success = {
                    setDataCourses(listCourses = it as List<Course>)
                }
            )
        })
    }

    private fun onCloseModal() {
        // Collapses the sheet before dismissing it; the collapse is skipped if the sheet was never
        // shown.
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        modal?.dismiss()
    }

    // Setting the items to the recycler and all logic to show the empty state
    private fun setDataCourses(listCourses: List<Course>) {
        // Runs on every update, so a spinner started by a load or a search is stopped here.
        toggleLoadingState(content = View.GONE)
        if (listCourses.isNotEmpty()) {
            // This flag is set on each non-empty update, before the items are replaced.
            explorerListItemsAdapter.hasCameToAddCourse = true
            // The adapter gets a new list, filtered so that courses already in the learning path
            // are not shown.
            explorerListItemsAdapter.itemsList = removeCoursesAlreadyAdded(listCourses).toMutableList()
            explorerListItemsAdapter.notifyDataSetChanged()

            toggleEmptyStateSearch(content = View.GONE)
            requireView().findViewById<RecyclerView>(R.id.rv_list_courses).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_list_courses).visibility = View.GONE
            toggleEmptyStateSearch(content = View.VISIBLE)
        }
    }

    // Logic to show or hide the empty state
    private fun toggleEmptyStateSearch(content: Int) {
        requireView().findViewById<ImageView>(R.id.img_empty_state_search).visibility = content
        requireView().findViewById<TextView>(R.id.txv_empty_state_search).visibility = content
        // The text is recomputed on every toggle, hide included, so it follows the current
        // category.
        setTextToEmptyState()
    }

    // Setting the text to the empty state
    private fun setTextToEmptyState() {

        // With a category other than ALL, the message is formatted with nameCurrentCategory; with
        // ALL, a generic search message is used.
        val text =
            if (currentCategoryId != CategoriesIds.ALL.id) resources.getString(
                R.string.label_empty_state_category_search,
                nameCurrentCategory
            )
            else resources.getString(R.string.label_empty_state_search)

        requireView().findViewById<TextView>(R.id.txv_empty_state_search).text =
            text
    }

    private fun removeCoursesAlreadyAdded(listCourses: List<Course>): List<Course> {
        // Only the course ids of step index 0 are checked. If learningPathDetail or its steps are
        // null, the check becomes null == -1, which is false, and every course is filtered out.
        val getCoursesAdded = LearningPathDetailFragment.learningPathDetail?.steps?.get(0)?.stepCourses
        return listCourses.filter { course ->
            getCoursesAdded?.indexOf(course.id) == -1
        }
    }

    // Add course to the learning path
    private fun addCourseToLearningPath(courseId: Int, itemPosition: Int) {
        // The row is removed here first, and then the learning-path screen is told about the new
        // course through its callback.
        removeItemFromRecycler(position = itemPosition, courseId = courseId)
        LearningPathDetailFragment.onAddCourseToLearningPath?.invoke(courseId)
    }

    // Remove the course added from the entire list
    private fun removeItemFromRecycler(position : Int, courseId: Int) {
        (explorerListItemsAdapter.itemsList as MutableList<*>).removeAt(position)
        // Animates the single removal; the full refresh 500 ms later rebinds every remaining row
        // after the animation.
        explorerListItemsAdapter.notifyItemRemoved(position)

        Handler().postDelayed({ explorerListItemsAdapter.notifyDataSetChanged() }, 500)

        // Removing the course from listAllCourses keeps it from coming back when the search is
        // cleared or ALL is picked.
        val index = listAllCourses?.indexOfFirst { beforeRemovedCourse ->
            beforeRemovedCourse.id == courseId
        }

        if (index != null) {
            listAllCourses?.removeAt(index)
        }
    }

    private fun toggleLoadingState(content: Int) {
        requireView().findViewById<ProgressBar>(R.id.pb_explorer_list_courses).visibility = content
        // The list is hidden both when loading starts and when it ends; only a non-empty
        // setDataCourses shows it again.
        requireView().findViewById<RecyclerView>(R.id.rv_list_courses).visibility = View.GONE
    }

    private fun showFeedbackError() {
        // After an error the spinner stops and the list stays hidden, since the loading toggle
        // always hides it.
        Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
        toggleLoadingState(content = View.GONE)
    }

    private fun hideKeyboard(view: View): Boolean {
        // Gets the input manager from the view's application context, while the Enter key path
        // uses MainActivity.inputMethodManager.
        val imm = view.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        return false
    }

    /**
     * These fields are cleared so nothing from the old view is held. Code that runs later, such as
     * the delayed list refresh, sees nulls.
     */
    override fun onDestroyView() {
        coursesHandler.removeCallbacks(loadCoursesRunnable)
        super.onDestroyView()
        dialog = null
        modal = null
        behavior = null
        listAllCourses = null
        listCourses = null
        categories = null
        currentCategoryId = null
        nameCurrentCategory = null
    }
}
