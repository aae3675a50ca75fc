/*
 * Shows a vertical list of the user's in-progress courses, with loading, empty and error states,
 * and opens a course when a row is tapped. When the view is created, it tints the status bar,
 * attaches the injected adapter to the recycler, asks the view model to load progress and observes
 * the response. HandleStateRequest sends each emitted state to toggleLoadingState,
 * setDataCoursesInProgress or showFeedbackError. The error view's retry listener hides that view
 * and runs the load again.
 */
package com.renmefen.renmefen.coursesinprogress.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.coursesinprogress.CourseInProgress
import com.renmefen.renmefen.coursesinprogress.CoursesInProgressViewModel
import com.renmefen.renmefen.databinding.FragmentCoursesInProgressBinding
import com.renmefen.renmefen.explorer.models.Course
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoursesInProgressFragment : Fragment(R.layout.fragment_courses_in_progress) {
    private val coursesInProgressViewModel: CoursesInProgressViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    /**
     * Set in onCreateView; every later use goes through safe calls, so calls made while no view
     * exists do nothing.
     */
    private var binding: FragmentCoursesInProgressBinding? = null
    private val coursesInProgressAdapter: CoursesInProgressAdapter by inject()
    internal val handleStateRequest: HandleStateRequest by inject()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoursesInProgressBinding.inflate(inflater, container, false)
        // The binding was assigned on the previous line, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.run {
            SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))
        }


        setUpRecycler()
        getCoursesInProgress()
        // Each row tap is passed to goToCourse for tracking and navigation.
        coursesInProgressAdapter.onItemClickCourse = {
            goToCourse(it)
        }
    }

    private fun setUpRecycler() {
        binding?.rvCoursesInProgress?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = coursesInProgressAdapter
        }
    }

    /**
     * Each call starts a new fetch before observing, and the retry listener calls this again.
     * Observation is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun getCoursesInProgress() {
        coursesInProgressViewModel.getCoursesProgress()
        coursesInProgressViewModel.observeCoursesProgressResponse().observe(viewLifecycleOwner, {
            // The payload is cast with as?, so a success value that is not a List arrives as null
            // and shows the empty state.
            handleStateRequest.handleState(
                it,
                loading = {
                    toggleLoadingState(VISIBLE)
                },
                success = { courses ->
                    @Suppress("UNCHECKED_CAST")
                    setDataCoursesInProgress(courses as? List<CourseInProgress>)
                },
                error = {
                    showFeedbackError()
                })
        })
    }

    /**
     * A null or empty list shows the empty state. Otherwise the empty state is hidden and the
     * adapter's list is replaced and fully redrawn; for example, three courses give three rows.
     * The loading indicator is hidden in both cases.
     */
    internal fun setDataCoursesInProgress(coursesInProgress: List<CourseInProgress>?) {
        if (coursesInProgress?.isNotEmpty() == true) {
            toggleEmptyState(GONE)
            coursesInProgressAdapter.listCoursesInProgress = coursesInProgress
            coursesInProgressAdapter.notifyDataSetChanged()
        } else {
            toggleEmptyState(VISIBLE)
        }
        toggleLoadingState(GONE)
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, not a boolean.
     */
    private fun toggleEmptyState(isTurnOn: Int) {
        binding?.linearLayoutEmptyStateProgress?.visibility = isTurnOn
    }

    internal fun toggleLoadingState(isTurnOn: Int) {
        binding?.pbLoadingCoursesInProgress?.visibility = isTurnOn
    }

    /**
     * Attached to the error view by showFeedbackError, so retry is wired only after an error has
     * occurred.
     */
    private val emptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            binding?.emptyStateErrorCoursesInProgress?.visibility = GONE
            getCoursesInProgress()
        }
    }


    internal fun showFeedbackError() {
        toggleLoadingState(GONE)
        binding?.emptyStateErrorCoursesInProgress?.visibility = VISIBLE
        binding?.emptyStateErrorCoursesInProgress?.emptyListener = emptyListener

        // These lookups search the fragment's root view by id to fill the shared empty-state
        // component with the offline illustration and the general error texts. requireView throws
        // if no view exists.
        requireView()
            .findViewById<ImageView>(R.id.img_empty_state_component)
            .setBackgroundResource(R.drawable.illustration_offline_mode)

        requireView()
            .findViewById<TextView>(R.id.txv_title_empty_state)
            .text = resources.getString(R.string.error_general_title)

        requireView()
            .findViewById<TextView>(R.id.txv_description_empty_state)
            .text = resources.getString(R.string.error_description_title)

        requireView()
            .findViewById<MaterialButton>(R.id.btn_action_empty_state)
            .text = resources.getString(R.string.btn_error_general)
    }

    private fun goToCourse(courseInProgress: CourseInProgress) {
        // Both trackers get a Course built from the id, title and content type, tagged with the
        // source "profile_progress".
        EventManager.trackEventGoToCourse(Course(courseInProgress.course.id, courseInProgress.course.title, content_type = courseInProgress.course.contentType),"profile_progress")
        analyticsViewModel.saveEventGoToCourseToSif(Course(courseInProgress.course.id, courseInProgress.course.title, content_type = courseInProgress.course.contentType), "profile_progress")
        // The course destination receives the id under the "courseId" key.
        val bundle = bundleOf("courseId" to courseInProgress.course.id)
        Navigation.safeNavigate(
            this,
            R.id.navigation_progress,
            R.id.action_navigation_progress_to_navigation_course,
            bundle
        )
    }
}
