/*
 * Runs the search screen. The text field feeds autocomplete and term searches to
 * NewSearchViewModel, and a horizontal row of filter chips chooses the index searched. Results are
 * split by objectType into schools, courses, classes, blogs and community sections, each after its
 * title adapter, and joined in one ConcatAdapter. The fragment observes the search and suggestion
 * states to switch between loading, suggestion, empty, error and result views. isDefaultFilter is
 * set on each search and picks the page size and the empty-state wording. Item clicks open
 * learning paths, course material, blogs or the answers sheet.
 */
package com.renmefen.explorer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.community.answers.AnswersModal
import com.renmefen.community.answers.SharedContributionsViewModel
import com.renmefen.domain.model.contributions.Author
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.learningpaths.IntentLearningPath
import com.renmefen.domain.model.notifications.NotificationType
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.explorer.databinding.FragmentNewSearchBinding
import com.renmefen.explorer.searchmodels.FilterData
import com.renmefen.explorer.searchmodels.TypeOfSearchFilters
import com.renmefen.explorer.states.SearchState
import com.renmefen.explorer.states.SearchSuggestionsState
import com.renmefen.explorer.viewModels.NewSearchViewModel
import com.renmefen.materialview.MaterialViewActivity
import com.renmefen.shared.adapters.BlogAdapter
import com.renmefen.shared.adapters.ClassesAdapter
import com.renmefen.shared.adapters.CommunityAdapter
import com.renmefen.shared.adapters.CourseAdapter
import com.renmefen.shared.adapters.SchoolsAdapter
import com.renmefen.shared.adapters.SearchResultsTitlesAdapter
import com.renmefen.shared.adapters.SearchSuggestionsAdapter
import com.renmefen.shared.extensions.goToBlog
import com.renmefen.shared.extensions.goToLearningPath
import com.renmefen.shared.extensions.hideKeyboard
import com.renmefen.shared.extensions.toggleInvisible
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.modals.learningpathsavailable.LearningPathsAvailableModal
import com.renmefen.shared.utils.CustomSnackbar
import com.renmefen.shared.viewmodels.UserData.UserDataViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named


/**
 *  Values
 * */
private const val DEFAULT_INDEX = "ALL"
private const val DEFAULT_PAGE = 1
private const val LIMIT_OF_ITEMS = 20
private const val SEARCH_TYPE_NORMAL = "normal"
private const val SEARCH_TYPE_SUGGESTED = "suggested"
private const val SEARCH_TYPE_FILTER = "filter"
private const val MINIMUM_NUMBER_OF_CHARACTER = 0
private const val MINIMUM_NUMBER_OF_CHARACTER_TO_SUGGESTION = 1
private const val DEFAULT_LIMIT_OF_SUGGESTIONS = 10
private const val DEFAULT_LIMIT_OF_ITEMS = 3

class SearchFragment : Fragment() {

    /**
     * Only non-null between onCreateView and onDestroyView; reading binding outside that window
     * throws through the non-null assertion.
     */
    private var _binding: FragmentNewSearchBinding? = null
    private val binding get() = _binding!!
    private val searchViewModel: NewSearchViewModel by viewModel()
    /**
     * Scoped to the host activity under a named qualifier, so the contribution set here in
     * goToAnswersModal lives outside this fragment.
     */
    private val sharedContributionsViewModel: SharedContributionsViewModel by sharedViewModel(named("answerSharedViewModel"))
    private val userDataViewModel: UserDataViewModel by viewModel()
    private var userId = 0
    private var userName = ""
    private var userAvatar = ""
    private var isAccountless = false
    /**
     * Records whether the latest search started from a suggestion; validateSearchType reads it.
     */
    private var isSearchSuggested = false
    /**
     * Set when a suggestion is picked, so that the text change caused by setText is skipped once
     * instead of fetching suggestions for the chosen text.
     */
    private var isSuggestionSelected = false
    private var concatAdapter: ConcatAdapter? = null

