/*
 * Shows one course's questions and metrics to a teacher, with a tab bar that switches between a
 * questions screen and a metrics screen. User actions (filter chips, likes, retry, paging,
 * answering) call CourseQuestionsViewModel with the course id held by the shared dashboard view
 * model. The results come back as CourseQuestionsUiState through LiveData, and addObservers routes
 * each state to a small screen helper. The shared view model also holds the current filter and
 * emits navigation effects that reload the questions. Views are reached only through the nullable
 * binding, which exists from onCreateView until onDestroyView.
 */
package com.renmefen.teacher_dashboard.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.TeacherDashboardSharedViewModel
import com.renmefen.teacher_dashboard.TeacherDashboardViewEffect
import com.renmefen.teacher_dashboard.answers.TeacherResponsesModal
import com.renmefen.teacher_dashboard.databinding.FragmentCourseQuestionsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Compared with the selected tab's position in addListeners; position 0 shows the questions screen
 * and hides the metrics screen.
 */
const val QUESTIONS_TAB = 0

/**
 * Position 1 shows the metrics screen and hides the questions screen.
 */
const val METRICS_TAB = 1

const val COURSE_ID_KEY = "courseIdKey"

class TeacherCourseQuestionsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive without a view do
     * nothing.
     */
    private var binding: FragmentCourseQuestionsBinding? = null

    /**
     * Koin resolves each view model by its qualifier; the shared one is scoped to the host
     * activity, so course and filter are common to the dashboard's fragments.
     */
    internal val viewModel: CourseQuestionsViewModel by viewModel(named("courseQuestionsViewmodel"))
    private val sharedViewModel: TeacherDashboardSharedViewModel by sharedViewModel(named("teacherDashboardSharedViewModel"))

    /**
     * Handed to the adapter to fetch the next page with the current filter; the course id falls
     * back to 0 when no course is set.
     */
    private val getMoreData: () -> Unit = {
        viewModel.getMoreQuestions(sharedViewModel.getCourse()?.id ?: 0, sharedViewModel.getCurrentFilter())
    }

    /**
     * Each known chip stores its filter string and hides the metrics empty state. Any other id
     * counts as "unanswered" and also fetches question metrics. Every selection then reloads page
     * 1; for example, checking filter_top leads to getCourseQuestions(id, 1, "top").
     */
    private val filtersListener: (ChipGroup, Int) -> Unit =
        { group: ChipGroup, checkedId: Int ->

            when (checkedId) {
                R.id.filter_new -> {
                    sharedViewModel.setCurrentFilter("new")
                    binding?.questionsScreen?.hideMetricsEmptyState()
                }

                R.id.filter_old -> {
                    sharedViewModel.setCurrentFilter("old")
                    binding?.questionsScreen?.hideMetricsEmptyState()
                }

                R.id.filter_top -> {
                    sharedViewModel.setCurrentFilter("top")
                    binding?.questionsScreen?.hideMetricsEmptyState()
                }

                else -> {
                    sharedViewModel.setCurrentFilter("unanswered")
                    getQuestionMetrics()
                }
            }

            getQuestions()

        }

    /**
     * Sends the like to the view model and updates the adapter row at once through
     * handleQuestionLike, without waiting for a result.
     */
    private val likeContribution: (Contribution, Int) -> Unit =
        { contribution: Contribution, position: Int ->
                sharedViewModel.trackLikeButtonEvent()
                viewModel.likeQuestion(contribution.id)
                handleQuestionLike(contribution, position)
            sharedViewModel.trackLikeButtonEvent()
        }

    private val answerQuestion: (Contribution) -> Unit =
        { contribution: Contribution ->
            gotoQuestionResponse(contribution)
        }

    /**
     * Kotlin initializes properties in declaration order, so the three lambdas above must be
     * declared before this adapter, or it would receive nulls. The adapter lives as long as the
     * fragment, not just its view.
     */
    private val questionsAdapter = TeacherCourseQuestionsAdapter(
        onLike = likeContribution,
        answerQuestion = answerQuestion,
        getMoreData = getMoreData,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentCourseQuestionsBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler gets its adapter before the observers start, so the first success state
        // already has a list to fill.
        binding?.questionsScreen?.setUpRecycler(questionsAdapter)
        addObservers()
        setUpErrorView()
        addListeners()

        // Only course metrics are fetched at start; questions load on shared navigation effects or
        // filter changes.
        getCourseMetrics()
    }

    fun addListeners() {
        binding?.let {
            it.questionsScreen.setFiltersListener(filtersListener)
            // Positions other than the two tab constants match no branch and change nothing.
            it.tabsContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val selected = tab?.position

                    when (selected) {
                        QUESTIONS_TAB -> {
                            it.questionsScreen.toggleVisibility(true)
                            it.metricsScreen.toggleVisibility(false)
                        }
                        METRICS_TAB -> {
                            it.questionsScreen.toggleVisibility(false)
                            it.metricsScreen.toggleVisibility(true)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    private fun getQuestionMetrics() {
        viewModel.getQuestionMetrics(sharedViewModel.getCourse()?.id ?: 0)
    }

    private fun getCourseMetrics() {
        viewModel.getCourseMetrics(sharedViewModel.getCourse()?.id ?: 0)
    }

    private fun getQuestions() {
        // Always asks for page 1; later pages come only through getMoreData.
        viewModel.getCourseQuestions(sharedViewModel.getCourse()?.id ?: 0, 1, sharedViewModel.getCurrentFilter())
    }

    private fun setUpErrorView() {
        binding?.let {
            // The retry action hides the error, shows loading, then reloads page 1 with the
            // current filter.
            it.questionsScreen.setErrorViewListener {
                it.questionsScreen.showErrorEmptyState(false)
                viewModel.showLoading()
                getQuestions()
            }
        }
    }

    private fun handleQuestionLike(contribution: Contribution, position: Int) {
        // The view model returns the contribution with its liked state changed, and it replaces
        // the row at the same position.
        questionsAdapter.updateElement(viewModel.updateQuestionLiked(contribution), position)
    }

    private fun addObservers() {
        viewModel.viewState.observe(
            viewLifecycleOwner,
            object : Observer<CourseQuestionsUiState?> {
                // The progress bar shows only for Loading; any other state, null included, hides
                // it before the state is routed.
                override fun onChanged(state: CourseQuestionsUiState?) {
                    binding?.progressBar?.let {
                        it.toggleVisibility(state is CourseQuestionsUiState.Loading)
                    }
                    when (state) {
                        is CourseQuestionsUiState.ShowQuestionsSuccess -> {
                            // The first page goes to refreshList, while AddMoreQuestionsSuccess
                            // goes to updateList through updateQuestions.
                            showQuestions(state.courseQuestions.teacherQuestions)
                        }
                        is CourseQuestionsUiState.ShowQuestionsError -> showErrorState()
                        is CourseQuestionsUiState.ShowQuestionsMetricsSuccess -> setUpMetrics(state.questionMetrics)
                        is CourseQuestionsUiState.ShowQuestionsMetricsError -> binding?.questionsScreen?.showMetricsBanner(false)
                        is CourseQuestionsUiState.AddMoreQuestionsSuccess -> updateQuestions(state.courseQuestions.teacherQuestions)
                        is CourseQuestionsUiState.ShowNoAnswersYetBanner -> showNoQuestionsYetBanner()
                        is CourseQuestionsUiState.ShowNoUnansweredAnswersBanner -> showNoUnansweredQuestionsBanner(
                            state.totalQuestions
                        )
                        is CourseQuestionsUiState.SetUpCourseMetrics -> setUpCourseMetrics(state.courseMetrics)
                        else -> Unit
                    }
                }
            }
        )

        // Both navigation effects reload page 1 and the question metrics in the same way.
        sharedViewModel.viewState.observe(
            viewLifecycleOwner,
            object : Observer<TeacherDashboardViewEffect?> {
                override fun onChanged(state: TeacherDashboardViewEffect?) {
                    when (state) {
                        is TeacherDashboardViewEffect.NavigateToQuestionsAndReload -> {
                            getQuestions()
                            getQuestionMetrics()
                        }
                        is TeacherDashboardViewEffect.NavigateToQuestions -> {
                            getQuestions()
                            getQuestionMetrics()
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    private fun setUpCourseMetrics(courseMetrics: CourseMetrics) {
        binding?.metricsScreen?.setUpReviewData(courseMetrics.reviews)
        binding?.metricsScreen?.setUpStudentsData(courseMetrics.students)
    }

    private fun showNoUnansweredQuestionsBanner(totalQuestions: Int) {
        binding?.questionsScreen?.showNoUnansweredQuestionsBanner(totalQuestions)
    }

    private fun showNoQuestionsYetBanner() {
        binding?.questionsScreen?.showNoQuestionsYetBanner()
    }

    private fun setUpMetrics(questionMetrics: QuestionsMetrics) {
        binding?.questionsScreen?.setUpMetrics(questionMetrics)
    }

    private fun updateQuestions(list: List<Contribution>) {
        questionsAdapter.updateList(list)
    }

    private fun showQuestions(list: List<Contribution>) {
        // An empty list leaves the screen as it is; the empty banners arrive as their own states.
        if (list.isNotEmpty()) {
            binding?.let {
                it.questionsScreen.showRecycler(true)
                questionsAdapter.refreshList(list)
            }
        }
    }

    private fun showErrorState() {
        // The error view is shown only when the progress bar exists, that is, only while the
        // binding is set.
        binding?.progressBar?.let {
            it.toggleVisibility(false)
            binding?.questionsScreen?.showRecycler(false)
            binding?.questionsScreen?.showErrorState()
        }
    }

    private fun gotoQuestionResponse(contribution: Contribution) {
        // The bottom sheet opens even with no course set; goToAnswers runs only when a course is
        // present.
        TeacherResponsesModal().show(
            parentFragmentManager,
            "questionAnswersBottomSheet"
        )
        sharedViewModel.getCourse()?.let {
            sharedViewModel.goToAnswers(it, contribution)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views once they are destroyed.
        binding = null
    }
}
