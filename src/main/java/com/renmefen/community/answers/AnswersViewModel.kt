/*
 * Loads the answers for a contribution and publishes each outcome as an AnswerUiState through
 * viewState. There are two ways in. getDataAnswers fetches only the answer list, while
 * getConversationAndAnswers first stores the notification context and then also fetches the parent
 * contribution. Each parent load keeps the parent in contribution, and setAnswerToANotification
 * later reads it, so saving from a notification depends on an earlier successful parent load.
 * Liking is split in two: updateQuestionLiked builds the toggled item locally, and likeAnswer
 * sends the request.
 */
package com.renmefen.community.answers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.community.SharedContributionsUiEffect
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.contributions.Author
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.contributions.ContributionDetails
import com.renmefen.domain.model.notifications.NotificationType
import com.renmefen.domain.usecases.contributions.ContributionsUseCase

import kotlinx.coroutines.launch

class AnswersViewModel(
    private val contributionsUseCase: ContributionsUseCase
) : ViewModel() {
    /**
     * Starts as Loading, so observers see a loading state before any fetch has returned.
     */
    private val _viewState = MutableLiveData<AnswerUiState>(AnswerUiState.Loading)
    val viewState: LiveData<AnswerUiState> = _viewState
    /**
     * These three are set only by getConversationAndAnswers. They stay empty strings if the screen
     * was opened through getDataAnswers.
     */
    private var materialTitle = ""
    private var currentAvatar = ""
    private var currentUsername = ""
    /**
     * Assigned only in handleContributionParentSuccess and read in setAnswerToANotification. It
     * must be set before a notification answer is saved.
     */
    private lateinit var contribution: Contribution

    /*
    We need to the get the data from two diferent case
        when is a question show only the Answers
        when is a comment we must to to the search the notification type
    */
    private var notificationType: NotificationType = NotificationType.Other

    /**
     * Neither branch asks for parent content, so a successful load always ends in
     * LoadAnswersSuccess. Comments need the material id as well as their own id.
     */
    fun getDataAnswers(contribution: Contribution) {
        if (contribution.isQuestion) {
            getQuestionAnswers(contribution.id)
        } else {
            getCommentAnswers(contribution.id, contribution.materialId)
        }
    }

    fun getConversationAndAnswers(
        contribution: Contribution,
        notificationType: NotificationType,
        username: String,
        avatar: String
    ) {
        this.notificationType = notificationType
        this.currentUsername = username
        this.currentAvatar = avatar
        this.materialTitle = contribution.materialTitle

        // CommentContributionReply and every type not listed here both use the blog endpoint.
        // Material comments and questions request their parent content instead. All of these paths
        // reach handleContributionParentSuccess on success.
        if (notificationType is NotificationType.CommentContributionReply) {
            getBlogAnswers(contribution.id, contribution.materialId)
        } else if (notificationType is NotificationType.CommentMaterial) {
            getCommentAnswers(contribution.id, contribution.materialId, true)
        } else if (notificationType is NotificationType.CommentQuestion) {
            getQuestionAnswers(contribution.id, true)
        } else {
            getBlogAnswers(contribution.id, contribution.materialId)
        }
    }

    private fun getCommentAnswers(
        commentId: Int,
        materialId: Int,
        getParentContent: Boolean = false
    ) {
        viewModelScope.launch {
            val renmefenResult =
                contributionsUseCase.getCommentAnswers(commentId, materialId, getParentContent)
            // Success is turned into an answer state, Loading is passed through, and any other
            // result becomes Error.
            _viewState.value = if (renmefenResult is RenmefenResult.Success) {
                // Each answer gets the material id that was passed in. This list is used only when
                // getParentContent is false; the parent branch passes renmefenResult.data unchanged.
                val answerList = renmefenResult.data.contributions.map {
                    it.copy(materialId = materialId)
                }
                if (getParentContent) handleContributionParentSuccess(renmefenResult.data)
                else handleQuestionsSuccess(answerList)
            } else if (renmefenResult is RenmefenResult.Loading) {
                AnswerUiState.Loading
            } else {
                AnswerUiState.Error
            }
        }
    }

    private fun getBlogAnswers(contributionId: Int, materialId: Int) {
        viewModelScope.launch {
            val renmefenResult = contributionsUseCase.getBlogAnswers(contributionId, materialId)
            _viewState.value = if (renmefenResult is RenmefenResult.Success) {
                handleContributionParentSuccess(renmefenResult.data)
            } else if (renmefenResult is RenmefenResult.Loading) {
                AnswerUiState.Loading
            } else {
                AnswerUiState.Error
            }
        }
    }

    /**
     * Keeps the parent so a later saveAnswer from a notification can target it. The notification
     * type and title come from the last getConversationAndAnswers call.
     */
    private fun handleContributionParentSuccess(details: ContributionDetails): AnswerUiState {
        contribution = details.contributionParent
        return AnswerUiState.LoadAnswersWithDetailsSuccess(
            answersList = details.contributions,
            contribution =details.contributionParent,
            notificationType = notificationType,
            materialTitle = materialTitle
        )
    }

    /**
     * With getParentContent true the parent and its answers go into the details state. Otherwise
     * only the answer list is shown.
     */
    private fun getQuestionAnswers(questionId: Int, getParentContent: Boolean = false) {
        viewModelScope.launch {
            val renmefenResult =
                contributionsUseCase.getQuestionAnswers(questionId, getParentContent)

            _viewState.value = if (renmefenResult is RenmefenResult.Success) {
                if (getParentContent) handleContributionParentSuccess(renmefenResult.data)
                else handleQuestionsSuccess(renmefenResult.data.contributions)
            } else if (renmefenResult is RenmefenResult.Loading) {
                AnswerUiState.Loading
            } else {
                AnswerUiState.Error
            }
        }
    }

    private fun handleQuestionsSuccess(answersList: List<Contribution>): AnswerUiState {
        return AnswerUiState.LoadAnswersSuccess(
            answersList = answersList
        )
    }

    /**
     * Pure calculation that touches neither the view state nor the network. For example, liked
     * true with 5 stars gives liked false with 4, and liked false with 5 gives true with 6. The
     * position is returned unchanged so the caller can replace that list item.
     */
    fun updateQuestionLiked(answerLiked: Contribution, position: Int): Pair<Int, Contribution> {
        val contributionLiked = answerLiked.copy(
            liked = !answerLiked.liked,
            numberStars = if (answerLiked.liked) answerLiked.numberStars -1
            else answerLiked.numberStars +1
        )
        return Pair(position, contributionLiked)
    }

    /**
     * The result of likeComment is ignored and viewState is not changed. The visible toggle comes
     * from updateQuestionLiked.
     */
    fun likeAnswer(answerId: Int) {
        viewModelScope.launch {
            contributionsUseCase.likeComment(answerId)
        }
    }

    /**
     * Save answers is based on the data from both the activities that need to call and perform the same function
     * [sharedContributionsUiEffect] represent that parameter that is the selector that define which was the origin of this call;
     * any other effect means the call comes from the notifications section
     */
    fun saveAnswer(
        answer: String,
        sharedContributionsUiEffect: SharedContributionsUiEffect
    ) {
        // An empty answer is dropped without any state change. Whitespace-only text is not empty
        // and still gets sent.
        if(answer.isNotEmpty()) {
            //when is going to be response a comment activity
            if(sharedContributionsUiEffect is SharedContributionsUiEffect.NavigateToAnswers) {
                setAnswerToAContribution(
                    sharedContributionsUiEffect.contribution,
                    answer,
                    sharedContributionsUiEffect
                )
            }
            else {
                setAnswerToANotification(answer)
            }
        }
    }

    private fun setAnswerToANotification(answer: String) {
        viewModelScope.launch {
            // Reads the parent stored by the most recent parent load, not a contribution passed in
            // by the caller.
            val materialId = contribution.materialId
            val contributionId = contribution.id
            // Only reply and blog notifications are saved as blog comments. This matches
            // getConversationAndAnswers, where CommentBlog falls into the blog branch.
            val isBlogComment = when(notificationType){
                is NotificationType.CommentContributionReply,
                is NotificationType.CommentBlog -> true
                else -> false
            }
            val renmefenResult = contributionsUseCase.saveAnswerContribution(
                answer,
                materialId,
                contributionId,
                isBlogComment
            )
            // Results other than Success or Error, such as Loading, leave viewState as it is.
            if(renmefenResult is RenmefenResult.Success)
                handleAnswerSuccess(
                    renmefenResult.data,
                    currentUsername,
                    currentAvatar
                )
            else if (renmefenResult is RenmefenResult.Error)
                handleAnswerError()
        }
    }

    private fun setAnswerToAContribution(
        contribution: Contribution,
        comment: String,
        sharedContributionAction: SharedContributionsUiEffect.NavigateToAnswers
    ) {
        viewModelScope.launch {
            // The caller passes the effect's own contribution as the contribution parameter, so
            // this material id belongs to the same item.
            val materialId = sharedContributionAction.contribution.materialId
            // Questions are answered through their related comment id, not their own id. For
            // example, a question with id 12 and relatedComment 7 is saved against 7. This path
            // never marks the answer as a blog comment.
            val contributionId = if(contribution.isQuestion)
                contribution.relatedComment
            else contribution.id
            val renmefenResult = contributionsUseCase.saveAnswerContribution(
                comment,
                materialId,
                contributionId,
                false
            )
            if(renmefenResult is RenmefenResult.Success)
                handleAnswerSuccess(
                    renmefenResult.data,
                    sharedContributionAction.username,
                    sharedContributionAction.avatar
                )
            else if (renmefenResult is RenmefenResult.Error)
                handleAnswerError()
        }
    }

    private fun handleAnswerError() {
        // AnswerInvalid replaces the whole view state, including any answer list currently shown.
        _viewState.value = AnswerUiState.AnswerInvalid
    }

    private fun handleAnswerSuccess(answer: Contribution, username: String, avatar: String) {
        // Changes the returned answer in place and gives it author id 0. On the notification path
        // the name and avatar are the stored values, which are empty if getConversationAndAnswers
        // was never called.
        answer.author = Author(
            0,
            avatar,
            username
        )
        _viewState.value = AnswerUiState.NewAnswerSuccess(answer)
    }
}
