/*
 * Shows the answers of one quiz question in a RecyclerView and reports a tapped answer through
 * onItemClickAnswer. Every row uses the same view type, chosen from the question's content type:
 * image rows when it equals QuestionQuizType.IMAGE, text rows otherwise. The owner assigns
 * listAnswersQuizQuestion and must then call a notify method itself, because the setter triggers
 * no refresh. Each bound row gets a touch listener that shrinks the row slightly on press,
 * restores it on release and only then fires the callback.
 */
package com.renmefen.renmefen.quiz.ui.question

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.quiz.models.QuizAnswer
import com.renmefen.renmefen.quiz.models.QuizQuestion
import com.renmefen.renmefen.quiz.utils.QuestionQuizType

class QuizAnswersAdapter(private val currentQuizQuestion: QuizQuestion?, private val onItemClickAnswer: (QuizAnswer) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read by position on every bind, so replacing it without notifying leaves the shown rows out
     * of step with the list.
     */
    var listAnswersQuizQuestion = emptyList<QuizAnswer>()


    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType.let(QuizAnswerType::from)) {
            QuizAnswerType.TEXT -> QuizAnswerTextViewHolder(inflater, parent)
            QuizAnswerType.IMAGE -> QuizAnswerImageViewHolder(inflater, parent)
        }
    }


    /**
     * The position is ignored, so the type depends only on the question given at construction; a
     * null question gives text rows.
     */
    override fun getItemViewType(position : Int) : Int =
        if (currentQuizQuestion?.contentType == QuestionQuizType.IMAGE.type)
            QuizAnswerType.IMAGE.type else QuizAnswerType.TEXT.type


    override fun getItemCount() : Int = listAnswersQuizQuestion.size

    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        val currentAnswerQuizQuestion = listAnswersQuizQuestion[position]

        when (holder) {
            is QuizAnswerTextViewHolder -> {
                holder.bind(currentAnswerQuizQuestion, currentQuizQuestion)
            }
            is QuizAnswerImageViewHolder -> {
                holder.bind(currentAnswerQuizQuestion, currentQuizQuestion)
            }
        }
        // Runs after the holder-specific bind, so a recycled row's listener is replaced by one for
        // the answer it now shows.
        holder.itemView.handleOnClick(currentAnswerQuizQuestion)
    }


    private fun View.handleOnClick(answerQuizQuestion: QuizAnswer) {
        setOnTouchListener { view, event ->
            view.performClick()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    animateTouchView(view, 0.98f)
                }

                MotionEvent.ACTION_UP -> {
                    animateTouchView(view, 1f)
                    onItemClickAnswer(answerQuizQuestion)
                }
            }

            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after this listener.
            false
        }
    }

    /**
     * animate() starts the change by itself: 0.98 shrinks the row by 2% over 100 ms, and 1
     * restores its full size.
     */
    private fun animateTouchView(view : View, valueScale : Float) {
        view.animate()
            .scaleX(valueScale)
            .scaleY(valueScale)
            .setDuration(100)
    }
}
