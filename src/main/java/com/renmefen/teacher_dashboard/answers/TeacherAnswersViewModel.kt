/*
 * Holds the answers screen state in a single LiveData that starts as Loading. getQuestionAnswers
 * maps the use-case result to Loading, LoadAnswersSuccess or Error. saveAnswer posts a new answer
 * and emits NewAnswerSuccess or AnswerInvalid, which replaces whatever state was shown before.
 * Likes are split into two calls that the UI must pair: updateQuestionLiked builds the toggled
 * copy locally, and likeAnswer sends the like to the server.
 */
package com.renmefen.teacher_dashboard.answers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Author
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.usecases.contributions.ContributionsUseCase
import com.renmefen.teacher_dashboard.TeacherDashboardViewEffect

import kotlinx.coroutines.launch

class TeacherAnswersViewModel(private val contributionsUseCase: ContributionsUseCase) : ViewModel() {

    private val _viewState = MutableLiveData<TeacherAnswerUiState>(TeacherAnswerUiState.Loading)
    val viewState: LiveData<TeacherAnswerUiState> = _viewState

    fun getQuestionAnswers(questionId: Int) {
        viewModelScope.launch {
            // Any result that is neither Success nor Loading, errors included, becomes the Error
            // state.
            when (val result = contributionsUseCase.getQuestionAnswers(questionId)) {
                is RenmefenResult.Success -> _viewState.value = handleQuestionsSuccess(result.data)
                is RenmefenResult.Loading -> _viewState.value = TeacherAnswerUiState.Loading
                else -> _viewState.value = TeacherAnswerUiState.Error
            }
        }
    }

    private fun handleQuestionsSuccess(answersList: List<Contribution>): TeacherAnswerUiState {
        return  TeacherAnswerUiState.LoadAnswersSuccess(answersList)
    }

    /**
     * This is a pure toggle that touches neither the state nor the server. For example, liked with
     * 5 stars becomes unliked with 4, and unliked with 5 becomes liked with 6. The pair lets the
     * caller replace the item at that position.
     */
    fun updateQuestionLiked(answerLiked: Contribution, position: Int): Pair<Int, Contribution> {
        val contribution = answerLiked.copy(liked = !answerLiked.liked, numberStars = if(answerLiked.liked) answerLiked.numberStars-1 else answerLiked.numberStars+1)
        return Pair(position, contribution)
    }

    /**
     * The result is ignored, so a failed like never changes the state or undoes the local toggle.
     */
    fun likeAnswer(answerId: Int) {
        viewModelScope.launch {
            contributionsUseCase.likeComment(answerId)
        }
    }

    fun saveAnswer(answer: String, teacherDashboardViewEffect: TeacherDashboardViewEffect) {
        // An empty answer does nothing, and only a NavigateToAnswers effect carries the question
        // and user data the save needs.
        if (answer.isNotEmpty()) {
            viewModelScope.launch {
                if (teacherDashboardViewEffect is TeacherDashboardViewEffect.NavigateToAnswers) {
                    // Results other than Success and Error, such as Loading, leave the state
                    // unchanged.
                    when (val result = contributionsUseCase.saveAnswerContribution(answer, teacherDashboardViewEffect.question.materialId, teacherDashboardViewEffect.question.relatedComment)) {
                        is RenmefenResult.Success -> handleAnswerSuccess(result.data!!, teacherDashboardViewEffect.username, teacherDashboardViewEffect.avatar)
                        is RenmefenResult.Error -> handleAnswerError()
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun handleAnswerError() {
        _viewState.value = TeacherAnswerUiState.AnswerInvalid
    }

    private fun handleAnswerSuccess(answer: Contribution, currentUsername: String, currentAvatar: String) {
        // The author is set on the returned contribution itself, built from 0, the current avatar
        // and the current username, before the object is published.
        answer.author = Author(0, currentAvatar, currentUsername)
        _viewState.value = TeacherAnswerUiState.NewAnswerSuccess(answer)
    }
}
