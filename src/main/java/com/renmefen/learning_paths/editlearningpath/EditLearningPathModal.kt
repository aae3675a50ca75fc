/*
 * Bottom sheet that lets the user rename a learning path, reorder its courses by dragging and
 * delete selected courses before saving. The course list is drawn by LearningPathDetailAdapter;
 * row clicks and drag drops are forwarded to EditLearningPathViewModel, which keeps the working
 * list and selection. The fragment observes that view model's viewState and redraws the header,
 * list, spinner and buttons for each state. A successful save is handed to the activity-shared
 * LearningPathDetailViewModel before the sheet closes. The enabled state of the save button also
 * serves as the unsaved-changes flag that the close button checks.
 */
package com.renmefen.learning_paths.editlearningpath

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.domain.model.learningpaths.LearningPathItem
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.learning_paths.LearningPathDetailAdapter
import com.renmefen.learning_paths.LearningPathDetailViewModel
import com.renmefen.learning_paths.R
import com.renmefen.learning_paths.databinding.EditLearningPathModalBinding
import com.renmefen.shared.extensions.setFullHeight
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.CustomSnackbar
import com.renmefen.shared.utils.DragAndDropCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * The constructor values are the starting state: the id is sent on save, the name fills the text
 * field, and the list seeds the adapter, the drag callback and the view model.
 */
