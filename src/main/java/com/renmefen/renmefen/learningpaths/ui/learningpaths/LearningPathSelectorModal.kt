/*
 * Shows a full-height bottom sheet that lists the learning paths a course can be added to, and
 * adds the course to the path the user picks. The course and the selection ids live in companion
 * fields, so courseId must be set before the view is created, and onDestroyView clears both unless
 * the activity is changing configuration. On view creation the list is requested and observed.
 * Tapping a row stores its id and enables the add button. Pressing the button attaches the update
 * observer once and sends the request; on success the observer notifies the course screen, tracks
 * an event and closes the sheet.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpaths

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.Courses.CourseFragment
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetFullHeightModal
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import com.renmefen.renmefen.learningpaths.models.AvailableLearningPath
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningPathSelectorModal : BottomSheetDialogFragment() {

    private val learningPathsViewModel by viewModel<LearningPathsViewModel>()
    private val learningPathsSelectorAdapter by inject<LearningPathsSelectorAdapter>()
    private val handleStateRequest by inject<HandleStateRequest>()

    private var behavior: BottomSheetBehavior<View>? = null
    private var dialog: BottomSheetDialog? = null

    var userData = UserData.getInstance()

    companion object {
        // Shared by every instance, so the values survive the fragment being recreated on a
        // configuration change.
        var courseId: Int? = null
        var learningPathSelectedId: Int? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_learning_paths_selector_modal, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.apply {
            // Expand the sheet to full height once it is shown
            setOnShowListener {
                // The behavior is kept so onCloseModal can collapse the sheet. It stays null if
                // the fragment has no context when the dialog is shown.
                this@LearningPathSelectorModal.behavior = this@LearningPathSelectorModal.context?.let { context ->
                    SetFullHeightModal.setFullHeight(it as BottomSheetDialog, context)
                }
            }
        }
        return dialog as BottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        getLearningPathsAvailableToAddCourse()
        // The add button starts disabled with muted colours until a path is selected.
        setStylesButton(
            resources.getColor(R.color.night_25),
            resources.getColor(R.color.night_15),
            false
        )
        learningPathsSelectorAdapter.setOnItemSelectLearningPath { setLearningPathSelected(it) }
        view.findViewById<ImageView>(R.id.img_icon_close).setOnClickListener { onCloseModal() }
        view.findViewById<MaterialButton>(R.id.btn_add_course_to_learning_path)
            .setOnClickListener { addCourseToLearningPath() }
    }

    private fun getLearningPathsAvailableToAddCourse() {
        // With no courseId no request is sent, but the observer below still attaches to whatever
        // the LiveData already holds.
        courseId?.let { learningPathsViewModel.getLearningPathsAvailableToAddCourse(it) }
        learningPathsViewModel.observeLearningPathsAvailable().observe(viewLifecycleOwner, Observer {
            // handleState gets three handlers: the loading one shows the spinner, the success one
            // fills the list, and the error one shows a toast and hides the spinner.
            handleStateRequest.handleState(
                it,
                { toggleLoadingState(View.VISIBLE) },
                { learningPaths -> setDataLearningPaths(learningPaths as List<AvailableLearningPath>) },
                { showFeedbackError() }
            )
        })
    }

    private fun observeLearningPathUpdated() {
        learningPathsViewModel.observeLearningPathUpdated().observe(viewLifecycleOwner, Observer {
            handleStateRequest.handleState(
                it,
                { toggleLoadingState(View.VISIBLE) },
                { data ->
                    data as UserLearningPath
                    // The callback is an optional static hook on CourseFragment; if it is unset,
                    // only the tracking and the close run.
                    CourseFragment.onCourseAddedToLearningPath?.let { callback -> callback(data) }
                    EventManager.trackEventAddCourseToLearningPath(
                        courseId,
                        data.id,
                        userData.data?.type,
                        "modalListLearningPaths"
                    )
                    onCloseModal()
                },
                { showFeedbackError() }
            )
        })
    }

    private fun setUpRecycler() {
        view?.findViewById<RecyclerView>(R.id.rv_learning_paths)?.apply {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = learningPathsSelectorAdapter
        }
    }

    private fun setDataLearningPaths(learningPaths: List<AvailableLearningPath>) {
        learningPathsSelectorAdapter.setListLearningPaths(learningPaths)
        // Rebinds every row after the list is replaced, then hides the spinner.
        learningPathsSelectorAdapter.notifyDataSetChanged()
        toggleLoadingState(View.GONE)
    }

    private fun toggleLoadingState(visibility: Int) {
        view?.findViewById<ProgressBar>(R.id.pb_add_course_to_learning_path)?.visibility = visibility
    }

    private fun showFeedbackError() {
        Toast.makeText(
            context,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()
        toggleLoadingState(View.GONE)
    }

    private fun setLearningPathSelected(learningPathId: Int) {
        learningPathSelectedId = learningPathId
        // Rebinds all rows after the selection changes, then switches the button to its enabled
        // style.
        learningPathsSelectorAdapter.notifyDataSetChanged()
        setStylesButton(
            resources.getColor(R.color.sky_60),
            resources.getColor(R.color.night_6),
            true
        )
    }

    /**
     * Each lookup is null-safe, so nothing happens if the view is already gone.
     */
    private fun setStylesButton(@ColorInt backgroundColor: Int, @ColorInt textColor: Int, isEnable: Boolean) {
        view?.findViewById<MaterialButton>(R.id.btn_add_course_to_learning_path)?.isEnabled = isEnable
        view?.findViewById<MaterialButton>(R.id.btn_add_course_to_learning_path)?.setBackgroundColor(backgroundColor)
        view?.findViewById<MaterialButton>(R.id.btn_add_course_to_learning_path)?.setTextColor(textColor)
    }

    private fun addCourseToLearningPath() {
        // The guard keeps repeated taps from attaching a second observer. Otherwise each result
        // would run the callback, the tracking and the close once per observer.
        if (!learningPathsViewModel.observeLearningPathUpdated().hasObservers()) observeLearningPathUpdated()
        courseId?.let {
            learningPathSelectedId?.let {
                // The companion properties are mutable, so they can't be smart-cast; they are
                // re-read with ?: return. If either id is null, no request is sent.
                learningPathsViewModel.addCourseToLearningPath(courseId ?: return, learningPathSelectedId ?: return)
            }
        }
    }

    private fun onCloseModal() {
        // Collapses the sheet before dismissing the dialog.
        behavior?.apply { state = BottomSheetBehavior.STATE_COLLAPSED }
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // "!= true" also counts a missing activity as not changing, so the ids are cleared
        // whenever the fragment is detached.
        if (activity?.isChangingConfigurations != true) {
            courseId = null
            learningPathSelectedId = null
        }
    }
}
