/*
 * Shows an exam's introduction and starts it through a shared callback. newInstance packs the
 * course, whether the exam can be taken and whether the course is approved into arguments.
 * onViewCreated reads them together with ExamActivity's shared exam data and picks one of three
 * texts. The binding lives only from onCreateView to onDestroyView.
 */
package com.renmefen.renmefen.exams.ui.examstart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.FragmentExamStartBinding
import com.renmefen.renmefen.exams.ExamActivity
import com.renmefen.renmefen.exams.source.ExamRepositoryImpl
import com.renmefen.renmefen.learningpaths.ui.learningpathsdetail.LearningPathDetailFragment

/**
 * First screen of an exam: what the exam is about and the button that starts it. An approved
 * course or an exam that can't be taken only offers the way back to study.
 */
class ExamStartFragment : Fragment(R.layout.fragment_exam_start) {

    /**
     * Null outside the view's lifetime; binding?.run then skips all the work.
     */
    private var binding: FragmentExamStartBinding? = null

    companion object {
        fun newInstance(
            course: CourseSyllabus?,
            canTakeExam: Boolean,
            isCourseApproved: Boolean
        ): ExamStartFragment {
            val args = Bundle()
            // These keys must match the ones read back in onViewCreated; changing only one side
            // loses the value.
            args.putParcelable("courseSyllabus", course)
            args.putBoolean(ExamActivity.CAN_TAKE_EXAM_KEY, canTakeExam)
            args.putBoolean("isCourseApproved", isCourseApproved)
            val fragment = ExamStartFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Shared by every instance, like the callbacks of the other exam screens.
         */
        var onItemClickStartExam: (() -> Unit)? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExamStartBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val course = arguments?.getParcelable<CourseSyllabus>("courseSyllabus")
        // Missing arguments mean the exam can be taken and the course isn't approved.
        val canTakeExam = arguments?.getBoolean(ExamActivity.CAN_TAKE_EXAM_KEY, true) ?: true
        val isCourseApproved = arguments?.getBoolean("isCourseApproved", false) ?: false
        // Null when no questions are loaded; the text below then shows 0.
        ExamActivity.questionsNumber = ExamActivity.questionsExam?.quantityQuestions

        binding?.run {
            // The exam type decides which title lambda is used; a result that isn't a String shows
            // an empty title.
            txvTitleExam.text = ExamRepositoryImpl.validateTypeOfExam(
                ExamActivity.typeOfExam,
                { course?.title },
                { LearningPathDetailFragment.learningPathDetail?.title }
            ) as? String ?: ""
            course?.badge?.let { imgBadgeCourse.load(it) }
            // The loading strip starts hidden and appears only after a tap on start.
            linearLayoutLoadingStartExam.toggleVisibility(false)
            btnContinueStudy.setOnClickListener { activity?.finish() }
            btnStartExam.setOnClickListener {
                linearLayoutLoadingStartExam.toggleVisibility(true)
                // Disabled at once so a second tap can't start the exam twice; it is enabled again
                // only with a new view.
                btnStartExam.isEnabled = false
                onItemClickStartExam?.invoke()
            }
            when {
                // Approval is checked first, so an approved course shows the approved text even
                // when the exam can't be taken.
                isCourseApproved -> {
                    txvInfoExamOne.text = getString(R.string.exam_start_approved)
                    txvInfoExamTwo.text = getString(R.string.exam_start_approved_description)
                    txvInfoExamThree.toggleVisibility(false)
                    btnStartExam.toggleVisibility(false)
                }
                !canTakeExam -> {
                    txvInfoExamOne.text = getString(R.string.exam_start_unavailable)
                    txvInfoExamTwo.text = getString(R.string.exam_start_unavailable_description)
                    txvInfoExamThree.toggleVisibility(false)
                    btnStartExam.toggleVisibility(false)
                }
                else -> {
                    // timeLeft is divided by 60 with integer maths, e.g. 1800 gives 30 and 90
                    // gives 1.
                    val minutes = (ExamActivity.questionsExam?.timeLeft ?: 0) / 60
                    txvInfoExamOne.text =
                        getString(R.string.exam_start_questions, ExamActivity.questionsNumber ?: 0)
                    txvInfoExamTwo.text = getString(R.string.exam_start_time, minutes)
                    txvInfoExamThree.text = getString(R.string.exam_start_skip)
                    btnStartExam.toggleVisibility(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment doesn't keep the destroyed view's binding.
        binding = null
    }
}
