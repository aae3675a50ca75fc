/*
 * Shows one learning path. Its title and colour come from the navigation arguments and appear at
 * once, while the full detail is requested from LearningPathsViewModel. The detail is then drawn
 * as a course list, an exam banner and toolbar actions that depend on the path type. Every server
 * call answers through a LiveData observer, and HandleStateRequest routes each result to a
 * loading, success or error callback. The current detail sits in the companion's
 * learningPathDetail, which the rendering, menus, dialogs, swipe deletion and the moves to the
 * edit, course and exam screens all read. The companion also holds callback hooks that
 * onViewCreated sets and onDestroyView clears, so other code can add courses, rename the path or
 * replace the detail only while the view exists.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpathsdetail

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.SwipeToDeleteCallback
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.Utils.widget.EmptyStateView
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.exams.ExamActivity
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListCoursesModal
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsFragment
import com.renmefen.renmefen.learningpaths.utils.LearningPathTypes
import com.renmefen.shared.utils.CustomSnackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Editing actions need has_bundle to be false. Custom paths then get an add button,
 * swipe-to-delete and an edit/delete popup, while Renmefen paths the server marks removable get an
 * abandon toolbar action.
 */
class LearningPathDetailFragment : Fragment() {

    //region Properties
    private val learningPathsViewModel: LearningPathsViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()

    /**
     * Koin supplies this adapter. Its listCourseLearningPathDetail is the list on screen, and
     * swipe deletion edits it in place.
     */
    private val learningPathDetailAdapter: LearningPathDetailAdapter by inject()
    internal val handleStateRequest: HandleStateRequest by inject()
    /**
     * Read for has_bundle, which gates every editing action, and for the user type attached to
     * tracked events.
     */
    var userData = UserData.getInstance()

    /**
     * These hold the toolbar items from onCreateOptionsMenu until later visibility changes. They
     * are null until the menu exists, so visibility calls made earlier do nothing and
     * onCreateOptionsMenu applies the rules again.
     */
    private var itemMenu: MenuItem? = null
    private var itemAbandon: MenuItem? = null

    companion object {
        const val LEARNING_PATH_TITLE_KEY = "learningPathTitle"
        const val LEARNING_PATH_COLOR_KEY = "learningPathColor"

        /**
         * The current detail is shared through the companion. It is stored after every successful
         * load or update, read by the menus, dialogs and navigation, and reset to null in
         * onDestroyView.
         */
        var learningPathDetail: UserLearningPath? = null

        /**
         * Hooks assigned in onViewCreated; this one takes a course id and adds that course to the
         * current path.
         */
        var onAddCourseToLearningPath: ((Int) -> Unit)? = null
        var onUpdateTitleLearningPath: ((String?) -> Unit)? = null
        var onUpdateDataLearningPath: ((UserLearningPath) -> Unit)? = null

        /**
         * Each of the three pickers gives custom paths delete wording and every other type, null
         * included, canonical wording. For example, the Renmefen type gets btn_abandon for the
         * button.
         */
        fun selectTitleDialog(learningPathType: String?) =
            if (learningPathType == LearningPathTypes.CUSTOM.type) R.string.title_dialog_delete_custom_learning_path
            else R.string.title_dialog_delete_canonical_learning_path

        fun selectMessageDialog(learningPathType: String?) =
            if (learningPathType == LearningPathTypes.CUSTOM.type) R.string.description_dialog_delete_custom_learning_path
            else R.string.description_dialog_delete_canonical_learning_path

        fun selectTextButtonDialog(learningPathType: String?) =
            if (learningPathType == LearningPathTypes.CUSTOM.type) R.string.btn_delete
            else R.string.btn_abandon
    }
    //endregion

    //region Listener
    private val emptyListener = object : EmptyListener {
        // Retry from the offline empty state: the component is hidden and the whole detail request
        // runs again.
        override fun onCheckAgainClicked() {
            requireView().findViewById<EmptyStateView>(R.id.empty_state_detail_learning_path).visibility = View.GONE
            getDetailLearningPath()
        }
    }

    //endregion

    //region Navigation lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering for the options menu is what makes onCreateOptionsMenu get called for this
        // fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_learning_path_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here: the retry listener and the recycler must exist before
        // getDetailLearningPath can deliver data into them. The title and colour from the
        // arguments are shown before the server answers.
        super.onViewCreated(view, savedInstanceState)
        setUpViewListeners()
        setUpRecycler()
        setUpFirstContent()
        getDetailLearningPath()
        observeLearningPathUpdated()
        observeCourseDeleteOfLearningPath()
        observeDeleteLearningPath()