    private val onSchoolItemClick = { school: SearchByTermData ->
        goToLearningPath(school)
    }
    /**
     * Marks the school as added right after asking the view model to assign it, without waiting
     * for the outcome.
     */
    private val onAddSchoolItemClick = { school: SearchByTermData ->
        searchViewModel.assignLearningPath(school.id.toInt())
        schoolAdapter.setItemAdded(school.id)
    }

    /**
     * Passed to LearningPathsAvailableModal and called with the path id and title. It marks that
     * course as added and shows a confirmation snackbar.
     */
    private val onCourseAddedClick = { pathId: Int, learningPathTitle: String ->
        coursesAdapter.setItemAdded(pathId)
        CustomSnackbar.createSnackbar(
            binding.root,
            resources.getString(R.string.label_course_added, learningPathTitle),
            R.color.white,
            R.color.night_6
        ).show()
    }

    private val onAddCourseItemClick = { course: SearchByTermData ->
        LearningPathsAvailableModal(course.id.toInt(), onCourseAddedClick).let {
            it.show(parentFragmentManager, it.tag)
        }
    }
    private val onCourseItemClick = { course: SearchByTermData ->
        goToCourseActivity(course.id.toInt())
    }
    /**
     * A class opens its course material by courseId, not by its own id.
     */
    private val onClassItemClick = { classData: SearchByTermData ->
        goToCourseActivity(classData.courseId.toInt())
    }
    private val onBlogItemClick = { blog: SearchByTermData ->
        goToBlogActivity(blog.id.toInt())
    }
    private val onCommunityItemClick = { community: SearchByTermData ->
        goToAnswersModal(community)
    }
    /**
     * The field stays disabled until a non-loading search state arrives, because hideSearchLoading
     * re-enables it.
     */
    private val onSearchFilterItemClick = { filterData: FilterData ->
        binding.edtSearchField.isEnabled = false
        searchFiltersAdapter.setItemSelected(filterData.id)
        validateFilterSelected(filterData.id)
    }
    private val onSuggestionItemClick = { suggestionItem: String ->
        hideSearchSuggestions()
        isSuggestionSelected = true
        binding.edtSearchField.let { edtSearchField ->
            edtSearchField.hideKeyboard()
            // isSuggestionSelected is already true here, so the TextWatcher call that setText
            // triggers only clears the flag.
            edtSearchField.setText(suggestionItem)
            edtSearchField.setSelection(suggestionItem.length)
            edtSearchField.isEnabled = false
            // Searches with the current filter and marks the search as suggested.
            doSearchByTerm(suggestionItem, validateKeyBoardFiler(), true)
        }
    }
    internal val searchFiltersAdapter = SearchFiltersAdapter(onSearchFilterItemClick)
    private val searchSuggestionsAdapter = SearchSuggestionsAdapter(onSuggestionItemClick)
    /**
     * Each title adapter holds a single heading string that is placed before its section.
     */
    private val titleSchoolsAdapter by lazy { SearchResultsTitlesAdapter() }
    private val titleCoursesAdapter by lazy { SearchResultsTitlesAdapter() }
    private val titleClassesAdapter by lazy { SearchResultsTitlesAdapter() }
    private val titleBlogAdapter by lazy { SearchResultsTitlesAdapter() }
    private val titleCommunityAdapter by lazy { SearchResultsTitlesAdapter() }
    /**
     * These are built while isAccountless is still false; the profile observer in initObservers
     * overwrites their flag once data arrives.
     */
    private val schoolAdapter = SchoolsAdapter(onSchoolItemClick, onAddSchoolItemClick, isAccountless)
    private val coursesAdapter = CourseAdapter(onCourseItemClick, onAddCourseItemClick, isAccountless)
    private val classesAdapter = ClassesAdapter(onClassItemClick)
    private val blogAdapter = BlogAdapter(onBlogItemClick)
    private val communityAdapter = CommunityAdapter(onCommunityItemClick)
    /**
     * The per-type lists are reused across searches and emptied by clearLists before each new
     * result.
     */
    private val coursesList = mutableListOf<SearchByTermData>()
    private val schoolList = mutableListOf<SearchByTermData>()
    private val classesList = mutableListOf<SearchByTermData>()
    private val blogsList = mutableListOf<SearchByTermData>()
    private val communityList = mutableListOf<SearchByTermData>()
    /**
     * Becomes the ConcatAdapter's children. The order in which sections are appended decides the
     * order on screen.
     */
    private val listAdapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
    /**
     * True when the last search used the ALL index. It picks the page size, the retry path and the
     * empty-state text.
     */
    private var isDefaultFilter = true
    /**
     * Holds the hash from the latest successful search response.
     */
    private var searchHash = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Adapters are attached before the observers start, so any state delivered on subscription
     * finds its views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupView()
        setupListeners()
        initObservers()
    }

    /**
     * The cast throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    private fun setupView() {
        binding.run {
            rvSearchFilters.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvSearchFilters.adapter = searchFiltersAdapter
            rvSearchResults.layoutManager = LinearLayoutManager(context)
            rvSearchSuggestions.layoutManager = LinearLayoutManager(context)
            rvSearchSuggestions.adapter = searchSuggestionsAdapter
            setFilterData()
            setTitleAdapters()
        }
    }

    private fun setupListeners() {
        binding.run {
            // Setting empty text fires onTextChanged, which also hides this button and the
            // suggestions.
            imvSearchInteraction.setOnClickListener {
                edtSearchField.setText("")
                hideSearchSuggestions()
                groupSearchList.toggleVisibility(false)
                imvSearchIcon.toggleVisibility(true)
            }
            imvArrowBackPressed.setOnClickListener {
                activity?.onBackPressed()
            }
            // Reacts only to an Enter KeyEvent; actions that arrive without an event are ignored.
            // Returning false leaves the default editor handling in place.
            edtSearchField.setOnEditorActionListener { _, _, event ->
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (edtSearchField.text.toString().isNotEmpty()) {
                        doSearchByTerm(getTextSearched(), validateKeyBoardFiler(), false)
                    } else {
                        edtSearchField.hideKeyboard()
                    }
                }
                false
            }
            edtSearchField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                // Empty text hides the clear button and the suggestions. Any other text shows the
                // button and may request suggestions.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (text.isNullOrEmpty()) {
                        imvSearchInteraction.toggleInvisible()
                        hideSearchSuggestions()
                    } else {
                        imvSearchInteraction.toggleVisibility(true)
                        validateSearchSuggestions(text.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Requests suggestions only when the raw text is longer than one character, but sends the
     * trimmed text. For example, "a" sends nothing, while "a " passes the length check and sends
     * "a". A pending suggestion pick consumes the flag instead.
     */
    internal fun validateSearchSuggestions(textSearched: String) {
        if (!isSuggestionSelected) {
            if (textSearched.length > 1) {
                searchViewModel.getSearchSuggestions(
                    getTextSearched(),
                    "ALL",
                    10
                )
            }
        } else {
            isSuggestionSelected = false
        }
    }
    /**
     * Returns ALL after a default search; otherwise returns the selected chip id in upper case.
     * getItemSelected throws if no chip is selected.
     */
    private fun validateKeyBoardFiler(): String {
        if (isDefaultFilter) return "ALL"
        return searchFiltersAdapter.getItemSelected().id.uppercase()
    }
    private fun getTextSearched():String {
        return binding.edtSearchField.text.toString().trim()
    }

    /**
     * The TOP chip searches the ALL index; every other chip id is sent in upper case.
     */
    internal fun validateFilterSelected(filterType: String) {
        doSearchByTerm(
            searchTerm = getTextSearched(),
            index = if (TypeOfSearchFilters.TOP.value == filterType) {
                "ALL"
            } else {
                filterType.uppercase()
            },
            isSearchSuggestion = false
        )
    }

    /**
     * Asks for 3 items for the ALL index, which is spread over sections, and 20 for a single
     * index.
     */
    private fun validateLimitOfSearch(): Int = if (isDefaultFilter) {
        3
    } else {
        20
    }

    /**
     * isDefaultFilter is updated before validateLimitOfSearch reads it, so the page size follows
     * the new index. Every search asks for page 1.
     */
    private fun doSearchByTerm(searchTerm: String, index: String, isSearchSuggestion: Boolean) {
        isDefaultFilter = index == "ALL"
        isSearchSuggested = isSearchSuggestion
        searchViewModel.searchByTerm(
            term = searchTerm,
            index = index,
            perPage = validateLimitOfSearch(),
            page = 1
        )
    }

    private fun initObservers() {
        // A null id becomes 0 and a null accountless flag becomes false. The flag is pushed to the
        // school and course adapters.
        userDataViewModel.basicUserProfileData.observe(viewLifecycleOwner) {
            userId = it.id ?: 0
            userName = it.userName.orEmpty()
            userAvatar = it.avatar.orEmpty()
            isAccountless = it.isAccountless ?: false
            schoolAdapter.isAccountless = isAccountless
            coursesAdapter.isAccountless = isAccountless
        }
        // Any state other than Success or Loading is shown as a connection error. On Success the
        // loader is hidden only after the sections are rebuilt.
        searchViewModel.searchState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SearchState.Success -> {
                    hideSearchSuggestions()
                    with(state.response) {
                        searchHash = hash
                        findResultsType(data)
                    }
                    hideSearchLoading()
                }
                is SearchState.Loading -> showSearchLoading()
                else -> {
                    hideSearchSuggestions()
                    hideSearchNoResultsFields()
                    hideSearchLoading()
                    showErrorConnectionView()
                }
            }
        }
        // Any non-success suggestion state hides the list.
        searchViewModel.searchSuggestionsState.observe(viewLifecycleOwner) { state ->
            if (state is SearchSuggestionsState.Success) {
                setSearchSuggestions(state.response.autocompleteList)
            } else {
                hideSearchSuggestions()
            }
        }
    }

    /**
     * Disables the field and hides the keyboard, so a second search cannot start while one is
     * loading.
     */
    private fun showSearchLoading() {
        hideSearchSuggestions()
        binding.run {
            edtSearchField.isEnabled = false
            errorView.toggleVisibility(false)
            groupSearchList.toggleVisibility(false)
            imvSearchIcon.toggleVisibility(false)
            pbSearchView.toggleVisibility(true)
            edtSearchField.hideKeyboard()
        }
    }

    private fun hideSearchLoading() {
        binding.run {
            pbSearchView.toggleVisibility(false)
            edtSearchField.isEnabled = true
        }
    }

    internal fun hideSearchSuggestions() {
        binding.rvSearchSuggestions.toggleVisibility(false)
    }

    private fun showSearchSuggestions() {
        binding.rvSearchSuggestions.toggleVisibility(true)
    }

    /**
     * Adds one FilterData per enum value, in enum order, with only TOP selected at the start.
     */
    private fun setFilterData() {
        mutableListOf<FilterData>().apply {
            TypeOfSearchFilters.values().forEach { filterType ->
                add(FilterData(filterType.value, filterType.value == TypeOfSearchFilters.TOP.value))
            }
            searchFiltersAdapter.setData(toList())
        }
    }

    private fun setTitleAdapters() {
        titleSchoolsAdapter.submitList(mutableListOf(getString(R.string.search_filter_label_schools)))
        titleCoursesAdapter.submitList(mutableListOf(getString(R.string.search_filter_label_courses)))
        titleClassesAdapter.submitList(mutableListOf(getString(R.string.search_filter_label_class)))
        titleBlogAdapter.submitList(mutableListOf(getString(R.string.search_filter_label_blog)))
        titleCommunityAdapter.submitList(mutableListOf(getString(R.string.search_filter_label_community)))
    }

    /**
     * A null or empty list leaves the current suggestions and their visibility unchanged.
     */
    private fun setSearchSuggestions(suggestionsList: List<String>?) {
        if (!suggestionsList.isNullOrEmpty()) {
            searchSuggestionsAdapter.setSearchSuggestionsList(suggestionsList)
            showSearchSuggestions()
        }
    }

    /**
     * clearLists drops the previous sections. Each validateSet call then appends a title and
     * adapter pair in a fixed order: schools, courses, classes, blogs, community. Finally the
     * ConcatAdapter is built.
     */
    private fun findResultsType(searchResultList: List<SearchByTermData>) {
        clearLists()
        setTitleAdapters()
        validateSetSchoolAdapter(searchResultList)
        validateSetCoursesAdapter(searchResultList)
        validateSetClassesAdapter(searchResultList)
        validateSetBlogAdapter(searchResultList)
        validateSetCommunityAdapter(searchResultList)
        validateSetConcatAdapter()
    }

    /**
     * Keeps the results whose objectType matches. For example, a response with two schools and no
     * courses adds only the schools title and the schools adapter.
     */
    private fun validateSetSchoolAdapter(searchResultList: List<SearchByTermData>) {
        schoolList.addAll(searchResultList.filter { it.objectType == TypeOfSearchFilters.SCHOOL.value })
        if (schoolList.isNotEmpty()) {
            schoolAdapter.setSchoolList(schoolList)
            listAdapters.add(titleSchoolsAdapter)
            listAdapters.add(schoolAdapter)
        }
    }

    private fun validateSetCoursesAdapter(searchResultList: List<SearchByTermData>) {
        coursesList.addAll(searchResultList.filter { it.objectType == TypeOfSearchFilters.COURSE.value })
        if (coursesList.isNotEmpty()) {
            coursesAdapter.setCourseList(coursesList)
            listAdapters.add(titleCoursesAdapter)
            listAdapters.add(coursesAdapter)
        }
    }

    private fun validateSetClassesAdapter(searchResultList: List<SearchByTermData>) {
        classesList.addAll(searchResultList.filter { it.objectType == TypeOfSearchFilters.CLASS.value })
        if (classesList.isNotEmpty()) {
            classesAdapter.setClassesList(classesList)
            listAdapters.add(titleClassesAdapter)
            listAdapters.add(classesAdapter)
        }
    }

    private fun validateSetBlogAdapter(searchResultList: List<SearchByTermData>) {
        blogsList.addAll(searchResultList.filter { it.objectType == TypeOfSearchFilters.BLOG.value })
        if (blogsList.isNotEmpty()) {
            blogAdapter.setBogList(blogsList)
            listAdapters.add(titleBlogAdapter)
            listAdapters.add(blogAdapter)
        }
    }

    private fun validateSetCommunityAdapter(searchResultList: List<SearchByTermData>) {
        communityList.addAll(searchResultList.filter { it.objectType == TypeOfSearchFilters.COMMUNITY.value })
        if (communityList.isNotEmpty()) {
            communityAdapter.setCommunityList(communityList)
            listAdapters.add(titleCommunityAdapter)
            listAdapters.add(communityAdapter)
        }
    }

    /**
     * Builds a new ConcatAdapter from the current sections on each result. With no sections, the
     * no-results view is shown instead.
     */
    private fun validateSetConcatAdapter() {
        if (listAdapters.isNotEmpty()) {
            hideSearchNoResultsFields()
            concatAdapter = ConcatAdapter(listAdapters)
            binding.rvSearchResults.adapter = concatAdapter
        } else {
            showSearchNoResultsFields()
            validateEmptyResult()
        }
    }

    /**
     * After an ALL search the message includes the trimmed term. After a filtered search the
     * filter row is shown and a general no-results message is used.
     */
    private fun validateEmptyResult() {
        binding.run {
            if (isDefaultFilter) {
                txvSearchNoResultsDescription.text = getString(R.string.search_empty_state_label_word_description_android,getTextSearched())
            } else {
                rvSearchFilters.toggleVisibility(true)
                txvSearchNoResultsDescription.text = getString(R.string.search_empty_state_label_no_results)
            }
        }
    }

    private fun showSearchNoResultsFields() {
        binding.run {
            groupSearchList.toggleVisibility(false)
            imvSearchIcon.toggleVisibility(true)
            groupSearchNoResults.toggleVisibility(true)
        }
    }

    private fun hideSearchNoResultsFields() {
        binding.run {
            imvSearchIcon.toggleVisibility(false)
            groupSearchNoResults.toggleVisibility(false)
            groupSearchList.toggleVisibility(true)
        }
    }

    /**
     * The filter row stays visible only if a non-default filter was active. Try again repeats the
     * search with the currently selected chip.
     */
    private fun showErrorConnectionView() {
        binding.run {
            groupSearchList.toggleVisibility(false)
            rvSearchFilters.toggleVisibility(!isDefaultFilter)
            errorView.setPatternImage(R.drawable.ic_empty_space_error)
            errorView.setPatternTitle(R.string.error_general_title)
            errorView.setPatternMessage(R.string.error_internet_message)
            errorView.setButtonText(R.string.try_again)
            errorView.setTryAgainListener {
                errorView.toggleVisibility(false)
                validateFilterSelected(searchFiltersAdapter.getItemSelected().id)
            }
            errorView.toggleVisibility(true)
        }
    }

    /**
     * Runs before each result is split. It empties listAdapters and the per-type lists, then
     * notifies the existing ConcatAdapter, if there is one.
     */
    private fun clearLists() {
        listAdapters.clear()
        schoolList.clear()
        coursesList.clear()
        classesList.clear()
        blogsList.clear()
        communityList.clear()
        concatAdapter?.notifyDataSetChanged()
    }

    /**
     * The id string is converted with toInt, which throws NumberFormatException on non-numeric
     * text.
     */
    private fun goToLearningPath(searchByTermData: SearchByTermData) {
        val intent = Intent()
        val pathIntent = IntentLearningPath(
            pathId = searchByTermData.id.toInt(),
            showLoader = true,
            isAdded = searchByTermData.isAdded
        )
        startActivity(intent.goToLearningPath(requireContext(), pathIntent))
    }

    private fun goToCourseActivity(courseId: Int) {
        startActivity(MaterialViewActivity.createIntent(courseId = courseId, requireContext()))
    }

    private fun goToBlogActivity(blogId: Int) {
        val intent = Intent()
        startActivity(intent.goToBlog(requireContext(), blogId))
    }

    /**
     * Loads the contribution into the shared view model before showing the sheet, so the data is
     * already in place when the sheet opens.
     */
    private fun goToAnswersModal(searchByTermData: SearchByTermData) {
        with(sharedContributionsViewModel) {
            setUpAnswers(
                getContributionData(searchByTermData),
                NotificationType.from(searchByTermData.commentType)
            )
        }
        AnswersModal().show(parentFragmentManager, "questionAnswersBottomSheet")
    }

    /**
     * Fields the search result does not carry get fixed values: zero counts, an empty voteType and
     * unlocked replies. isQuestion is true only when commentType maps to CommentQuestion. Every
     * toInt here throws on non-numeric text.
     */
    private fun getContributionData(searchByTermData: SearchByTermData): Contribution {
        return Contribution(
            id = searchByTermData.id.toInt(),
            author = Author(
                studentId = searchByTermData.studentId.toInt(),
                avatar = searchByTermData.studentAvatar,
                fullName = searchByTermData.studentName
            ),
            content = searchByTermData.content,
            voteType = "",
            createdAt = searchByTermData.createdAt,
            isReplyLocked = false,
            totalLikes = 0,
            starsCount = searchByTermData.startsCount.toInt(),
            isQuestion = NotificationType.from(searchByTermData.commentType) is NotificationType.CommentQuestion,
            materialTitle = searchByTermData.materialTitle,
            materialId = searchByTermData.materialId.toInt(),
            totalAnswers = 0
        )
    }

    /**
     * A suggested search reports "suggested" even when the default index was used; otherwise it
     * reports "normal" for ALL and "filter" for a chip.
     */
    private fun validateSearchType() = when {
        isSearchSuggested -> "suggested"
        isDefaultFilter -> "normal"
        else -> "filter"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone. The adapters are fields, so they
        // outlive the view.
        _binding = null
    }
}
