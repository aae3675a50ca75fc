/*
 * Shows the teacher's courses based on the state from TeacherCoursesViewModel. onViewCreated wires
 * up the adapter, asks the view model for courses, then observes dashboardState. Depending on that
 * state it shows the progress bar, the list, or one pattern view that serves both the empty and
 * the error case. Course clicks and the screen render are passed to the activity-scoped shared
 * view model for navigation and tracking.
 */
package com.renmefen.teacher_dashboard.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.course.Course
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.TeacherDashboardSharedViewModel
import com.renmefen.teacher_dashboard.databinding.TeacherCoursesFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class TeacherCoursesFragment : Fragment() {

    /**
     * Scoped to this fragment. sharedViewModel below is scoped to the host activity instead, so
     * the activity and its other fragments see the same instance.
     */
    private val viewModel: TeacherCoursesViewModel by viewModel(qualifier = named("teacherCoursesViewmodel"))
    private val sharedViewModel: TeacherDashboardSharedViewModel by sharedViewModel(qualifier = named("teacherDashboardSharedViewModel"))
    private var binding: TeacherCoursesFragmentBinding? = null
    /**
     * Navigates to the clicked course's questions, then records the click with the course id.
     */
    private val onItemCourseClicked: (course: Course) -> Unit = { teacherCourse ->
        sharedViewModel.goToQuestions(course = teacherCourse)
        sharedViewModel.trackCourseClickEvent(teacherCourse.id)
    }
    private val coursesAdapter = CourseTeachersAdapter(onItemCourseClicked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TeacherCoursesFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The recycler is reached through binding, which onCreateView has already set by this
        // point.
        setUpRecyclerView()
        getCourses()
        // Observing after getCourses still works, because LiveData delivers its latest value once
        // the view lifecycle starts. That first value is the initial Loading.
        observeState()
        sharedViewModel.trackCourseRenderEvent()
    }

    private fun observeState() {
        viewModel.dashboardState.observe(viewLifecycleOwner) { state ->
            toggleLoading(shouldShowLoading = false)
            when (state) {
                is TeacherCourseUiState.Success -> handleSuccessState(state)
                is TeacherCourseUiState.Loading -> toggleLoading(shouldShowLoading = true)
                is TeacherCourseUiState.Error -> handleErrorState()
            }
        }
    }

    private fun handleErrorState() {
        showErrorView()
    }

    private fun handleSuccessState(state: TeacherCourseUiState.Success) {
        // An empty Success shows the empty pattern instead of an empty list.
        if (state.courses.isEmpty()) {
            showEmptyState()
        } else {
            // Shows the list again, since an earlier empty or error state may have hidden it.
            binding?.coursesRecycler?.toggleVisibility(true)
            coursesAdapter.updateList(state.courses)
        }
    }

    private fun toggleLoading(shouldShowLoading: Boolean) {
        binding?.progressBar?.toggleVisibility(shouldShowLoading)
    }

    private fun getCourses() {
        viewModel.getCourses()
    }

    private fun showEmptyState() {
        binding?.apply {
            emptyPatternView.toggleVisibility(true)
            coursesRecycler.toggleVisibility(false)
            emptyPatternView.apply {
                setPatternTitle(R.string.empty_courses_title)
                setPatternMessage(R.string.empty_courses_message)
                setPatternImage(R.drawable.empty_state_resources)
                setButtonVisibility(false)
            }
        }
    }

    private fun showErrorView() {
        binding?.apply {
            emptyPatternView.run {
                toggleVisibility(true)
                coursesRecycler.toggleVisibility(false)
                setPatternTitle(R.string.message_unexpected_error)
                setPatternImage(R.drawable.illustration_offline_mode)
                setButtonText(R.string.message_try_again)
                setButtonVisibility(true)
                // Retry hides the error view and shows the progress bar at once. The new result
                // then arrives through observeState.
                setTryAgainListener {
                    emptyPatternView.toggleVisibility(false)
                    toggleLoading(shouldShowLoading = true)
                    getCourses()
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        binding?.coursesRecycler?.apply {
            adapter = coursesAdapter
            // Turns off change animations, so a full list replacement redraws without them.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point every binding?. call does nothing.
        binding = null
    }
}
