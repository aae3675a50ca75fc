/*
 * Shows a full-height bottom sheet listing courses that can be added to one learning path. The
 * screen is driven by the view model's viewState: each emitted state switches between the loading
 * indicator and the list, fills the course adapter, shows an error toast, or opens a second sheet
 * with categories. Picking a category clears the search field and requests that category's
 * courses. Tapping a course removes its row and asks the view model to add it to the path. The
 * binding and the categories dialog exist only between onCreateView and onDestroyView, so every
 * use of them goes through a null check.
 */
package com.renmefen.learning_paths.addcourses

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.learningpaths.LearningPathCourse
import com.renmefen.learning_paths.R
import com.renmefen.learning_paths.databinding.LearningPathAddCouresModalBinding
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Bottom sheet for adding courses to one learning path; listCoursesAdded is passed to the view
 * model whenever the course list is loaded, and onGetLearningPathDetail runs when the modal is
 * closed with the close icon. Constructor arguments are not saved, so a sheet the system recreates
 * starts from the defaults and reports to no one.
 */
class LearningPathAddCoursesModal(
    private val onGetLearningPathDetail: () -> Unit = {},
    private val learningPathId: Int = 0,
    private val listCoursesAdded: List<LearningPathCourse> = emptyList()
) :
    BottomSheetDialogFragment() {

    // Resolved from Koin by its named qualifier and scoped to this fragment, so it survives view
    // recreation while the fragment lives.
    private val learningPathAddCoursesViewModel: LearningPathAddCoursesViewModel by viewModel(
        named("LearningPathAddCoursesViewModel")
    )

    // Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
    private var binding: LearningPathAddCouresModalBinding? = null
    // A new dialog is built for each ShowCategoriesModal state; the reference is kept so a
    // category pick can dismiss it.
    private var modalCategories: BottomSheetDialog? = null

    // Built when the fragment is constructed, before any view exists; it reaches the binding only
    // through the methods it calls.
    private val onItemClickCourse =
        { courseId: Int, position: Int ->
            handleAddCourseToLearningPath(courseId, position)
        }

    private val onItemClickCategory =
        { categoryId: Int ->
            getListCoursesByCategory(categoryId)
        }

    // The adapters are owned by the fragment rather than the view, so their data outlives a view
    // recreation.
    private val learningPathAddCoursesAdapter = LearningPathAddCoursesAdapter(onItemClickCourse)
    private val categoriesAdapter = CategoriesAdapter(onItemClickCategory)


    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so the design_bottom_sheet container can only be found
        // after that call; if it is missing, the rest of onStart is skipped.
        dialog?.let {
            val bottomSheet =
                it.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // A peek height equal to the screen height (for example 2000 px on a 2000 px screen)
            // makes even the collapsed state show the whole sheet; with isHideable false it cannot
            // be swiped away.
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetBehavior.peekHeight = bottomSheet.resources.displayMetrics.heightPixels
            bottomSheetBehavior.isHideable = false
            // Re-measures the content so the new MATCH_PARENT height takes effect.
            view?.requestLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LearningPathAddCouresModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        learningPathAddCoursesViewModel.getListCategories(listCoursesAdded)
        setUpRecycler()
        handleViewListener()
        observeViewState()
    }

    private fun setUpRecycler() {
        binding?.listCourses?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = learningPathAddCoursesAdapter
        }
    }

    private fun handleViewListener() {
        binding?.apply {
            iconClose.setOnClickListener {
                onCloseModal()
            }
            iconFilter.setOnClickListener {
                learningPathAddCoursesViewModel.showCategoriesModal()
            }
            // Every change sends the whole current text to searchFilterCourses; the clear() in
            // getListCoursesByCategory also triggers this, with an empty string.
            search.editText?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(words: CharSequence?, i: Int, i1: Int, i2: Int) {
                    learningPathAddCoursesViewModel.searchFilterCourses(words.toString())
                }

                // Only onTextChanged is used; TextWatcher requires the other two callbacks.
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
        }
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so no state reaches the handlers after onDestroyView has
        // nulled the binding.
        learningPathAddCoursesViewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun handleViewState(viewState: LearningPathAddCoursesUiState) {
        // Each of the four state subtypes maps to exactly one handler.
        when (viewState) {
            is LearningPathAddCoursesUiState.Loading -> showLoadingState()
            is LearningPathAddCoursesUiState.ListCourses -> setDataListCourses(viewState.data)
            is LearningPathAddCoursesUiState.Error -> showFeedbackError()
            is LearningPathAddCoursesUiState.ShowCategoriesModal -> openCategories(viewState.data)
        }
    }

    private fun showLoadingState() {
        binding?.loading?.toggleVisibility(true)
        binding?.listCourses?.toggleVisibility(false)
    }

    // A null list leaves the adapter's previous data in place but still shows the list and
    // refreshes it.
    private fun setDataListCourses(listCourses: List<Course>?) {
        binding?.loading?.toggleVisibility(false)
        binding?.listCourses?.toggleVisibility(true)

        listCourses?.let {
            learningPathAddCoursesAdapter.listCourses = it
        }
        // A full refresh, because the adapter's list is replaced as a whole.
        learningPathAddCoursesAdapter.notifyDataSetChanged()
    }

    private fun openCategories(listCategories: List<Category>) {
        // Inflated without a parent because it becomes the content of a new dialog;
        // categoriesAdapter is reused, so its list and the view model's currentCategoryId are set
        // again on every opening.
        val view = layoutInflater.inflate(R.layout.categories_modal, null)
        val recycler = view.findViewById<RecyclerView>(R.id.categories)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = categoriesAdapter
        categoriesAdapter.setListCategories(
            listCategories,
            learningPathAddCoursesViewModel.currentCategoryId
        )
        categoriesAdapter.notifyDataSetChanged()
        modalCategories =
            BottomSheetDialog(requireContext())
        modalCategories?.setContentView(view)
        modalCategories?.show()
    }

    private fun getListCoursesByCategory(categoryId: Int) {
        // Reset search field
        binding?.search?.editText?.text?.clear()

        // Runs after the search text is cleared, so the empty-search update reaches the view model
        // before the category request.
        learningPathAddCoursesViewModel.getListCoursesByCategory(categoryId, listCoursesAdded)
        modalCategories?.dismiss()
    }

    /**
     * The row is removed locally first, so the list changes before addCourseToLearningPath
     * responds; position is the row's adapter position at the time of the click.
     */
    private fun handleAddCourseToLearningPath(courseId: Int, position: Int) {
        // The adapter row and the view model's list are both updated, so the two copies stay in
        // step.
        learningPathAddCoursesAdapter.removeItemList(position)
        learningPathAddCoursesViewModel.removeCourseInListCourses(courseId)
        learningPathAddCoursesViewModel.addCourseToLearningPath(learningPathId, courseId)
    }

    private fun showFeedbackError() {
        Toast.makeText(
            context,
            resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun onCloseModal() {
        // The callback runs before dismissing; other ways of closing the dialog do not call
        // onGetLearningPathDetail.
        onGetLearningPathDetail()
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-owned adapter from the recycler before the binding reference is
        // dropped.
        binding?.listCourses?.adapter = null
        binding = null
        modalCategories = null
    }
}
