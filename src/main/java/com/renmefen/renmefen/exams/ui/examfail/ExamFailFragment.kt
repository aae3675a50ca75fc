/*
 * Shows the result of a failed exam: the score, a list of per-question results and a button that
 * closes the activity. Tapping a question's review action asks ExamViewModel for that material and
 * observes viewState. Once a material arrives, the fragment sets up PlayerActivity through its
 * static setters and starts it. The view binding exists only between onCreateView and
 * onDestroyView, so every access goes through safe calls.
 */
package com.renmefen.renmefen.exams.ui.examfail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.selectTypeUriMaterial
import com.renmefen.renmefen.Courses.verifyIfIsVerticalVideo
import com.renmefen.renmefen.Courses.selectFormatPlayer
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.FragmentExamFailBinding
import com.renmefen.renmefen.exams.ExamActivity
import com.renmefen.renmefen.exams.ExamViewModel
import com.renmefen.renmefen.exams.models.ExamSummary
import com.renmefen.renmefen.exams.models.ExamSummaryQuestion
import com.renmefen.renmefen.exams.source.ExamRepositoryImpl
import com.renmefen.renmefen.exams.utils.ExamUiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class ExamFailFragment(
    private val examSummary: ExamSummary,
    private val objectId: Int?,
    private val examType: String?
) : Fragment(R.layout.fragment_exam_fail) {

    /**
     * Null outside the view's lifetime, so accesses after onDestroyView do nothing.
     */
    private var binding: FragmentExamFailBinding? = null
    private val examViewModel: ExamViewModel by viewModel()
    /**
     * Passed to the adapter; receives the course and material ids of the tapped question.
     */
    private val onItemClickReviewMaterial: (Int, Int) -> Unit =
        { courseId, materialId -> getMaterialForeReview(courseId, materialId) }
    /**
     * Created with the fragment, so it outlives each view and is detached in onDestroyView.
     */
    private val examResultQuestionsAdapter: ExamResultQuestionsAdapter = ExamResultQuestionsAdapter(
        onItemClickReviewMaterial
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExamFailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label comes from ExamActivity.typeOfExam, while the list and score come from the
        // constructor's ExamSummary.
        selectTextBtn()
        setUpRecycler(examSummary.questions)
        binding?.run {
            scoreExam.text = examSummary.score.toString()
            backCourse.setOnClickListener { activity?.finish() }
        }
    }

    private fun selectTextBtn() {
        // Uses the activity-wide type rather than the examType argument; an unrecognised type
        // leaves the button with empty text, and getString runs only for the matching branch.
        val text = ExamRepositoryImpl.validateTypeOfExam(
            ExamActivity.typeOfExam,
            { getString(R.string.btn_back_course) },
            { getString(R.string.btn_back_to_learning_path) }
        ) as? String ?: ""
        binding?.backCourse?.text = text
    }

    fun setUpRecycler(listQuestions: List<ExamSummaryQuestion>) {
        binding?.resultQuestions?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = examResultQuestionsAdapter
        }
        // The whole list is replaced, so notifyDataSetChanged redraws every row.
        examResultQuestionsAdapter.listResultQuestions = listQuestions
        examResultQuestionsAdapter.notifyDataSetChanged()
    }

    private fun getMaterialForeReview(courseId: Int, materialId: Int) {
        // The request is issued before observing, and LiveData also hands a newly added observer
        // the latest value it holds.
        examViewModel.getMaterialForReviewOfCourse(courseId, materialId)
        // Earlier observers for this view lifecycle are removed first, so one state change
        // reaches handleState once.
        examViewModel.viewState.removeObservers(viewLifecycleOwner)
        examViewModel.viewState.observe(viewLifecycleOwner) { state: ExamUiState ->
            handleState(state, courseId)
        }
    }

    private fun handleState(state: ExamUiState, courseId: Int) {
        binding?.run {
            if (state == ExamUiState.Loading) {
                loadingMaterial.toggleVisibility(true)
                backCourse.toggleVisibility(false)
            } else if (state is ExamUiState.ReviewMaterial) {
                // A ReviewMaterial state with a null material returns early, leaving the spinner
                // and button as they are.
                val material: Material = state.material ?: return
                goToMaterial(material, courseId)
                examViewModel.setMaterialForReview(null)
                loadingMaterial.toggleVisibility(false)
                backCourse.toggleVisibility(true)
            } else if (state == ExamUiState.Error) {
                showFeedbackError()
            }
        }
    }

    private fun goToMaterial(material: Material, courseId: Int) {
        // Logs the review with the material id, the exam's objectId and type, and the current time
        // in milliseconds.
        examViewModel.trackEventReviewMaterialExam(material.id, objectId, examType, Date().time)
        PlayerActivity.setMaterialTitle(material.name)
        // The context is null once the fragment is detached; selectTypeUriMaterial gets a nullable
        // online flag, while the format call below treats a missing context as offline.
        PlayerActivity.setUriMaterial(
            material.selectTypeUriMaterial(
                context?.isOnline(),
                false,
                false
            )
        )
        PlayerActivity.setFormatToPlayer(
            material.materialType.selectFormatPlayer(
                context
                    ?.isOnline() == true
            )
        )
        PlayerActivity.setMaterialId(material.id)
        PlayerActivity.setCourseIdActivity(courseId)
        PlayerActivity.setVerticalVideo(material.verifyIfIsVerticalVideo())
        // The player gets a one-item playlist holding just this material, and the id also travels
        // as the materialIdKey extra.
        PlayerActivity.setMaterialListPlaylist(arrayListOf(material))
        val intent = Intent(activity, PlayerActivity::class.java)
        intent.putExtra("materialIdKey", material.id)
        startActivity(intent)
    }

    private fun showFeedbackError() {
        Toast.makeText(context, R.string.error_general_title, Toast.LENGTH_LONG).show()
        // Only the spinner is hidden on error; the back button keeps the visibility the Loading
        // state gave it.
        binding?.loadingMaterial?.toggleVisibility(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter unregisters the RecyclerView from it before the binding is
        // dropped, since the fragment keeps the adapter across views.
        binding?.resultQuestions?.adapter = null
        binding = null
    }

}
