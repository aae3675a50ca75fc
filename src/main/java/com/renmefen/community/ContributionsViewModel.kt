/*
 * Loads comments, answers and questions through the use case on viewModelScope and publishes each
 * result as one ContributionsUiState, which the screen observes as LiveData. Fetch results are
 * merged into an existing Success, so comments and questions sit side by side, while any error or
 * loading result replaces the whole state. getComments records the material id that getAnswers
 * later reuses, so it has to run first. Like requests go to the use case without touching state;
 * the screen flips the like locally through updateCommentLiked or updateQuestionLiked, which edit
 * the list in place and set isUpdated.
 */
package com.renmefen.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renmefen.community.ContributionsUiState.Loading
import com.renmefen.community.ContributionsUiState.Success
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.usecases.contributions.ContributionsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Connects the ContributionsUseCase with the screen
 */
class ContributionsViewModel(
    private val contributionsUseCase: ContributionsUseCase,
) : ViewModel() {
    /**
     * Starts as Loading; each coroutine writes the whole state, so when requests overlap the one
     * that finishes last wins.
     */
    private val _contributionsState = MutableStateFlow<ContributionsUiState>(Loading)
    val contributionsState: LiveData<ContributionsUiState> = _contributionsState.asLiveData()
    /**
     * Stays 0 until getComments runs; getAnswers sends whatever value it holds with every answers
     * request.
     */
    var m_MaterialId: Int = 0

    fun getQuestions(
        materialId: Int,
        courseId: Int,
    ) {
        viewModelScope.launch {
            // An error or connection error replaces both loaded lists with Error, and a Loading
            // result resets the state to Loading.
            _contributionsState.value =
                when (
                    val questions =
                        contributionsUseCase.getQuestions(
                            materialId,
                            courseId,
                        )
                ) {
                    is RenmefenResult.Success -> handleQuestionsSuccess(questions.data)
                    is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> ContributionsUiState.Error
                    is RenmefenResult.Loading -> Loading
                }
        }
    }

    /**
     * Updates the currently state of the question list
     */
    private fun handleQuestionsSuccess(questions: List<Contribution>): ContributionsUiState =
        if (_contributionsState.value is Success) {
            (_contributionsState.value as Success).copy(questions = questions, isUpdated = false)
        } else {
            // With no earlier Success, comments start as the empty default list.
            Success(questions = questions, isUpdated = false)
        }

    fun getComments(materialId: Int) {
        // Stored before the request starts, so getAnswers can use it even while the comments are
        // still loading.
        m_MaterialId = materialId
        viewModelScope.launch {
            _contributionsState.value =
                when (val comments = contributionsUseCase.getComments(materialId)) {
                    is RenmefenResult.Success -> handleCommentsSuccess(comments.data)
                    is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> ContributionsUiState.Error
                    is RenmefenResult.Loading -> Loading
                }
        }
    }

    /**
     * Gets the answers for a given @param{commentId}
     */
    fun getAnswers(commentId: Int) {
        viewModelScope.launch {
            // The answers replace the comments list of the current state; they are not added to
            // it.
            _contributionsState.value =
                when (
                    val comments =
                        contributionsUseCase.getCommentAnswers(
                            commentId,
                            m_MaterialId
                        )
                ) {
                    is RenmefenResult.Success -> handleCommentsSuccess(comments.data)
                    is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> ContributionsUiState.Error
                    is RenmefenResult.Loading -> Loading
                }
        }
    }

    /**
     * Updates the currently state of the comment list
     */
    private fun handleCommentsSuccess(comments: List<Contribution>) =
        if (_contributionsState.value is Success) {
            (_contributionsState.value as Success).copy(comments = comments, isUpdated = false)
        } else {
            Success(comments = comments, isUpdated = false)
        }

    fun showLoading() {
        // Drops any loaded lists, so the next fetch builds a fresh Success with only its own list
        // filled.
        _contributionsState.value = Loading
    }

    /**
     * Add or remove a like to a question
     */
    fun likeQuestion(questionId: Int) {
        viewModelScope.launch {
            // The result is ignored; the visible like state changes only through
            // updateQuestionLiked.
            contributionsUseCase.likeQuestion(questionId)
        }
    }

    /**
     * Add or remove a like to a comment or reply
     */
    fun likeComment(commentId: Int) {
        viewModelScope.launch {
            contributionsUseCase.likeComment(commentId)
        }
    }

    /**
     * Updates the comment like UI state
     */
    fun updateCommentLiked(commentLiked: Contribution): Pair<Int, Contribution>? {
        // The state must be Success, or this cast throws; if the cast to MutableList yields null,
        // the method returns null and leaves the state alone.
        val updatedComments =
            (_contributionsState.value as Success)
                .comments as? MutableList

        updatedComments?.let {
            // indexOf matches by equals, so commentLiked must equal an element still in the list;
            // otherwise the index is -1.
            val commentIndex = it.indexOf(commentLiked)
            // Flips the like and moves the star count with it: liked with 5 stars becomes not
            // liked with 4, and not liked with 5 becomes liked with 6.
            val updatedComment =
                commentLiked.copy(
                    liked = !commentLiked.liked,
                    numberStars =
                        if (commentLiked.liked) {
                            commentLiked.numberStars - 1
                        } else {
                            commentLiked.numberStars + 1
                        },
                )
            it[commentIndex] = updatedComment
            // isUpdated true marks this Success as a local like change, unlike fetch results,
            // which set it to false.
            _contributionsState.value =
                (_contributionsState.value as Success).copy(
                    comments = it,
                    isUpdated = true,
                )
            // Returns the changed position together with the new item.
            return Pair(commentIndex, updatedComment)
        } ?: return null
    }

    /**
     * Updates the question like UI state
     */
    fun updateQuestionLiked(questionLiked: Contribution): Pair<Int, Contribution>? {
        // Same Success precondition and null result as for comments, applied to the question list.
        val updatedQuestions =
            (_contributionsState.value as Success)
                .questions as? MutableList

        updatedQuestions?.let {
            val questionIndex = it.indexOf(questionLiked)
            // Same toggle arithmetic as for comments: a liked question with 3 stars becomes not
            // liked with 2.
            val updatedQuestion =
                questionLiked.copy(
                    liked = !questionLiked.liked,
                    numberStars =
                        if (questionLiked.liked) {
                            questionLiked.numberStars - 1
                        } else {
                            questionLiked.numberStars + 1
                        },
                )
            it[questionIndex] = updatedQuestion
            // The same list instance is passed back, as for comments.
            _contributionsState.value =
                (_contributionsState.value as Success).copy(
                    questions = it,
                    isUpdated = true,
                )
            return Pair(questionIndex, updatedQuestion)
        } ?: return null
    }
}