class EditLearningPathModal(
    private val learningPathId: Int = 0,
    private val learningPathName: String = "",
    private val coursesLearningPathList: List<LearningPathItem> = emptyList(),
) :
    BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: EditLearningPathModalBinding? = null
    /**
     * Throws if read outside that window, so it must not be used from callbacks that outlive the
     * view.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, so the screen behind this sheet receives the saved path.
     */
    private val learningPathDetailViewModel: LearningPathDetailViewModel by sharedViewModel(named("LearningPathDetailViewModel"))
    /**
     * Scoped to this fragment; it owns the working course list and the selection.
     */
    private val editLearningPathViewModel: EditLearningPathViewModel by viewModel(named("EditLearningPathViewModel"))

    /**
     * A row click adds the course to, or removes it from, the delete selection kept in the view
     * model.
     */
    private val onItemClickCourse: (Int) -> Unit = { courseId ->
        editLearningPathViewModel.toggleCourseIdToDelete(courseId)
    }

    /**
     * A badge click turns selection mode on first, so it can start a selection from a plain list.
     */
    private val onClickBadgeCourse: (Int) -> Unit = { courseId ->
        editLearningPathViewModel.setAllowSelectCourses(true)
        editLearningPathViewModel.toggleCourseIdToDelete(courseId)
    }

    /**
     * Built when the fragment is constructed. The lambdas only reach the view models when they are
     * invoked.
     */
    private val learningPathDetailAdapter =
        LearningPathDetailAdapter(onItemClickCourse, onClickBadgeCourse)

    /**
     * Each drop hands over the reordered list. It is stored as the working list, and save is
     * enabled because the order has changed.
     */
    private val dragAndDropCallback =
        DragAndDropCallback<LearningPathItem>(learningPathDetailAdapter) { listItems ->
            editLearningPathViewModel.saveCoursesListLearningPathsUpdated(listItems)
            toggleButtonSave(true)
        }

    /**
     * One helper serves the fragment's whole life; attaching it again to the same RecyclerView
     * does nothing.
     */
    private val itemTouchHelper = ItemTouchHelper(dragAndDropCallback)

    /**
     * Runs on every start, so the sheet opens at full height each time it is shown.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setFullHeight()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        _binding = EditLearningPathModalBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name is set before handleViewListeners adds the TextWatcher, so filling it in does
        // not run the validation.
        binding.namePath.editText?.setText(learningPathName)
        setUpRecycler()
        handleViewListeners()
        // Starts disabled so that an untouched sheet counts as having no changes and closes
        // without the discard prompt.
        toggleButtonSave(false)

        // Observed before the view model is seeded, so every state emitted from here on is
        // rendered.
        editLearningPathViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        // Seeds the working list, so selection and deletion act on the courses that were passed
        // in.
        editLearningPathViewModel.saveCoursesListLearningPathsUpdated(coursesLearningPathList)
    }

    private fun handleViewListeners() {
        with(binding) {
            iconClose.setOnClickListener { closeEditLearningPath() }

            // Sends the current field text. The outcome comes back through viewState (Loading,
            // then Success or Error).
            save.setOnClickListener {
                editLearningPathViewModel.updateLearningPath(
                    learningPathId = this@EditLearningPathModal.learningPathId,
                    namePath = namePath.editText?.text.toString()
                )
            }

            deleteCourses.setOnClickListener {
                editLearningPathViewModel.deleteCoursesSelected()
            }
        }

        handleLearningPathName()
    }

    private fun setUpRecycler() {
        with(binding.coursesLearningPathList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = learningPathDetailAdapter
            itemAnimator = null
        }

        with(learningPathDetailAdapter) {
            setShowDragHandle(showDragHandle = true)
            setListLearningPathsItems(coursesLearningPathList)
        }

        setDragAndDrop(coursesLearningPathList)
    }

    private fun setDragAndDrop(coursesLearningPathList: List<LearningPathItem>) {
        dragAndDropCallback.setListItems(coursesLearningPathList.toMutableList())
        itemTouchHelper.attachToRecyclerView(binding.coursesLearningPathList)
    }

    /**
     * Success closes the sheet. Error shows a toast and brings the save button back.
     */
    private fun handleViewState(viewState: EditLearningPathUiState) {
        when (viewState) {
            is EditLearningPathUiState.Loading -> toggleLoading(true)
            is EditLearningPathUiState.Success -> updateLearningPathDetail(viewState.learningPathUpdated)
            is EditLearningPathUiState.Error -> showFeedbackError()
            is EditLearningPathUiState.ToggleInfoDeleteCourses -> {
                toggleInfoDeleteCourses(
                    showIconDelete = viewState.showIconDelete,
                    countCoursesSelected = viewState.countCoursesSelected,
                    courseLearningPathsUpdated = viewState.courseLearningPathsUpdated
                )
            }

            is EditLearningPathUiState.RemoveCoursesSelected -> {
                // After a deletion the header leaves selection mode with zero selected, and the
                // list is replaced with the remaining courses.
                toggleInfoDeleteCourses(
                    showIconDelete = false,
                    countCoursesSelected = 0,
                    courseLearningPathsUpdated = viewState.newCoursesList,
                    isDeleteCourses = true
                )
                showInfoCoursesDeleted(countCoursesDeleted = viewState.countCoursesDeleted)
                // Removing courses changes the path, so saving becomes possible.
                toggleButtonSave(true)
            }
        }
    }

    private fun handleLearningPathName() {
        binding.namePath.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Valid means non-null, non-empty and at most 40 characters. The elvis binds
                // before <=, so "" is invalid, 40 characters is valid and 41 is invalid. Any edit
                // re-enables save, even one that restores the original name.
                val isValid = (s?.isEmpty() != true && s?.length ?: 0 <= 40)
                toggleButtonSave(isValid)
            }
        })
    }

    /**
     * Besides enabling the button, this sets the dirty flag that closeEditLearningPath reads, and
     * it greys the text with mist_50 when disabled.
     */
    private fun toggleButtonSave(isEnabled: Boolean) {
        with(binding) {
            val colorResId = if (isEnabled) R.color.white else R.color.mist_50
            save.isEnabled = isEnabled
            save.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    colorResId
                )
            )
        }
    }

    /**
     * The spinner and the save button swap places; they are never both visible.
     */
    private fun toggleLoading(showLoading: Boolean) {
        with(binding) {
            loading.toggleVisibility(showLoading)
            save.toggleVisibility(showLoading.not())
        }
    }

    private fun toggleInfoDeleteCourses(
        showIconDelete: Boolean,
        countCoursesSelected: Int,
        courseLearningPathsUpdated: List<LearningPathItem>,
        isDeleteCourses: Boolean = false,
    ) {
        with(binding) {
            // In selection mode the delete action takes the save button's place, and the title
            // shows the count, e.g. "3" for three selected courses.
            save.toggleVisibility(showIconDelete.not())
            deleteCourses.toggleVisibility(showIconDelete)
            title.text = if (showIconDelete) {
                countCoursesSelected.toString()
            } else {
                getString(R.string.label_edit_custom_learning_path)
            }
        }
        // A full refresh, because the list can change in both length and order.
        learningPathDetailAdapter.setListLearningPathsItems(courseLearningPathsUpdated)
        learningPathDetailAdapter.notifyDataSetChanged()
        if (isDeleteCourses) {
            // After a deletion the drag callback must get the shortened list, or a later drag
            // would reorder the list held before the deletion. The single ItemTouchHelper stays
            // attached to the same RecyclerView.
            setDragAndDrop(courseLearningPathsUpdated)
        }
    }

    private fun showFeedbackError() {
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
        // Hides the spinner so the save button is visible again and the user can retry.
        toggleLoading(false)
    }

    private fun updateLearningPathDetail(learningPathUpdated: UserLearningPath) {
        // Publishes the saved path to the shared view model before the sheet is dismissed.
        learningPathDetailViewModel.updateLearningPathDetail(learningPathUpdated)
        dialog?.dismiss()
    }

    private fun showInfoCoursesDeleted(countCoursesDeleted: Int) {
        // Exactly one deletion uses the singular string. Any other count, including 0, is
        // formatted into the plural string as text.
        val message = if (countCoursesDeleted == 1) {
            getString(R.string.label_count_course_deleted)
        } else {
            getString(
                R.string.label_count_courses_deleted,
                countCoursesDeleted.toString()
            )
        }
        CustomSnackbar.createSnackbar(
            binding.root,
            message,
            R.color.white,
            R.color.night_6
        ).show()
    }

    private fun closeEditLearningPath() {
        with(binding) {
            // Unsaved changes prompt for confirmation. Cancel keeps the sheet open, and discard
            // dismisses it without saving.
            if (save.isEnabled) {
                MaterialAlertDialogBuilder(
                    root.context,
                    R.style.RenmefenTheme_AlertDialog
                ).setMessage(getString(R.string.label_discard_changes))
                    .setNegativeButton(getString(R.string.btn_cancel), null)
                    .setPositiveButton(getString(R.string.btn_discard)) { _, _ ->
                        dialog?.dismiss()
                    }.create().show()
            } else {
                dialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the fragment holds no destroyed views; binding must not be read
        // after this.
        _binding = null

    }

}
