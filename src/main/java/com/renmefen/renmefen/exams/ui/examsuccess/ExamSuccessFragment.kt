/*
 * Shows the result screen after an exam: the score from ExamActivity.examSummary, a title, and one
 * button whose role depends on ExamActivity.typeOfExam. For course exams, each change to the
 * review text or to either rating re-checks whether the button may be enabled. Pressing it then
 * packs the text and both ratings into a ReviewCourse and hands it to the ExamViewModel shared
 * with the host activity. For learning path exams, the button is relabelled and enabled at once,
 * and pressing it finishes the activity. Every helper looks its widgets up again through
 * requireView(), so each must run only while the view exists.
 */
package com.renmefen.renmefen.exams.ui.examsuccess

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.exams.ExamActivity
import com.renmefen.renmefen.exams.ExamViewModel
import com.renmefen.renmefen.exams.models.ReviewCourse
import com.renmefen.renmefen.exams.source.ExamRepositoryImpl
import com.renmefen.renmefen.exams.utils.ExamTypes
import com.renmefen.renmefen.learningpaths.ui.learningpathsdetail.LearningPathDetailFragment
import com.renmefen.shared.utils.HandleTextWatcher
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ExamSuccessFragment : Fragment(R.layout.fragment_exam_success) {

    companion object {
        /**
         * Puts the title into the arguments bundle so it comes back with a recreated fragment;
         * setTitleText reads it under the same key, so the two keys must stay in step.
         */
        fun newInstance(courseTitle: String?): ExamSuccessFragment {
            val args = Bundle()
            args.putString("courseTitle", courseTitle)
            val fragment = ExamSuccessFragment()
            fragment.arguments = args
            return fragment
        }

        var onItemClickSendReview: ((String, Int, Int) -> Unit)? = null
    }

    /**
     * Resolved on first use from Koin's activity-scoped store, so this is the same ExamViewModel
     * the host activity sees; the NONE mode skips locking, so it must only be touched from one
     * thread.
     */
    private val examViewModel: ExamViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<ExamViewModel>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled and greyed; handleToggleButton or
        // setContentExamLearningPathSuccess enables it later.
        setStylesSendButton(R.color.night_25, R.color.mist_65, false)
        requireView().findViewById<TextView>(R.id.txv_score_exam).text =
            ExamActivity.examSummary?.score.toString()
        setTitleText()
        // Course exams ask for a review, learning path exams only offer a way back
        ExamRepositoryImpl.validateTypeOfExam(
            ExamActivity.typeOfExam,
            { setContentReviewCourse() },
            { setContentExamLearningPathSuccess() }
        )
        requireView().findViewById<MaterialButton>(R.id.btn_save_review).setOnClickListener {
            sendReviewCourse()
        }
    }

    private fun setTitleText() {
        val title = arguments?.getString("courseTitle")
        // The value of whichever lambda the repository runs is returned here; a null or non-String
        // result leaves the title empty.
        val message = ExamRepositoryImpl.validateTypeOfExam(
            ExamActivity.typeOfExam,
            { title },
            { LearningPathDetailFragment.learningPathDetail?.title }
        )
        requireView().findViewById<TextView>(R.id.txv_title_course_exam_success).text =
            message as? String ?: ""
    }

    private fun setContentReviewCourse() {
        requireView().findViewById<TextView>(R.id.txv_label_two_exam_success).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.linear_layout_rating_content).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.linear_layout_rating_teacher).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.edt_review_course)?.visibility = View.VISIBLE
        // Text and rating listeners are attached only here, so the button's enabled state follows
        // the inputs only for course exams.
        requireView().findViewById<EditText>(R.id.edt_review_course)?.addTextChangedListener(
            HandleTextWatcher { handleToggleButton() }
        )
        requireView().findViewById<RatingBar>(R.id.rating_content)
            .setOnRatingBarChangeListener { _, _, _ -> handleToggleButton() }
        requireView().findViewById<RatingBar>(R.id.rating_teacher)
            .setOnRatingBarChangeListener { _, _, _ -> handleToggleButton() }
    }

    private fun setContentExamLearningPathSuccess() {
        requireView().findViewById<MaterialButton>(R.id.btn_save_review).text =
            resources.getString(R.string.btn_back_to_learning_path)
        setStylesSendButton(R.color.sky_60, R.color.night_6, true)
    }

    private fun handleToggleButton() {
        val edtContentReview = requireView().findViewById<EditText>(R.id.edt_review_course)
        // Enabled only when the review has text and both ratings are above zero; for example, text
        // "Good" with content 3.5 and teacher 0 keeps the button greyed until the teacher rating
        // is set.
        val isEnableSendButton = edtContentReview
            ?.text
            .toString().length > 0 &&
            requireView().findViewById<RatingBar>(R.id.rating_content).rating > 0 &&
            requireView().findViewById<RatingBar>(R.id.rating_teacher).rating > 0
        if (isEnableSendButton) {
            setStylesSendButton(R.color.sky_60, R.color.night_6, isEnableSendButton)
        } else {
            setStylesSendButton(R.color.night_25, R.color.mist_65, isEnableSendButton)
        }
    }

    /**
     * Colours arrive as R.color resource ids and are resolved here, so callers must not pass ARGB
     * ints.
     */
    private fun setStylesSendButton(backgroundColor: Int, textColor: Int, isEnable: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.btn_save_review).isEnabled = isEnable
        requireView().findViewById<MaterialButton>(R.id.btn_save_review)
            .setBackgroundColor(resources.getColor(backgroundColor))
        requireView().findViewById<MaterialButton>(R.id.btn_save_review)
            .setTextColor(resources.getColor(textColor))
    }

    private fun sendReviewCourse() {
        val content = if (requireView().findViewById<EditText>(R.id.edt_review_course) == null) {
            ""
        } else {
            requireView().findViewById<EditText>(R.id.edt_review_course).text.toString()
        }
        // toInt truncates half stars, so a rating of 3.5 is sent as 3.
        val ratingContent = requireView().findViewById<RatingBar>(R.id.rating_content).rating.toInt()
        val ratingTeacher = requireView().findViewById<RatingBar>(R.id.rating_teacher).rating.toInt()
        // Course exams post the review to the shared view model, learning path exams only close
        // the activity, and any other type does nothing.
        if (ExamActivity.typeOfExam == ExamTypes.COURSE.type) {
            examViewModel.setReviewCourseOfExam(
                ReviewCourse(
                    content,
                    ratingContent,
                    ratingTeacher
                )
            )
        } else if (ExamActivity.typeOfExam == ExamTypes.LEARNING_PATH.type) {
            activity?.finish()
        }
    }
}
