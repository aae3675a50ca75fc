/*
 * Shows the end-of-quiz summary: a title and description, then one row per question of the shared
 * QuizViewModel's quiz. The layout's default texts are replaced with the all-correct wording only
 * when areAllQuestionsCorrect is true. onViewCreated sets the texts, attaches the adapter and then
 * hands it the questions. If the quiz or its question list is null, the list stays empty.
 */
package com.renmefen.renmefen.quiz.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmefen.renmefen.R
import com.renmefen.renmefen.databinding.FragmentQuizResultsBinding
import com.renmefen.renmefen.quiz.QuizViewModel
import com.renmefen.renmefen.quiz.models.QuizQuestion

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Both the callback and the flag come in through the constructor. A fragment the system recreates
 * from saved state gets the defaults until the activity shows the results again.
 */
class QuizResultsFragment(
    private var onReviewMaterial: (Int) -> Unit = {},
    private val areAllQuestionsCorrect: Boolean = false
) : Fragment(
    R.layout.fragment_quiz_results
) {

    private var binding: FragmentQuizResultsBinding? = null

    private val quizViewModel : QuizViewModel by sharedViewModel()
    // Wraps onReviewMaterial in a lambda, so the adapter calls whatever value that var holds at
    // click time, even if it was reassigned.
    private val onItemClickReviewMaterial: (Int) -> Unit = { onReviewMaterial(it) }
    // Created with the fragment rather than the view, so the same adapter and its list are reused
    // if the view is recreated.
    private val quizResultsAdapter = QuizResultsAdapter(onItemClickReviewMaterial)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout passed to the Fragment constructor is not used here, because this inflation
        // replaces the default one and provides the binding.
        binding = FragmentQuizResultsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTextQuizResult()

        setUpRecycler()

        quizViewModel.quiz.value?.questions?.let {
            setDataQuizResults(it)
        }
    }

    private fun setTextQuizResult() {
        if (areAllQuestionsCorrect) binding?.run {
            txvTitleQuizResults.text = resources.getString(R.string.label_finish_quiz_correct)
            txvDescriptionQuizResults.text = resources.getString(R.string.label_finish_info_quiz_correct)
        }
    }

    private fun setUpRecycler() {
        binding?.rvQuizResults?.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = quizResultsAdapter
        }
    }

    private fun setDataQuizResults(listQuizResults : List<QuizQuestion>) {
        quizResultsAdapter.apply {
            this.listQuizResults = listQuizResults
            notifyDataSetChanged()
        }
    }
}
