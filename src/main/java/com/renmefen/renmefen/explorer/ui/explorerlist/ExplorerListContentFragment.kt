/*
 * Shows a list of either courses or learning paths for one category, chosen by the arguments that
 * newInstance builds. When the activity is created, the fragment sets up the recycler and copies
 * the arguments back into its fields. It then asks ExplorerViewModel for the matching list and
 * observes the result, which handleStateRequest passes either to the adapter or to an error toast.
 * The injected adapter reports clicks through two callbacks that navigate to a course or a
 * learning path screen. A separate observer on LearningPathsViewModel shows toasts while a
 * learning path update is loading and after it succeeds.
 */
package com.renmefen.renmefen.explorer.ui.explorerlist

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath
import com.renmefen.renmefen.explorer.ui.explorer.ExplorerFragment
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExplorerListContentFragment : Fragment(R.layout.fragment_explorer_list_content) {

    /**
     * These defaults last only until onActivityCreated overwrites all three fields from the
     * arguments.
     */
    private var categoryId: Int? = 0
    private var typeList: String? = "Courses"
    /**
     * Public field that setDataRecycler reads to set the adapter's add-course flag.
     */
    var learningPathId: Int? = null

    private val explorerViewModel: ExplorerViewModel by inject()
    private val learningPathsViewModel: LearningPathsViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    private val explorerListItemsAdapter: ExplorerListItemsAdapter by inject()
    private val handleStateRequest: HandleStateRequest by inject()

    companion object {

        // Stores the values under the keys that onActivityCreated reads back. A null categoryId
        // leaves its key out, so Bundle.getInt later returns 0 for it rather than null.
        fun newInstance(categoryId: Int?, typeList: String, learningPathId: Int): Fragment {
            val explorerListContentFragment = ExplorerListContentFragment()
            val bundle = Bundle()

            categoryId?.let { bundle.putInt("categoryId", categoryId) }
            bundle.putString("typeList", typeList)
            bundle.putInt("learningPathId", learningPathId)

            explorerListContentFragment.arguments = bundle
            return explorerListContentFragment
        }
    }

    /**
     * The fragment view exists by this callback, which setUpRecycler relies on for view!!. The
     * recycler gets its adapter before any list request starts, so results always have an adapter
     * to fill.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpRecycler()
        activity?.let { SetStatusBarColor.setStatusBarColor(it, resources.getColor(R.color.night_15)) }

        // If arguments is null, all three fields become null, and validateTypeList then takes the
        // learning path branch because null is not "Courses".
        typeList = arguments?.getString("typeList")
        categoryId = arguments?.getInt("categoryId")
        // newInstance always stores this key, so the value matches what the caller passed. For
        // example, newInstance(5, "Courses", 0) gives 0 here and the adapter flag becomes false,
        // while passing 12 makes it true.
        learningPathId = arguments?.getInt("learningPathId")
        validateTypeList(typeList)

        explorerListItemsAdapter.onItemClickCourse = { course, _ ->
            goToCourse(course)
        }

        // The lambda parameter shadows the learningPathId field, so the clicked item's id is what
        // gets navigated to.
        explorerListItemsAdapter.onItemClickLearningPath = { learningPathId ->
            goToLearningPath(learningPathId)
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; the loading and
        // success states each show a long toast.
        learningPathsViewModel.observeLearningPathUpdated().observe(viewLifecycleOwner, Observer {
            handleStateRequest.handleState(
                it,
                ::showFeedbackLoading,
                { showFeedbackSuccess() }
            )
        })
    }

    /**
     * Any value other than exactly "Courses", including null, loads learning paths.
     */
    private fun validateTypeList(typeList: String?) {
        if (typeList == "Courses") {
            getCoursesByCategory()
        } else {
            getLearningPathsByCategory()
        }
    }

    /**
     * The request starts before the observer is attached. On success the result is cast to
     * List<Course>, and while the ExplorerListFragment flag is set it passes through
     * getListFeatureCourses before display.
     */
    private fun getCoursesByCategory() {
        explorerViewModel.getCoursesByCategory(categoryId, ExplorerFragment.courses)

        explorerViewModel.observeCoursesByCategory().observe(viewLifecycleOwner, Observer { state ->
            handleStateRequest.handleState(
                state,
                loading = { },
                success = {
                    val courses = it as List<Course>
                    val listFeatureCourses = if (ExplorerListFragment.showFeatureCourses) {
                        explorerViewModel.getListFeatureCourses(courses)
                    } else {
                        courses
                    }
                    setDataRecycler(listFeatureCourses.toMutableList())
                },
                error = { showFeedbackError() }
            )
        })
    }

    /**
     * Same flow as the course branch, but the learning paths go to the adapter without any extra
     * step.
     */
    private fun getLearningPathsByCategory() {
        explorerViewModel.getLearningPathsByCategory(categoryId, ExplorerFragment.learningPaths)

        explorerViewModel.observeLearningPathsByCategory().observe(
            viewLifecycleOwner,
            Observer { state ->
                handleStateRequest.handleState(
                    state,
                    loading = { },
                    success = { setDataRecycler((it as List<LearningPath>).toMutableList()) },
                    error = { showFeedbackError() }
                )
            }
        )
    }

    private fun setUpRecycler() {
        // findViewById relies on the layout passed to the Fragment constructor containing
        // rv_explorer_items.
        val rvExplorerList = view!!.findViewById<RecyclerView>(R.id.rv_explorer_items)
        rvExplorerList.layoutManager = LinearLayoutManager(rvExplorerList.context)
        rvExplorerList.adapter = explorerListItemsAdapter
    }

    /**
     * Replaces the adapter's whole list and redraws every row, whichever of the two item types the
     * list holds.
     */
    private fun setDataRecycler(itemsList: List<Any>) {
        explorerListItemsAdapter.itemsList = itemsList

        // A missing or non-zero learning path id marks the list as opened to add a course
        explorerListItemsAdapter.hasCameToAddCourse = learningPathId == null || learningPathId != 0
        explorerListItemsAdapter.notifyDataSetChanged()
    }

    private fun showFeedbackLoading() {
        Toast.makeText(
            context,
            resources.getString(R.string.text_adding_course),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showFeedbackSuccess() {
        Toast.makeText(
            context,
            resources.getString(R.string.text_course_added),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showFeedbackError() {
        Toast.makeText(
            context,
            resources.getString(R.string.label_error_add_course),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Records the visit in two analytics sinks, each with its own source label, before navigating
     * with the course id under "courseId".
     */
    private fun goToCourse(course: Course) {
        EventManager.trackEventGoToCourse(course, "explore_all_courses")
        analyticsViewModel.saveEventGoToCourseToSif(course, "search")
        val extras = bundleOf(
            "courseId" to course.id
        )

        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer_list,
            R.id.action_navigation_explorer_list_to_navigation_course,
            extras
        )
    }

    /**
     * Navigates from the explorer list destination with the id under "learningPathId"; unlike
     * goToCourse, no analytics event is recorded.
     */
    private fun goToLearningPath(learningPathId: Int) {
        val extras = bundleOf(
            "learningPathId" to learningPathId
        )
        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer_list,
            R.id.action_navigation_explorer_list_to_navigation_learning_path,
            extras
        )
    }
}
