/*
 * Shows one course screen. It first paints the header from the fragment arguments (title, badge
 * image and category color). It then loads the full course through a CourseViewModel shared with
 * the activity and builds a two-tab pager with syllabus and description. The loaded course is kept
 * in the companion field currentCourse. When that field is already set, onViewCreated builds the
 * pager without a request, and onDestroyView clears it. Offline or after a load error, an
 * empty-state view is shown, and its retry button calls getMaterialCourse again. The options menu
 * adds the course to the user's custom learning paths and confirms with a snackbar that navigates
 * to the chosen path.
 */
package com.renmefen.renmefen.Courses

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.ColorsCategories
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.ViewPagerTabAdapter
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.Utils.widget.EmptyStateView
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathSelectorModal
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsFragment
import com.renmefen.renmefen.learningpaths.utils.LearningPathTypes
import com.renmefen.shared.utils.CustomSnackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseFragment : Fragment(R.layout.fragment_course) {

    companion object {
        const val COURSE_ID_KEY = "courseId"
        const val COURSE_TITLE_KEY = "courseTitle"
        const val COURSE_BADGE = "courseBadge"
        const val COURSE_CATEGORY_ID = "courseCategoryId"

        /**
         * Lives in the companion, so it outlives the fragment instance. Null means the course must
         * be fetched; onViewCreated tests it and onDestroyView resets it.
         */
        var currentCourse: Course? = null
        /**
         * Assigned in onViewCreated so code that only sees the companion can report a learning
         * path that received this course through this fragment's snackbar.
         */
        var onCourseAddedToLearningPath: ((UserLearningPath) -> Unit)? = null
    }

    internal val handleStateRequest by inject<HandleStateRequest>()
    private val courseViewModel by sharedViewModel<CourseViewModel>()
    private val learningPathsViewModel by viewModel<LearningPathsViewModel>()

    var userData = UserData.getInstance()
    /**
     * Taken from the arguments in onViewCreated, 0 when absent. It is used by every later request,
     * share action and tracking event.
     */
    var courseId = 0
    /**
     * Starts as an empty list, not null. If the menu is used before getLearningPathsUser succeeds,
     * validateAddCourseToLearningPath takes the empty branch and creates a new path; once this is
     * null, the menu action does nothing.
     */
    var userLearningPaths: List<UserLearningPath>? = listOf()

    /**
     * Retry handler for the empty-state view. The connecting spinner is shown first so the tap
     * gives feedback in both branches.
     */
    private val emptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            requireView().findViewById<ProgressBar>(R.id.progress_bar_connecting).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txv_label_connecting).visibility = View.VISIBLE

            if (MainActivity.isOnline)
            {
                requireView().findViewById<EmptyStateView>(R.id.empty_state_detail_course).visibility = View.GONE
                setHasOptionsMenu(true)
                getMaterialCourse(courseId)
            }
            else
            {
                // When still offline, the spinner and label are hidden after 5000 ms. The view is
                // read with safe calls because the fragment's view may be gone when the delayed
                // block runs.
                Handler().postDelayed({
                    view?.findViewById<ProgressBar>(R.id.progress_bar_connecting)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.txv_label_connecting)?.visibility = View.GONE
                }, 5000)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_course, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both actions still fall through to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_course_to_learning_path -> validateAddCourseToLearningPath()
            R.id.action_share_course -> shareCourse()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        MainActivity.isFromDownloadSections = false

        // Missing arguments fall back to 0 for ids and an empty string for text.
        courseId = arguments?.getInt(COURSE_ID_KEY, 0) ?: 0
        val title = arguments?.getString(COURSE_TITLE_KEY, "") ?: ""
        val badge = arguments?.getString(COURSE_BADGE, "") ?: ""

        // Paints the header from the arguments so the screen is not blank while loading. After a
        // successful load it is repainted with the server's title, badge and category.
        setGeneralInfoCourse(title, badge, arguments?.getInt(COURSE_CATEGORY_ID, 0) ?: 0)

        PlayerActivity.setPlayerView(1)

        // A cached course skips the network entirely; the learning paths are then not fetched
        // either, so userLearningPaths stays the empty list.
        if (currentCourse == null)
        {
            if (MainActivity.isOnline)
            {
                getMaterialCourse(courseId)
                getLearningPathsUser()
            }
            else
            {
                // Offline path: show the offline empty state and hide the menu until a retry
                // succeeds.
                setUpViewListeners(isOnline = false)
                setHasOptionsMenu(false)
            }
        }
        else
            setTabCoursePager()

        onCourseAddedToLearningPath = { userLearningPath ->
            showSnackbarFeedback(userLearningPath)
        }

        // Runs after the branches above, so for a user without has_bundle it turns the menu back
        // on even after the offline branch hid it.
        userData.data?.let {
            if (!it.has_bundle)
                setHasOptionsMenu(true)
        }
    }

    /**
     * Starts the request, then observes the shared LiveData for this view's lifecycle. Loading
     * shows the overlay; success caches the course, builds the pager and repaints the header; an
     * error shows the empty state with the general-error text.
     */
    internal fun getMaterialCourse(courseId: Int) {
        courseViewModel.getCourse(courseId)
        courseViewModel.observeGetCourse.observe(viewLifecycleOwner, Observer {
            it?.let {
                it.handleState( onSuccess = { course ->
                    currentCourse = course
                    setTabCoursePager()
                    setGeneralInfoCourse(currentCourse?.title, currentCourse?.badge, currentCourse?.category_course)
                }, onError = {
                    setUpViewListeners(isOnline = true)
                }, onLoading = {
                    toggleStateLoading(View.VISIBLE)
                })
            }
        })
    }

    /**
     * Keeps only custom paths, since only those are offered as targets for adding a course.
     */
    private fun getLearningPathsUser() {
        learningPathsViewModel.getListLearningPathsOfUser()
        learningPathsViewModel.observeListLearningPathsOfUser().observe(viewLifecycleOwner, Observer {
            it.handleState( onSuccess = { learningPaths ->
                userLearningPaths = filterCustomLearningPaths(learningPaths)
            })
        })
    }

    private fun observeLearningPathCreated() {
        // Returns early when an observer is already attached, so repeated menu taps do not stack
        // observers that would each track the event and show a snackbar.
        if (learningPathsViewModel.observeLearningPathCreated().hasObservers()) return
        learningPathsViewModel.observeLearningPathCreated().observe(viewLifecycleOwner, Observer {
            handleStateRequest.handleState(
                response = it,
                success = { userLearningPath ->
                    (userLearningPath as? UserLearningPath)?.let {
                        LearningPathsFragment.onUpdateListLearningPaths?.invoke(it)
                    }

                    (userLearningPath as? UserLearningPath)?.id?.let { learningPathId ->
                        EventManager.trackEventAddCourseToLearningPath(courseId, learningPathId, userData.data?.type, "course")
                    }

                    (userLearningPath as? UserLearningPath)?.let { showSnackbarFeedback(it) }
                }
            )
        })
    }

    private fun observeLearningPathUpdated() {
        // Same duplicate-observer guard as for created paths.
        if (learningPathsViewModel.observeLearningPathUpdated().hasObservers()) return
        learningPathsViewModel.observeLearningPathUpdated().observe(viewLifecycleOwner, Observer {
            handleStateRequest.handleState(
                response = it,
                success = { userLearningPath ->
                    (userLearningPath as UserLearningPath).id.let {
                        EventManager.trackEventAddCourseToLearningPath(courseId, it, userData.data?.type, "course")
                    }
                    showSnackbarFeedback(userLearningPath)
                }
            )
        })
    }

    /**
     * Example: for paths of types custom, default, custom, only the two custom ones are returned,
     * in their original order.
     */
    internal fun filterCustomLearningPaths(userLearningPaths: List<UserLearningPath>): List<UserLearningPath> {
        return userLearningPaths.filter { userLearningPath ->
            userLearningPath.learningPathType == LearningPathTypes.CUSTOM.type
        }
    }

    internal fun toggleStateLoading(visibility: Int) {
        requireView().findViewById<LinearLayout>(R.id.linear_layout_loading_course).visibility = visibility
    }

    /**
     * A null title clears the text. The category is mapped to a color resource that fills both the
     * screen background and the status bar.
     */
    internal fun setGeneralInfoCourse(title: String?, badge: String?, category: Int?) {
        requireView().findViewById<TextView>(R.id.txv_title_course).text = title

        requireView().findViewById<ImageView>(R.id.img_badge_course).load(badge) {
            transformations(CircleCropTransformation())
        }

        val color = ColorsCategories.setColor(category)
        requireView().findViewById<CoordinatorLayout>(R.id.coordinator_layout_container_course).setBackgroundColor(resources.getColor(color))
        activity?.let { SetStatusBarColor.setStatusBarColor(it, resources.getColor(color)) }
    }

    internal fun setTabCoursePager() {
        val adapter = ViewPagerTabAdapter(childFragmentManager)

        // Bundle.getInt without a default yields 0 when the key is missing; the result is null
        // only when there are no arguments at all.
        val continueLearningMaterialId = arguments?.getInt("continueLearningMaterialId")

        val syllabus = CourseSyllabus(
            id = currentCourse?.id,
            title = currentCourse?.title,
            badge = currentCourse?.badge,
            category = currentCourse?.category_course,
            userCanAccess = currentCourse?.canAccessCourse,
            userCanTakeExam = currentCourse?.canTakeExam
        )

        // Tab order matters: the syllabus is the first page and the description the second, titled
        // with the given strings.
        adapter.addFragment(
            SyllabusFragment.newInstance(syllabus, true, false, continueLearningMaterialId = continueLearningMaterialId),
            resources.getString(R.string.temario)
        )
        adapter.addFragment(
            DescriptionFragment.newInstance(description = currentCourse?.description, ranking = currentCourse?.ranking, teacher = getTeacher()),
            resources.getString(R.string.descriptionCourse)
        )

        requireView().findViewById<ViewPager>(R.id.view_pager_course).adapter = adapter
        requireView().findViewById<TabLayout>(R.id.tab_layout_course).setupWithViewPager(requireView().findViewById(R.id.view_pager_course))

        // Hides the loading overlay only after the pager is attached.
        toggleStateLoading(View.GONE)
    }

    /**
     * Returns the first teacher, or null when the course, its list or the list's entries are
     * absent.
     */
    private fun getTeacher(): Teacher? {
        currentCourse?.teachers?.let { teachersList ->
            return if (teachersList.isEmpty()) null else currentCourse?.teachers?.get(0)
        }
        return null
    }

    /**
     * Zero custom paths creates one with this course; exactly one receives the course directly;
     * two or more open a selector. Example: with 3 paths the modal is shown.
     */
    private fun validateAddCourseToLearningPath() {
        userLearningPaths?.let { learningPaths ->
            when {
                learningPaths.isEmpty() -> createLearningPathWithCourse()
                learningPaths.size == 1 -> addCourseToLearningPath(learningPaths[0])
                else -> openSelectorLearningPaths()
            }
        }
    }

    private fun createLearningPathWithCourse() {
        observeLearningPathCreated()
        // The new path is titled with the "my courses" string and starts with this course as its
        // only entry.
        learningPathsViewModel.createCustomLearningPath(resources.getString(R.string.title_my_courses), listOf(courseId))
    }

    private fun addCourseToLearningPath(learningPath: UserLearningPath) {
        observeLearningPathUpdated()
        learningPathsViewModel.addCourseToLearningPath(
            courseId = courseId,
            learningPathId = learningPath.id
        )
    }

    internal fun showSnackbarFeedback(learningPath: UserLearningPath) {
        CustomSnackbar.createSnackbar(
            view = requireView().findViewById(R.id.coordinator_layout_container_course),
            message = resources.getString(R.string.text_course_added),
            textAction = R.string.btn_see_learning_path,
            action = {
                goToUserLearningPath(learningPath)
            }
        ).show()
    }

    private fun openSelectorLearningPaths() {
        // The course id is handed to the modal through its static field before it is shown.
        LearningPathSelectorModal.courseId = courseId
        LearningPathSelectorModal().apply {
            show(this@CourseFragment.parentFragmentManager, tag)
        }
    }

    private fun goToUserLearningPath(learningPath: UserLearningPath) {
        // These keys are what the learning path detail graph receives as arguments.
        val bundle = bundleOf(
            "learningPathId" to learningPath.id,
            "learningPathTitle" to learningPath.title,
            "learningPathColor" to learningPath.color
        )
        Navigation.safeNavigate(
            fragment = this,
            fragmentId = R.id.navigation_course,
            actionResId = R.id.action_navigation_course_to_learning_path_detail_graph,
            arguments = bundle
        )
    }

    /**
     * Clears the shared click listener, the cached course and the path list, so the next instance
     * loads the course afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ItemDownloaded.mItemClickListener = null
        currentCourse = null
        userLearningPaths = null
    }

    /**
     * Fills the empty-state view used for both offline and error cases. Only the title and
     * description differ; the illustration and button text are the same.
     */
    internal fun setUpViewListeners(isOnline: Boolean) {
        requireView().findViewById<EmptyStateView>(R.id.empty_state_detail_course).emptyListener = emptyListener

        val image = R.drawable.illustration_offline_mode

        val title = if (isOnline) R.string.error_general_title else R.string.title_empty_state_offline_mode

        val description = if (isOnline) R.string.error_description_title else R.string.description_empty_state_offline_mode

        requireView().findViewById<ImageView>(R.id.img_empty_state_component).setBackgroundResource(image)
        requireView().findViewById<TextView>(R.id.txv_title_empty_state).text = resources.getString(title)
        requireView().findViewById<TextView>(R.id.txv_description_empty_state).text = resources.getString(description)
        requireView().findViewById<MaterialButton>(R.id.btn_action_empty_state).text = resources.getString(R.string.btn_empty_state_offline_mode)

        requireView().findViewById<EmptyStateView>(R.id.empty_state_detail_course).visibility = View.VISIBLE
        toggleStateLoading(View.GONE)
    }

    /**
     * Shares the course URL as plain text through the system chooser, with the title as the
     * subject; both are null if no course is cached.
     */
    private fun shareCourse() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TITLE, currentCourse?.title)
        intent.putExtra(Intent.EXTRA_TEXT, currentCourse?.course_url)
        intent.type = "text/plain"

        val shareIntent = Intent.createChooser(intent, null)
        startActivity(shareIntent)
    }
}