        // With no detail loaded there is no path id to add to, so the hook returns without a
        // request or an event.
        onAddCourseToLearningPath = lambda@{ id ->
            val idLearningPath = learningPathDetail?.id ?: return@lambda

            // The result comes back through observeLearningPathUpdated, which redraws the whole
            // detail.
            learningPathsViewModel.addCourseToLearningPath(id, idLearningPath)

            EventManager.trackEventAddCourseToLearningPath(id ,idLearningPath,userData.data?.type,"detailLearningPath")
        }

        // Only the collapsing toolbar title changes; the stored detail is left as it is.
        onUpdateTitleLearningPath = { name ->
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_detail).title = name
        }

        onUpdateDataLearningPath = { learningPathDetailUpdated ->
            setDataDetailLearningPath(learningPathDetailUpdated)
        }

        // A tap on a course row opens that course through goToCourse.
        learningPathDetailAdapter.onItemClickCourse = {
            goToCourse(it)
        }

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
    //endregion

    //region Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_learning_path, menu)
        itemMenu = menu.findItem(R.id.action_display_menu_custom_learning)
        itemAbandon = menu.findItem(R.id.action_abandon_canonical_learning_path)

        // Both items start hidden and are only revealed once the detail's type is known. When the
        // detail arrived before the menu was created, its type is applied here.
        itemMenu?.isVisible = false
        itemAbandon?.isVisible = false
        // This is the same condition toggleFloatingActionButton uses, covering a menu created
        // after the detail has already arrived.
        if (userData.data?.has_bundle == false && learningPathDetail?.learningPathType == LearningPathTypes.CUSTOM.type) {
            itemMenu?.isVisible = true
        }
        setButtonAbandonLearningPath(learningPathDetail?.learningPathType)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both destructive items ask for confirmation first. The deletion result arrives through
        // observeDeleteLearningPath, not here.
        when (item.itemId) {
            R.id.action_abandon_canonical_learning_path -> {
                showDialogConfirmation {
                    learningPathDetail?.let {
                        learningPathsViewModel.deleteLeaningPath(it)
                    }
                }
            }
            R.id.action_display_menu_custom_learning -> {
                showPopupLearningPath()
            }
        }
        // The superclass's value is returned, so the handled items are not reported as consumed by
        // this method.
        return super.onOptionsItemSelected(item)
    }

    private fun showPopupLearningPath() {
        // The popup is anchored to view_anchor_menu in the layout rather than to the toolbar item
        // itself.
        val popup = PopupMenu(context, requireView().findViewById<View>(R.id.view_anchor_menu))
        popup.menuInflater.inflate(R.menu.pop_menu_custom_learning_path, popup.menu)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_edit_custom_learning -> {
                    goToEditLearningPath()
                    true
                }
                R.id.action_delete_custom_learning -> {
                    showDialogConfirmation {
                        learningPathDetail?.let {
                            learningPathsViewModel.deleteLeaningPath(it)
                        }
                    }
                    true
                }
                else -> false
            }
        }
        popup.show()
    }
    //endregion

    //region Observers
    private fun getDetailLearningPath() {
        // Bundle.getInt returns 0 for a missing key, so arguments without an id still request path
        // 0. Only null arguments skip the request.
        arguments?.getInt("learningPathId")?.let { learningPathId ->
            learningPathsViewModel.getDetailLearningPath(learningPathId)
        }
        // A failed first load goes to setUpEmptyState. A successful one is drawn by
        // setDataDetailLearningPath.
        learningPathsViewModel.observeDetailLearningPath().observe(viewLifecycleOwner, { result ->
            handleStateRequest.handleState(
                response = result,
                loading = { toggleStateLoading(View.VISIBLE) },
                success = {
                    setDataDetailLearningPath(it as UserLearningPath)
                },
                error = { setUpEmptyState() }
            )
        })
    }

    private fun observeLearningPathUpdated() {
        // Updates such as adding a course redraw the whole detail. Unlike the first load, an error
        // keeps the current content and only hides the loader and shows a toast.
        learningPathsViewModel.observeLearningPathUpdated().observe(viewLifecycleOwner, { result ->
            handleStateRequest.handleState(
                response = result,
                loading = { toggleStateLoading(View.VISIBLE) },
                success = {
                    setDataDetailLearningPath(it as UserLearningPath)
                },
                error = {
                    toggleStateLoading(View.GONE)
                    showFeedbackError()
                }
            )
        })
    }

    private fun observeCourseDeleteOfLearningPath() {
        // There is no loading state here, because deleteCourseOfLearningPath has already removed
        // the row locally.
        learningPathsViewModel.observeCourseDeleteOfLearningPath()
            .observe(viewLifecycleOwner, { result ->
                handleStateRequest.handleState(response = result, loading = {},
                    success = {
                        showSnackbarCourseDeleted()
                    },
                    error = { showFeedbackError() })
            })
    }

    private fun observeDeleteLearningPath() {
        // On success, the event is tracked and the list screen is told to drop this id through its
        // hook. The screen then pops back. Both of the first two steps read learningPathDetail
        // before the pop.
        learningPathsViewModel.observeDeleteLearningPath()
            .observe(viewLifecycleOwner, { result ->
                handleStateRequest.handleState(
                    response = result,
                    loading = { toggleStateLoading(View.VISIBLE) },
                    success = {
                        EventManager.trackEventDeleteLearningPath(learningPathDetail?.id,userData.data?.type)
                        LearningPathsFragment.onDeleteLearningPathInList?.invoke(learningPathDetail?.id)
                        findNavController().popBackStack()

                    },
                    error = { showFeedbackError() }
                )
            })
    }
    //endregion

    //region Setup Requests
    private fun setUpRecycler() {
        // The courses appear as a vertical, non-reversed list backed by the injected adapter.
        val rvListCourses = requireView().findViewById<RecyclerView>(R.id.rv_courses_learning_path)
        rvListCourses.layoutManager = LinearLayoutManager(rvListCourses.context, RecyclerView.VERTICAL, false)
        rvListCourses.adapter = learningPathDetailAdapter
    }

    private fun setUpFirstContent() {
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_detail).title =
            arguments?.getString(LEARNING_PATH_TITLE_KEY)

        // The colour text from the arguments is swapped for night_25 when it matches darkBlueGrey
        // or is too short to use.
        var bgColor = arguments?.getString(LEARNING_PATH_COLOR_KEY)
        val darkBlueGrey: CharSequence = resources.getString(R.color.darkBlueGrey)

        // For example, "#1A2B3C" becomes "1a2b3c", and if the darkBlueGrey resource text contains
        // those characters the first branch replaces the colour.
        val darkBlueGreyFormatColor =
            bgColor?.lowercase()?.drop(1) ?: ""

        if (darkBlueGrey.contains(darkBlueGreyFormatColor)) {
            bgColor = resources.getString(R.color.night_25)
        } else if ((bgColor?.count() ?: 0) <= 6) {
            bgColor = resources.getString(R.color.night_25)
        }

        bgColor?.let {
            // Color.parseColor throws on text it can't parse. A value over 6 characters that isn't
            // a valid colour still reaches this line and falls back to night_25.
            val bgColorParse = try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                Color.parseColor(resources.getString(R.color.night_25))
            }
            // One parsed colour paints the container, the status bar and both toolbar scrims, so
            // the collapsed bar matches the page background.
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout_container).setBackgroundColor(bgColorParse)

            activity?.let { activity -> SetStatusBarColor.setStatusBarColor(activity, bgColorParse) }

            setColorsCollapsingBar(bgColorParse)
        }
    }

    private fun setColorsCollapsingBar(bgColorParse: Int) {
        // The content scrim shows when the toolbar collapses, and the status bar scrim covers the
        // area behind the status bar.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_detail).setContentScrimColor(bgColorParse)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_detail).setStatusBarScrimColor(bgColorParse)
    }
    //endregion

    //region Visiblity Controllers/Feedback
    internal fun toggleStateLoading(visibility: Int) {
        // Every observer and the render step share this single progress bar.
        requireView().findViewById<ProgressBar>(R.id.progressBar_list_courses_learning_paths).visibility =
            visibility
    }

    internal fun showFeedbackError() {
        Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
    }

    /**
     * This is the single render step for the first load, for updates and for the
     * onUpdateDataLearningPath hook.
     */
    internal fun setDataDetailLearningPath(userLearningPathDetail: UserLearningPath) {

        val validLearningPathDetail = validateSizeListCourses(userLearningPathDetail)

        // The detail is stored first because the toggles below, and setButtonAbandonLearningPath,
        // read learningPathDetail rather than the parameter.
        learningPathDetail = validLearningPathDetail

        toggleFloatingActionButton(learningPathDetail?.learningPathType)

        setButtonAbandonLearningPath(learningPathDetail?.learningPathType)
        validateShowBannerToTakeExam(learningPathDetail)

        // For a non-empty list, the scroll content is shown and the adapter gets a mutable copy.
        // Swipe deletions then edit that copy, and deleteCourseOfLearningPath writes it back to
        // the detail.
        if (learningPathDetail?.listCourses.isNullOrEmpty().not()) {

            requireView().findViewById<NestedScrollView>(R.id.nsv_content_learning_path_detail).visibility =
                View.VISIBLE

            learningPathDetailAdapter.apply {
                listCourseLearningPathDetail = learningPathDetail?.listCourses?.toMutableList() ?: mutableListOf()
                notifyDataSetChanged()
            }
            toggleEmptyStateLearningPath(View.GONE)
        } else {
            // For an empty list, only the empty-state image and text appear; the scroll container
            // keeps whatever visibility it had.
            toggleEmptyStateLearningPath(View.VISIBLE)
        }
        // The loader is hidden in both branches, after the content is in place.
        toggleStateLoading(View.GONE)
    }

    /**
     * The received detail is the path as the server now holds it, so it replaces the current one
     * even when it holds fewer courses (courses swiped away or removed on the edit screen).
     * */
    private fun validateSizeListCourses(userLearningPathDetail: UserLearningPath): UserLearningPath {
        return userLearningPathDetail
    }

    /**
     * This acts only in the custom case and never hides the button or the popup item, so
     * visibility set for one detail carries over.
     */
    private fun toggleFloatingActionButton(learningPathType: String?) {
        if (userData.data?.has_bundle == false && learningPathType == LearningPathTypes.CUSTOM.type) {
            requireView().findViewById<FloatingActionButton>(R.id.fab_add_courses).visibility =
                View.VISIBLE
            requireView().findViewById<FloatingActionButton>(R.id.fab_add_courses)
                .setOnClickListener {
                    openModalExplorerListCourses()
                }
            // Enable deleting a course by swiping it
            setSwipeToDeleteCourse()
            // Custom paths swap the abandon action for the popup trigger.
            itemAbandon?.isVisible = false
            itemMenu?.isVisible = true
        }
    }

    private fun setButtonAbandonLearningPath(learningPathType: String?) {
        // Both the type check and removable must pass; otherwise the menu items keep their current
        // visibility.
        if (userData.data?.has_bundle == false && learningPathType == LearningPathTypes.RENMEFEN.type) {
            // A Renmefen path can only be abandoned when the server marks it removable.
            if (learningPathDetail?.removable == true) {
                itemAbandon?.isVisible = true
                itemMenu?.isVisible = false
            }
        }
    }

    private fun setSwipeToDeleteCourse() {
        initializeItemTouchHelper(object : SwipeToDeleteCallback(context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                // The adapter position of the swiped row picks the course to remove.
                deleteCourseOfLearningPath(viewHolder.adapterPosition)
            }
        })
    }

    private fun initializeItemTouchHelper(callback: SwipeToDeleteCallback) {
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_courses_learning_path))
    }

    /**
     * The row is removed locally right away, without waiting for the server. Only Course rows send
     * a delete request and an event; rows of other types are just dropped from the list. The
     * position must lie inside the adapter's list.
     */
    fun deleteCourseOfLearningPath(position: Int) {
        val courseDelete = learningPathDetailAdapter.listCourseLearningPathDetail[position]
        if (courseDelete is Course) {
            learningPathsViewModel.deleteCourseOfLearningPath(
                courseDelete.id,
                learningPathDetail?.id
            )

            EventManager.trackEventDeleteCourseFromLearningPath(
                learningPathDetail?.id,
                courseDelete.id,
                userData.data?.type)
        }

        // Removing a single item lets the RecyclerView animate the removal.
        learningPathDetailAdapter.listCourseLearningPathDetail.removeAt(position)
        learningPathDetailAdapter.notifyItemRemoved(position)
        // The detail drops it too, so the edit screen opens with the courses the path still has.
        learningPathDetail?.listCourses = learningPathDetailAdapter.listCourseLearningPathDetail.toList()

        // After 500 ms every row is rebound, once the removal animation has had time to run.
        Handler().postDelayed({
            learningPathDetailAdapter.notifyDataSetChanged()
        }, 500)

        // Removing the last course shows the empty-state image and text. The scroll content stays
        // visible.
        if (learningPathDetailAdapter.listCourseLearningPathDetail.size == 0) {
            toggleEmptyStateLearningPath(View.VISIBLE)
        }
    }

    private fun toggleEmptyStateLearningPath(visibility: Int) {
        requireView().findViewById<ImageView>(R.id.img_empty_state_learning_path).visibility =
            visibility
        requireView().findViewById<TextView>(R.id.txv_empty_state_learning_path).visibility =
            visibility
    }

    /**
     * When online, an error only shows a toast over the current screen. When offline, the shared
     * EmptyStateView is filled with offline texts and its button triggers emptyListener's retry.
     */
    internal fun setUpEmptyState() {
        toggleStateLoading(View.GONE)
        if (MainActivity.isOnline)
            showFeedbackError()
        else {
            requireView().findViewById<EmptyStateView>(R.id.empty_state_detail_learning_path).visibility = View.VISIBLE
            // The content is hidden so that only the offline empty state remains visible.
            requireView().findViewById<NestedScrollView>(R.id.nsv_content_learning_path_detail).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_empty_state_component)
                .setBackgroundResource(R.drawable.illustration_offline_mode)
            requireView().findViewById<TextView>(R.id.txv_title_empty_state).text =
                resources.getString(R.string.title_empty_state_offline_mode)
            requireView().findViewById<TextView>(R.id.txv_description_empty_state).text =
                resources.getString(R.string.description_empty_state_offline_mode)
            requireView().findViewById<MaterialButton>(R.id.btn_action_empty_state).text =
                resources.getString(R.string.btn_empty_state_offline_mode)
        }
    }

    private fun openModalExplorerListCourses() {
        val modal = ExplorerListCoursesModal()
        // The course picker modal is shown on the parent fragment manager.
        modal.show(parentFragmentManager, modal.tag)
    }

    internal fun goToEditLearningPath() {
        // Data goes to the edit screen through LearningPathEditActivity's static fields, not
        // Intent extras, so the fields are set before startActivity. The name is taken from the
        // toolbar, which onUpdateTitleLearningPath may have changed since loading.
        val learningPathEditActivity =
            Intent(activity as MainActivity, LearningPathEditActivity::class.java)
        LearningPathEditActivity.nameLearningPath = "${requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_detail).title}"
        LearningPathEditActivity.learningPathId = learningPathDetail?.id
        LearningPathEditActivity.listCourses = learningPathDetail?.listCourses
        startActivity(learningPathEditActivity)
    }

    private fun setUpViewListeners() {
        // This connects the offline empty state's button to the retry listener.
        requireView().findViewById<EmptyStateView>(R.id.empty_state_detail_learning_path)
            .emptyListener = emptyListener
    }

    internal fun showSnackbarCourseDeleted() {
        CustomSnackbar.createSnackbar(
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout_container),
            resources.getString(R.string.label_course_removed)
        ).show()
    }

    /**
     * The dialog is built only while a context exists; otherwise each later call on it is skipped.
     * The title, message and button text follow the current detail's type, and the action runs
     * only from the positive button.
     */
    internal fun showDialogConfirmation(function: () -> Unit) {
        val dialog = context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.AlertDialogTheme
            )
        }

        val titleDialog = resources.getString(selectTitleDialog(learningPathDetail?.learningPathType))
        val messageDialog =
            resources.getString(selectMessageDialog(learningPathDetail?.learningPathType))
        val textButtonDialog =
            resources.getString(selectTextButtonDialog(learningPathDetail?.learningPathType))

        dialog?.setTitle(titleDialog)
        dialog?.setMessage(messageDialog)
        dialog?.setPositiveButton(textButtonDialog) { _, _ ->
            function()
        }
        // A null listener on cancel just dismisses the dialog.
        dialog?.setNegativeButton(R.string.btn_dialog_cancel, null)
        dialog?.create()?.show()
    }
    //endregion

    //region Navigation
    private fun goToCourse(course: Course) {
        // The course is mapped into the explorer Course model, reported to EventManager, and then
        // saved through analyticsViewModel with content_type added. Both use the section
        // "lp_list".
        EventManager.trackEventGoToCourse(
            com.renmefen.renmefen.explorer.models.Course(course.id, course.title),
            section = "lp_list"
        )

        analyticsViewModel.saveEventGoToCourseToSif(
            com.renmefen.renmefen.explorer.models.Course(
                course.id,
                course.title,
                content_type = course.contentType

            ), section = "lp_list"
        )

        // The category id comes from the learning path, not from the course.
        val bundle = bundleOf(
            "courseId" to course.id,
            "courseTitle" to course.title,
            "courseCategoryId" to learningPathDetail?.categoryId,
            "courseBadge" to course.badge
        )

        // This navigates from the learning path detail destination to the course screen with the
        // bundle above.
        Navigation.safeNavigate(
            this,
            R.id.navigation_learning_path_detail,
            R.id.action_navigation_learning_path_detail_to_navigation_course,
            bundle
        )
    }

    private fun validateShowBannerToTakeExam(learningPath: UserLearningPath?) {
        // The banner is shown only when cta.exam.enable is true. In any other case the method
        // returns early, leaving the banner's visibility and click listener unchanged.
        if (learningPath != null && learningPath.cta?.exam?.enable == true) {
            val imageTakeExam = requireView().findViewById<LinearLayout>(R.id.view_icon_library)
            val textTakeExam = requireView().findViewById<View>(R.id.layout_exam_learning_path)

            // SRC mode replaces each background's drawn colour with the plain tint.
            imageTakeExam.background.setColorFilter(
                Color.parseColor(resources.getString(R.color.night_15)),
                PorterDuff.Mode.SRC
            )

            textTakeExam.background.setColorFilter(
                Color.parseColor(resources.getString(R.color.sky_60)),
                PorterDuff.Mode.SRC
            )

            textTakeExam.visibility = View.VISIBLE
        } else {
            return
        }

        // The click listener is attached only on the enabled path, passing the exam flag on to the
        // exam screen.
        requireView().findViewById<View>(R.id.layout_exam_learning_path).setOnClickListener {
            goToExam(learningPath.learningPathId, learningPath.cta?.exam?.enable)
        }
    }

    private fun goToExam(learningPathId: Any?, canTakeExam: Boolean?) {
        // learningPathId is typed Any?, and only a Double starts the exam. For example, 12.0 is
        // sent as the Int extra 12, while any other type or null does nothing.
        if (learningPathId is Double) {
            val intent = Intent(activity, ExamActivity::class.java)
            intent.putExtra("learningPathId", learningPathId.toInt())
            intent.putExtra("canTakeExam", canTakeExam)
            // Request code 0; the answer is read in onActivityResult.
            startActivityForResult(intent, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK answer that carries data hides the exam banner. The approved badge appears
        // only when examHasFinished is true.
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("examHasFinished", false)) {
                requireView().findViewById<View>(R.id.layout_exam_approved).visibility = View.VISIBLE

                val imageExamApproved: LinearLayout =
                    requireView().findViewById(R.id.view_icon_check_approved)
                // The approval icon's background is tinted green_dark with the same SRC mode as
                // the banner.
                imageExamApproved.background.setColorFilter(
                    Color.parseColor(resources.getString(R.color.green_dark)),
                    PorterDuff.Mode.SRC
                )
            }
            requireView().findViewById<View>(R.id.layout_exam_learning_path).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // This clears the static course click listener held by ItemDownloaded, then detaches the
        // adapter so the RecyclerView stops referencing it.
        ItemDownloaded.mItemClickListenerCourse = null
        requireView().findViewById<RecyclerView>(R.id.rv_courses_learning_path).adapter = null
        // Clearing the shared detail stops the menu from reading the previous path's type the next
        // time this screen opens.
        learningPathDetail = null
        // The hooks are cleared because, once the view is gone, they would reach requireView with
        // no view to return.
        onAddCourseToLearningPath = null
        onUpdateTitleLearningPath = null
        onUpdateDataLearningPath = null
        // The menu items are dropped; the next onCreateOptionsMenu finds and configures them
        // again.
        itemMenu = null
        itemAbandon = null
        super.onDestroyView()
    }

    //endregion
}
