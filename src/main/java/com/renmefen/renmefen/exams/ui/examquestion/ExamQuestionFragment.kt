/*
 * Shows one exam question. The HTML content of ExamActivity.currentQuestion is rendered into a
 * text view, and its answers are listed in a RecyclerView through an injected ExamAnswersAdapter.
 * Picking an answer makes it the only checked one, enables the next button and passes the answer
 * to a companion callback. Next and skip presses only invoke companion callbacks, so the host must
 * assign them to move on. Every helper uses requireView(), so setup has to run from onViewCreated
 * or later.
 */
package com.renmefen.renmefen.exams.ui.examquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.FragmentExamQuestionBinding
import com.renmefen.renmefen.exams.ExamActivity
import com.renmefen.renmefen.exams.models.ExamAnswer
import com.renmefen.shared.extensions.replaceClassesHtml
import org.koin.android.ext.android.inject
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ExamQuestionFragment : Fragment(R.layout.fragment_exam_question) {

    /**
     * Set in onCreateView, and setContentQuestion works through binding?.run, so it does nothing
     * while this is null.
     */
    private var binding: FragmentExamQuestionBinding? = null
    private val examAnswersAdapter by inject<ExamAnswersAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExamQuestionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerQuestions()
        // The next button starts disabled and greyed out until handleCheckAnswer enables it.
        setStylesNextButton(R.color.night_25, R.color.mist_65, false)
        ExamActivity.currentQuestion?.content?.let { setContentQuestion(it) }
        // A question with no answers falls back to an empty list, so the adapter shows no rows.
        setDataAnswers(ExamActivity.currentQuestion?.answers ?: mutableListOf())
        handleClickListeners()

        // The loading overlay is hidden only after the content and answers are set.
        toggleLoadingQuestion(View.GONE)
    }

    private fun setContentQuestion(content: String) {
        binding?.run {
            txvQuestionExam.toggleVisibility(true)
            // The content goes through replaceClassesHtml before formatting. HtmlHttpImageGetter
            // then loads any images the HTML references into txvQuestionExam.
            val contentHtml = content.replaceClassesHtml()
            val style = HtmlFormatterBuilder()
                .setHtml(contentHtml)
                .setImageGetter(HtmlHttpImageGetter(txvQuestionExam))
            txvQuestionExam.text = HtmlFormatter.formatHtml(style)
        }
    }

    private fun handleClickListeners() {
        // Adapter row clicks go to handleCheckAnswer, which updates the checked state before
        // telling the host.
        examAnswersAdapter.onItemClickAnswer = { examAnswer ->
            handleCheckAnswer(examAnswer)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_next_question)
            .setOnClickListener {
                // The next button shows the loading overlay, disables itself again and hides skip
                // before the host callback runs.
                toggleLoadingQuestion(View.VISIBLE)
                setStylesNextButton(R.color.night_25, R.color.mist_65, false)
                requireView().findViewById<MaterialButton>(R.id.btn_skip_question).visibility =
                    View.GONE
                onItemClickNextQuestion?.invoke()
            }

        requireView().findViewById<MaterialButton>(R.id.btn_skip_question)
            .setOnClickListener {
                onItemClickSkipQuestion?.invoke()
            }
    }

    private fun setUpRecyclerQuestions() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_answers).apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = examAnswersAdapter
        }
    }

    private fun setDataAnswers(listAnswers: MutableList<ExamAnswer>) {
        examAnswersAdapter.listAnswers = listAnswers
        examAnswersAdapter.notifyDataSetChanged()
    }

    private fun handleCheckAnswer(answer: ExamAnswer) {
        // Mark only the selected answer as checked
        val newList = examAnswersAdapter.listAnswers.map {
            // map changes the adapter's own answer objects in place. With ids 1, 2 and 3 and
            // answer 2 clicked, only id 2 ends up with checked true.
            it.checked = it.id == answer.id
            return@map it
        }

        // The refresh is posted to the RecyclerView's queue, so it runs after the current click
        // handling returns rather than inside it.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_answers).post {
            setDataAnswers(newList.toMutableList())
        }

        // The next button is enabled and recolored on every selection, including when the same
        // answer is picked again.
        setStylesNextButton(R.color.sky_60, R.color.night_15, true)
        onItemClickAnswer?.invoke(answer)
    }

    private fun setStylesNextButton(backgroundColor: Int, textColor: Int, isEnable: Boolean) {
        // backgroundColor and textColor are color resource ids, resolved through
        // resources.getColor.
        requireView().findViewById<MaterialButton>(R.id.btn_next_question).isEnabled = isEnable
        requireView().findViewById<MaterialButton>(R.id.btn_next_question)
            .setBackgroundColor(resources.getColor(backgroundColor))
        requireView().findViewById<MaterialButton>(R.id.btn_next_question)
            .setTextColor(resources.getColor(textColor))
    }

    /**
     * visibility must be a View constant such as View.GONE or View.VISIBLE.
     */
    private fun toggleLoadingQuestion(visibility: Int) {
        requireView().findViewById<LinearLayout>(R.id.linear_layout_loading_question_exam)
            .apply {
                this.visibility = visibility
            }
    }

    /**
     * These callbacks are static, so every instance shares them and the last assignment wins.
     */
    companion object {
        var onItemClickAnswer: ((ExamAnswer) -> Unit)? = null
        var onItemClickNextQuestion: (() -> Unit)? = null
        var onItemClickSkipQuestion: (() -> Unit)? = null
    }
}
