/*
 * Drives a search screen that lists learning paths, courses and recent searches in three
 * RecyclerViews inside one NestedScrollView. On view creation it asks SearchViewModel for the full
 * course and learning-path lists and the last searches, then observes each result stream through
 * handleStateRequest, which unwraps the Result states. Typing more than two characters stores the
 * query in querySearch and sends it, with the cached full lists, back to the view model; the
 * filtered streams then refill the adapters. Filtered courses are shown page by page, and more are
 * appended when the scroll view reaches its bottom. The cached lists and the query sit in the
 * companion object, so they outlive the fragment's view.
 */
package com.renmefen.renmefen.search.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListItemsAdapter
import com.renmefen.renmefen.search.SearchViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : Fragment() {

    /**
     * Set from the arguments once listeners are wired; 0 when there are no arguments or no such
     * key, so after that point it is never null.
     */
    private var learningPathId: Int? = null
    internal val searchViewModel by viewModel<SearchViewModel>()
    private val analyticsViewModel by viewModel<AnalyticsViewModel>()
    private val searchCoursesAdapter: ExplorerListItemsAdapter by inject()
    private val searchLearningPathsAdapter: ExplorerListItemsAdapter by inject()
    private val searchLastSearchesAdapter: ExplorerListItemsAdapter by inject()

    /**
     * Current page of listCoursesFiltered shown in the courses list; reset to 1 on every new
     * filtered result and advanced by the scroll listener.
     */
    var page = 1

    /**
     * Shared by every instance of this fragment and kept across view re-creation, so a new view
     * starts from the previous lists and query.
     */
    companion object{
        /**
         * Threshold for pagination: the courses progress bar and scroll loading only apply when
         * the filtered list is longer than this.
         */
        const val SIZE_ITEMS = 50
        var listLearningPaths = ArrayList<Any>()
        var listCourses = ArrayList<Any>()
        var listCoursesFiltered = ArrayList<Any>()
        private var listLastSearches = ArrayList<Any>()
        var querySearch: String = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the observers and listeners below, because the adapters are attached
        // here and observers write straight into them.
        setUpRecyclers()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.let { SetStatusBarColor.setStatusBarColor(it, resources.getColor(R.color.night_12)) }

        // The manager is cached on MainActivity and cleared in onDestroyView, so it is fetched
        // again each time a view is created.
        if (MainActivity.inputMethodManager == null)
            MainActivity.inputMethodManager = view?.context?.applicationContext?.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

        activity?.title = "Search"
        // Requests go out before the observers are registered; the results are read in the observe
        // calls below, which bind to viewLifecycleOwner and stop with the view.
        searchViewModel.getLastSearches()
        searchViewModel.getCourses()
        searchViewModel.getLearningPaths()
        setFocusSearch()
        observeLastSearches()
        observerCourses()
        observerLearningPaths()
        observeCoursesFiltered()
        observeLearningPathsFiltered()

        // Bundle.getInt gives 0 for a missing key, and the elvis covers absent arguments, so both
        // cases end as 0.
        this.learningPathId = arguments?.getInt("learningPathId") ?: 0

        this.requireView()
            .findViewById<EditText>(R.id.edt_search_view_items).addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(edit: Editable?) {
                    // Every edit, including a clear, is routed through querySearch, which ignores
                    // lengths 1 and 2.
                    edit?.let { querySearch(it) }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

        // Only a click in the results list records the course in the last searches; the
        // last-searches click below tracks and navigates without saving again.
        searchCoursesAdapter.onItemClickCourseSearch = { course, _ ->
            sendEventTrackCourseSelected(course)
            sendEventGoToCourseSif(course)
            goToCourse(course.id)
            searchViewModel.saveLastSearches(course)
        }

        searchLearningPathsAdapter.onItemClickLearningPath = { learningPathId ->
            goToLearningPath(learningPathId)
        }

        searchLastSearchesAdapter.onItemClickCourseSearch = {  course, _ ->
            sendEventTrackCourseSelected(course)
            sendEventGoToCourseSif(course)
            goToCourse(course.id)
        }

        this.requireView()
            .findViewById<ImageView>(R.id.img_clear_search)
            .setOnClickListener {
                clearSearch()
            }

        // Each touch listener hides the keyboard and returns false, so scrolling and item clicks
        // still proceed.
        this.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_learning_path_search)
            .setOnTouchListener { _, _ ->
                MainActivity.inputMethodManager?.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
                false
            }

        this.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_courses_search)
            .setOnTouchListener { _, _ ->
                MainActivity.inputMethodManager?.hideSoftInputFromWindow(view.windowToken,
                    0)
                false
            }

        this.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_last_searches)
            .setOnTouchListener { _, _ ->
                MainActivity.inputMethodManager?.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
                false
            }

        this.requireView()
            .findViewById<EditText>(R.id.edt_search_view_items)
            .setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Returning false leaves the Enter key unconsumed, so the EditText still
                    // handles it after the keyboard is hidden.
                    MainActivity.inputMethodManager?.hideSoftInputFromWindow(
                        this@SearchFragment.requireView().findViewById<EditText>(R.id.edt_search_view_items).windowToken,
                        0
                    )
                }
                false
            }

        // Uses the companion list, so a re-created view shows the courses progress bar if the
        // previous filter had more than SIZE_ITEMS results.
        toggleLoadingCourses(listCoursesFiltered)
    }

    /**
     * Reports the course selection to EventManager with "search" as the source.
     */
    private fun sendEventTrackCourseSelected(course: Course){
        EventManager.trackEventGoToCourse(course, "search")
    }

    /**
     * Same selection, stored through the analytics view model with the same source tag.
     */
    private fun sendEventGoToCourseSif(course: Course){
        analyticsViewModel.saveEventGoToCourseToSif(course, "search")
    }

    /**
     * All three lists use a vertical LinearLayoutManager; the scroll listener is attached last
     * because pagination belongs to the outer NestedScrollView, not to the RecyclerViews.
     */
    private fun setUpRecyclers() {
        with(this.requireView().findViewById<RecyclerView>(R.id.recycler_view_learning_path_search)) {
            layoutManager = LinearLayoutManager(context?.applicationContext, RecyclerView.VERTICAL, false)
            adapter = searchLearningPathsAdapter
        }
        with(this.requireView().findViewById<RecyclerView>(R.id.recycler_view_courses_search)) {
            layoutManager = LinearLayoutManager(context?.applicationContext, RecyclerView.VERTICAL, false)
            adapter = searchCoursesAdapter
        }
        with(this.requireView().findViewById<RecyclerView>(R.id.recycler_view_last_searches)) {
            layoutManager = LinearLayoutManager(context?.applicationContext, RecyclerView.VERTICAL, false)
            adapter = searchLastSearchesAdapter
        }
        onScrollListListener()
    }

    /**
     * Data from a successful result is passed to validateLastSearches; a null payload is skipped.
     */
    private fun observeLastSearches() {
        searchViewModel.observeLastSearches().observe(viewLifecycleOwner, Observer { response ->
            handleStateRequest(response) { responseState ->
                responseState?.let { validateLastSearches(it) }
            }
        })
    }

    /**
     * Caches the full course list used as the filtering source; an empty response leaves the
     * previous cache in place. The loading overlay is hidden either way.
     */
    private fun observerCourses() {
        searchViewModel.observerCourses().observe(viewLifecycleOwner, Observer { response ->
            handleStateRequest(response) { responseState ->
                if ((responseState as List<*>).isNotEmpty())
                    listCourses = responseState as ArrayList<Any>

                toggleLoadingState(View.GONE)
            }
        })
    }

    /**
     * Same caching rule as courses, for the learning-path source list.
     */
    private fun observerLearningPaths() {
        searchViewModel.observerLearningPaths().observe(viewLifecycleOwner, Observer { response ->
            handleStateRequest(response) { responseState ->
                if ((responseState as List<*>).isNotEmpty())
                    listLearningPaths = responseState as ArrayList<Any>

                toggleLoadingState(View.GONE)
            }
        })
    }

    /**
     * A non-empty result is shown only while a query is set; otherwise the filtered cache and the
     * list are emptied, which also hides the empty-state text path's progress bar.
     */
    private fun observeCoursesFiltered() {
        searchViewModel.observeCoursesFiltered().observe(viewLifecycleOwner, Observer { response ->
            handleStateRequest(response) { responseState ->

                if ((responseState as List<*>).isNotEmpty() && querySearch.count() > 0) {
                    // A new result restarts paging, so the list shows page 1 of the new matches
                    // before any scroll loading.
                    page = 1
                    listCoursesFiltered = responseState as ArrayList<Any>
                    toggleLoadingCourses(listCoursesFiltered)
                    val paginateListCourses = searchViewModel.paginateListCourses(listCoursesFiltered, page)
                    setDataCourses(paginateListCourses)
                } else {
                    listCoursesFiltered = ArrayList()
                    toggleLoadingCourses(listCoursesFiltered)
                    setDataCourses(ArrayList())
                }
            }
        })
    }

    /**
     * Learning paths are not paginated; a non-empty result with an active query replaces the list
     * in one step.
     */
    private fun observeLearningPathsFiltered() {
        searchViewModel.observeLearningPathsFiltered().observe(viewLifecycleOwner, Observer { response ->
            handleStateRequest(response) { responseState ->

                if ((responseState as List<*>).isNotEmpty() && querySearch.count() > 0) {
                    setDataLearningPaths(responseState as ArrayList<Any>)
                } else {
                    setDataLearningPaths(arrayListOf())
                }
            }
        })
    }

    /**
     * Appends the next page of filtered courses when the outer scroll view hits its exact bottom.
     */
    private fun onScrollListListener(){

        this.requireView()
            .findViewById<NestedScrollView>(R.id.nsv_content_search)
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    view: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // The scroll view's single child holds all content; its height minus the
                    // viewport height is the largest possible scrollY.
                    val child = view.getChildAt(0)

                    // Load the next page of filtered courses once the bottom is reached
                    if (scrollY == child.measuredHeight - view.measuredHeight && listCoursesFiltered.count() > SIZE_ITEMS) {

                        // Advanced before paging, so the first bottom hit after a reset asks for
                        // page 2.
                        page++

                        val moreListCoursesFiltered =
                            searchViewModel.paginateListCourses(listCoursesFiltered, page)


                        // An empty page means every match is already shown, so the progress bar is
                        // hidden; page keeps growing on later bottom hits.
                        if (moreListCoursesFiltered.isNotEmpty()) {
                            searchCoursesAdapter.itemsList = searchCoursesAdapter.itemsList + moreListCoursesFiltered
                            searchCoursesAdapter.notifyDataSetChanged()
                        } else
                            requireView()
                                .findViewById<ProgressBar>(R.id.progress_bar_courses)
                                .visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Focuses the search field and asks for the keyboard when the screen opens; SHOW_IMPLICIT
     * marks the request as not user-initiated.
     */
    private fun setFocusSearch(){
        this.requireView().findViewById<EditText>(R.id.edt_search_view_items).requestFocus()
        MainActivity.inputMethodManager?.showSoftInput(
            this.requireView().findViewById<EditText>(R.id.edt_search_view_items),
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * Clearing the text also fires the TextWatcher, so querySearch runs with an empty string after
     * the lists are emptied here.
     */
    private fun clearSearch(){
        this.requireView().findViewById<EditText>(R.id.edt_search_view_items).text.clear()
        setDataLearningPaths(ArrayList())
        setDataCourses(ArrayList())
        this.requireView().findViewById<ImageView>(R.id.img_clear_search).visibility = View.GONE
    }

    /**
     * Only lengths above 2 or exactly 0 do anything; for "ab" the previous results and query stay
     * on screen unchanged.
     */
    fun querySearch(string: Editable){
        if (string.toString().count() > 2) {

            // Scrolls back to the top so new results start from their first item.
            this.requireView().findViewById<NestedScrollView>(R.id.nsv_content_search).smoothScrollTo(0, 0)
            filterLists(string.toString())
            this.requireView().findViewById<ImageView>(R.id.img_clear_search).visibility = View.VISIBLE
            toggleShowLastSearches(View.GONE)
        }

        // An empty query still goes through filterLists so querySearch becomes empty and the
        // filtered observers clear their lists.
        if (string.toString().count() == 0) {
            filterLists(string.toString())
            toggleShowLastSearches(View.VISIBLE)
            // Restores the cached last searches, since the field is empty again.
            setLastSearches(listLastSearches)
            this.requireView().findViewById<ImageView>(R.id.img_clear_search).visibility = View.GONE
            this.requireView().findViewById<ProgressBar>(R.id.progress_bar_courses).visibility = View.GONE
        }
    }

    /**
     * Loading shows the overlay; Success hands the payload to func, whose callers hide the
     * overlay; Error hides it and shows a toast. Other Result types are ignored.
     */
    internal fun handleStateRequest(response: Result<Any?>, func: (Any?) -> Unit){
        when (response) {
            is Result.Loading -> toggleLoadingState(View.VISIBLE)
            is Result.Success -> {
                func(response.data)
            }
            is Result.Error -> {
                toggleLoadingState(View.GONE)
                showErrorFeedback()
            }
        }
    }

    private fun toggleShowLastSearches(visibility: Int){
        this.requireView().findViewById<TextView>(R.id.txv_last_searches).visibility = visibility
        this.requireView().findViewById<RecyclerView>(R.id.recycler_view_last_searches).visibility = visibility
    }

    /**
     * Copies the payload into a new ArrayList; an empty result hides the section label and empties
     * the adapter but leaves listLastSearches as it was.
     */
    internal fun validateLastSearches(data: Any) {
        val dataReceived = data as List<Any>

        val listAny: ArrayList<Any> = arrayListOf()

        listAny.addAll(dataReceived)
        if (listAny.isNotEmpty()) {
            setLastSearches(listAny)
            listLastSearches = listAny
        } else {
            this.requireView().findViewById<TextView>(R.id.txv_last_searches).visibility = View.GONE
            setLastSearches(arrayListOf())
        }
    }

    /**
     * Replaces the adapter's items and redraws the whole list.
     */
    private fun setLastSearches(lastSearches: ArrayList<Any>) {
        searchLastSearchesAdapter.itemsList = lastSearches
        searchLastSearchesAdapter.notifyDataSetChanged()
    }

    /**
     * querySearch is set before filtering so the filtered observers compare against the new query.
     */
    private fun filterLists(query: String) {
        querySearch = query
        filterCourses(query)
        filterLearningPaths(query)

        // With no query the empty-state texts are hidden here, because setDataCourses and
        // setDataLearningPaths only update them while a query is set.
        if (query.count() == 0){
            this.requireView().findViewById<TextView>(R.id.txv_empty_courses).visibility = View.GONE
            this.requireView().findViewById<TextView>(R.id.txv_empty_learning_paths).visibility = View.GONE
        }
    }

    /**
     * The section header is shown only while a query is set; filtering itself runs in the view
     * model over the cached full list.
     */
    private fun filterCourses(query: String) {

        if (query.count() > 0) {
            this.requireView().findViewById<TextView>(R.id.txv_courses).visibility = View.VISIBLE
        } else {
            this.requireView().findViewById<TextView>(R.id.txv_courses).visibility = View.GONE
        }

        searchViewModel.filterCourses(query, listCourses)
    }

    /**
     * Mirrors filterCourses for learning paths.
     */
    private fun filterLearningPaths(query: String) {

        if (query.count() > 0) {
            this.requireView().findViewById<TextView>(R.id.txv_learning_paths).visibility = View.VISIBLE
        } else {
            this.requireView().findViewById<TextView>(R.id.txv_learning_paths).visibility = View.GONE
        }

        searchViewModel.filterLearningPaths(query, listLearningPaths)
    }

    /**
     * Replaces the courses in the adapter and shows the empty text only when a query returned
     * nothing.
     */
    internal fun setDataCourses(courses: ArrayList<Any>) {
        searchCoursesAdapter.itemsList = courses
        searchCoursesAdapter.notifyDataSetChanged()
        // True when learningPathId is null or nonzero; e.g. opened with learningPathId 7 gives
        // true, opened without arguments gives 0 and so false.
        searchCoursesAdapter.hasCameToAddCourse = (learningPathId == null) || (learningPathId != 0)

        if (querySearch.count() > 0) {
            if (courses.isEmpty())  this.requireView().findViewById<TextView>(R.id.txv_empty_courses).visibility = View.VISIBLE
            else this.requireView().findViewById<TextView>(R.id.txv_empty_courses).visibility = View.GONE
        }

        toggleLoadingState(View.GONE)
    }

    /**
     * Same replace-and-empty-state rule as setDataCourses, without the add-course flag.
     */
    internal fun setDataLearningPaths(learningPaths: ArrayList<Any>) {
        searchLearningPathsAdapter.itemsList = learningPaths
        searchLearningPathsAdapter.notifyDataSetChanged()

        if (querySearch.count() > 0) {
            if (learningPaths.isEmpty())  this.requireView().findViewById<TextView>(R.id.txv_empty_learning_paths).visibility = View.VISIBLE
            else this.requireView().findViewById<TextView>(R.id.txv_empty_learning_paths).visibility = View.GONE
        }
        toggleLoadingState(View.GONE)
    }

    /**
     * Shows or hides the full-screen loading overlay; expects View.VISIBLE or View.GONE.
     */
    internal fun toggleLoadingState(visibility: Int) {
        this.requireView().findViewById<LinearLayout>(R.id.linear_layout_progress_search).visibility = visibility
    }

    private fun showErrorFeedback() {
        Toast.makeText(
            context?.applicationContext,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Shows the bottom progress bar only when more than SIZE_ITEMS courses match, i.e. when
     * further pages can still be loaded.
     */
    internal fun toggleLoadingCourses(listCourses: ArrayList<Any>){
        if (listCourses.count() > SIZE_ITEMS){
            this.requireView().findViewById<ProgressBar>(R.id.progress_bar_courses).visibility = View.VISIBLE
        } else {
            this.requireView().findViewById<ProgressBar>(R.id.progress_bar_courses).visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard, then navigates from the search destination with the course id under
     * "courseId".
     */
    private fun goToCourse(courseId: Int) {
        MainActivity.inputMethodManager?.hideSoftInputFromWindow(view?.windowToken,
            0)
        val bundle = bundleOf("courseId" to courseId)

        Navigation.safeNavigate(
            this,
            R.id.navigation_search,
            R.id.action_navigation_search_to_navigation_course,
            bundle
        )
    }

    /**
     * Same flow as goToCourse, passing the id under "learningPathId".
     */
    private fun goToLearningPath(learningPathId: Int) {
        MainActivity.inputMethodManager?.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
        val bundle = bundleOf("learningPathId" to learningPathId)

        Navigation.safeNavigate(
            this,
            R.id.navigation_search,
            R.id.action_navigation_search_to_navigation_learning_path,
            bundle
        )
    }

    /**
     * The view still exists here, so requireView works; detaching the adapters drops the
     * RecyclerViews' references to the injected adapters before the view goes away.
     */
    override fun onDestroyView() {
        this.requireView().findViewById<RecyclerView>(R.id.recycler_view_learning_path_search).adapter =
            null
        this.requireView().findViewById<RecyclerView>(R.id.recycler_view_courses_search).adapter =
            null
        this.requireView().findViewById<RecyclerView>(R.id.recycler_view_last_searches).adapter =
            null
        // Forces the next onViewCreated to fetch the InputMethodManager again.
        MainActivity.inputMethodManager = null
        super.onDestroyView()
    }
}
