/*
 * Lists the courses and steps of a public learning path and opens a course when one is tapped.
 * onViewCreated attaches the injected LearningPathDetailAdapter to the RecyclerView, copies the
 * shared companion list into it, and then installs the tap callback, which the adapter reads only
 * on click. goToCourse records the tap twice, first to EventManager and then to the analytics view
 * model, before it navigates.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpathspublic

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.explorer.models.Course as ExplorerCourse
import com.renmefen.renmefen.learningpaths.ui.learningpathsdetail.LearningPathDetailAdapter

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningPathPublicCoursesFragment : Fragment(R.layout.fragment_learning_path_public_courses) {

    private val learningPathDetailAdapter: LearningPathDetailAdapter by inject()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()

    companion object {
        // Shared across instances and filled from outside; it must be set before the view is
        // created, because it is copied only in onViewCreated.
        var listCoursesLearningPath: List<Any>? = emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecycler()
        setDataCourses()

        learningPathDetailAdapter.onItemClickCourse = {
            goToCourse(it)
        }

    }

    private fun setUpRecycler(){
        requireView().findViewById<RecyclerView>(R.id.rv_steps_learning_path_public).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = learningPathDetailAdapter
        }
    }

    private fun setDataCourses() {
        // toMutableList builds a new list, so the adapter does not hold the shared one; null gives
        // an empty adapter.
        learningPathDetailAdapter.listCourseLearningPathDetail =
            listCoursesLearningPath?.toMutableList() ?: ArrayList()
        learningPathDetailAdapter.notifyDataSetChanged()
    }

    private fun goToCourse(course: Course) {

        EventManager.trackEventGoToCourse(
            ExplorerCourse(id = course.id, title = course.title, content_type = course.contentType),
            "lp_explore"
        )
        analyticsViewModel.saveEventGoToCourseToSif(
            ExplorerCourse(id = course.id, title = course.title, content_type = course.contentType),
            "lp_explore"
        )

        // The target destination receives only the course id, under the key courseId.
        val bundle = bundleOf("courseId" to course.id)
        Navigation.safeNavigate(
            this@LearningPathPublicCoursesFragment,
            R.id.navigation_learning_path,
            R.id.action_navigation_learning_path_to_navigation_course,
            bundle
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static course listener held by ItemDownloaded when this view goes away.
        ItemDownloaded.mItemClickListenerCourse = null
    }

}
