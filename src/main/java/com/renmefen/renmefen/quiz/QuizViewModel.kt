/*
 * Holds one quiz session as StateFlows: the loading state, the loaded quiz, the current question's
 * index and copy, the selected answer and an all-correct flag. getQuiz must run first, because the
 * later updates read _quiz and treat a missing quiz as having no questions. An answer goes through
 * updateQuizQuestionAnswered, which records the result on the question at the current index and
 * then recomputes the all-correct flag. updateQuizQuestions can reorder the questions. Each update
 * runs in viewModelScope and is cancelled when the view model is cleared.
 */
package com.renmefen.renmefen.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.quiz.models.Quiz
import com.renmefen.renmefen.quiz.models.QuizAnswer
import com.renmefen.renmefen.quiz.models.QuizQuestion
import com.renmefen.renmefen.quiz.source.QuizRepository
import com.renmefen.renmefen.quiz.utils.QuizUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QuizViewModel(
    private val quizRepository: QuizRepository
) : ViewModel() {

    private val _quizUiState = MutableStateFlow<QuizUiState>(QuizUiState.Loading)
    val quizUiState: StateFlow<QuizUiState> = _quizUiState

    private val _quiz = MutableStateFlow<Quiz?>(null)
    val quiz: StateFlow<Quiz?> = _quiz

    private val _indexCurrentQuizQuestion = MutableStateFlow(0)
    val indexCurrentQuizQuestion: StateFlow<Int> = _indexCurrentQuizQuestion

    private val _currentQuizQuestion = MutableStateFlow<QuizQuestion?>(null)
    val currentQuizQuestion: StateFlow<QuizQuestion?> = _currentQuizQuestion

    private val _answerSelected = MutableStateFlow<QuizAnswer?>(null)
    val answerSelected: StateFlow<QuizAnswer?> = _answerSelected

    private val _areAllQuestionsCorrect = MutableStateFlow<Boolean>(false)
    val areAllQuestionsCorrect: StateFlow<Boolean> = _areAllQuestionsCorrect

    fun getQuiz(conceptId: Int) {
        viewModelScope.launch {
            // Only a Success result stores the quiz in _quiz. Loading keeps the UI in Loading, and
            // any other result maps to Error without clearing a quiz loaded earlier.
            _quizUiState.value = quizRepository.getQuiz(conceptId).let {
                when (it) {
                    RenmefenResult.Loading -> QuizUiState.Loading

                    is RenmefenResult.Success -> {
                        _quiz.value = it.data
                        QuizUiState.Success(it.data)
                    }

                    else -> QuizUiState.Error
                }
            }
        }
    }

    fun updateIndexCurrentQuizQuestion(indexCurrentQuizQuestion: Int) {
        // The index is only stored here and is not checked against the question count, yet later
        // updates use it to index into the questions.
        _indexCurrentQuizQuestion.value = indexCurrentQuizQuestion
    }

    fun setCurrentQuizQuestion(currentQuizQuestion: QuizQuestion) {
        _currentQuizQuestion.value = currentQuizQuestion
    }

    fun setAnswerSelected(answerSelected: QuizAnswer) {
        _answerSelected.value = answerSelected
    }

    fun updateQuizQuestionAnswered(isCorrectAnswer: Boolean?) {
        viewModelScope.launch {
            val quizQuestions = _quiz.value?.questions.orEmpty()
            val currentQuizQuestion = _currentQuizQuestion.value?.copy(isCorrectAnswer = isCorrectAnswer)

            // The flag is set on the element in place, so the question object inside the current
            // quiz changes too. With no quiz loaded the list is empty, and this access throws
            // IndexOutOfBoundsException.
            quizQuestions[indexCurrentQuizQuestion.value].isCorrectAnswer = isCorrectAnswer

            _currentQuizQuestion.value = currentQuizQuestion
            _quiz.value = _quiz.value?.copy(questions = quizQuestions)

            // The same list is passed in, so the recomputed flag counts the answer just recorded.
            setAreAllQuestionsCorrect(questions = quizQuestions)
        }
    }

    fun setAreAllQuestionsCorrect(questions: List<QuizQuestion>) {
        viewModelScope.launch {
            // Set when any question is unanswered or answered wrong
            var areAllQuestionsCorrect = false

            if (questions.isNotEmpty()) {
                for (question in questions) {
                    if (question.isCorrectAnswer != true) {
                        areAllQuestionsCorrect = true
                        break
                    }
                }
            }

            // The local flag is true when some question is not correct, so it is inverted here.
            // For [true, null] the loop stops at null and false is published. An empty list skips
            // the loop and publishes true.
            _areAllQuestionsCorrect.value = !areAllQuestionsCorrect
        }
    }

    // Removes the question at the current index and appends the given one at the end
    fun updateQuizQuestions(currentQuizQuestion: QuizQuestion?) {
        viewModelScope.launch {
            val quizQuestions = _quiz.value?.questions?.toMutableList() ?: mutableListOf()
            // The current index is left unchanged, so after removal it points at the question that
            // followed. With [A, B, C], index 0 and argument A2, the result is [B, C, A2]; with
            // null it is [B, C]. The index must be below the list size, or removeAt throws.
            quizQuestions.removeAt(indexCurrentQuizQuestion.value)

            currentQuizQuestion?.let {
                quizQuestions.add(it)
            }

            _quiz.value = _quiz.value?.copy(questions = quizQuestions.toList())
        }
    }

    fun restartValuesOfQuiz() {
        viewModelScope.launch {
            // Only each answer's checked is reset to false. Each question's isCorrectAnswer
            // keeps its value, and nothing happens while no quiz is loaded.
            _quiz.value = _quiz.value?.copy(
                questions = _quiz.value?.questions?.map { question ->
                    question.copy(
                        answers = question.answers.map { answer ->
                            answer.copy(checked = false)
                        }
                    )
                }.orEmpty()
            )
        }
    }

    fun saveResultsQuiz(conceptId: Int, quiz: Quiz) {
        viewModelScope.launch {
            // Saves the quiz passed in, which need not be the one held in _quiz.
            quizRepository.saveResultsQuiz(conceptId, quiz)
        }
    }
}
