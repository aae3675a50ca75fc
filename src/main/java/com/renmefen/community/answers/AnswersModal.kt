/*
 * Bottom sheet that shows one question or contribution with its answers and lets the user post or
 * like answers. SharedContributionsViewModel says which contribution to open, and the sheet
 * forwards that to AnswersViewModel. The AnswerUiState coming back drives the header, the list,
 * the progress bar and the error view. Likes rewrite one adapter row in place, and new answers are
 * appended. On destroy, the sheet tells the shared view model whether to reload the question list
 * or simply go back. The player is paused while the view exists and resumed after it is gone.
 */
package com.renmefen.community.answers

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.community.ContributionInterface
import com.renmefen.community.R
import com.renmefen.community.SharedContributionsUiEffect
import com.renmefen.community.databinding.CommentsFragmentBinding
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.domain.model.notifications.NotificationType
import com.renmefen.shared.extensions.concatColorText
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.hideKeyboard
import com.renmefen.shared.utils.HandleTextWatcher
import com.renmefen.shared.viewmodels.materialview.SharedMaterialViewViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named


const val TEACHER_QUESTION_ANSWERS_BOTTOMSHEET_TAG = "questionAnswersBottomSheet"

class AnswersModal : BottomSheetDialogFragment(), ContributionInterface {
    /**
     * The binding is nullable because the view can be gone while the fragment lives. Every access
     * goes through a null-safe call, so late callbacks do nothing.
     */
    private var binding: CommentsFragmentBinding? = null
    private val viewModel: AnswersViewModel by viewModel(named("answersViewModel"))
    /**
     * sharedViewModel is scoped to the activity, so this instance and the material view model are
     * shared with the screen that opened the sheet. The named qualifiers pick the matching Koin
     * definitions.
     */
    private val sharedContributionsViewModel by sharedViewModel<SharedContributionsViewModel>(named("answerSharedViewModel"))
    private val sharedViewModel by sharedViewModel<SharedMaterialViewViewModel>(named("materialViewSharedViewModel"))
    /**
     * The like is sent to the view model first, and then the row is updated locally without
     * waiting for any result.
     */
    private val onAnswerLiked = { contribution: Contribution, position: Int ->
        viewModel.likeAnswer(contribution.id)
        handleAnswerLiked(contribution, position)
    }
    private val answersAdapter = AnswersAdapter(onAnswerLiked)

    private fun handleAnswerLiked(contribution: Contribution, position: Int) {
        // The returned pair holds the row index first and the updated contribution second, and
        // both go straight into the adapter.
        val updatedData = viewModel.updateQuestionLiked(contribution, position)
        answersAdapter.updateElement(updatedData.second, updatedData.first)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_RESIZE makes the keyboard shrink the window, which keeps the answer field visible
        // while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = CommentsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the recycler are set up before observers, so any state that arrives has an
        // adapter to fill. The player is paused here and resumed in onDestroyView.
        addListeners()
        setUpRecyclerView()
        addObservers()
        sharedViewModel.setTogglePlayPausePlayer(false)
    }

    override fun getTheme() = R.style.FeedbackBottomSheetDialog

    override fun onStart() {
        super.onStart()
        // Forces the sheet to full screen height. Its peek height equals the display height, and
        // because it cannot be hidden, dragging never collapses it out of view.
        dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.apply {
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(this).apply {
                peekHeight = resources.displayMetrics.heightPixels
                isHideable = false
            }
            requestLayout()
        }
    }

    private fun addObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding?.progressBar?.toggleVisibility(false)
            // The progress bar is hidden first on every state, so only Loading shows it. Error,
            // like any state not matched here, ends in showErrorState.
            when (state) {
                is AnswerUiState.Loading -> {
                    binding?.progressBar?.toggleVisibility(true)
                }

                is AnswerUiState.LoadAnswersSuccess -> {
                    showAnswers(state.answers)
                }

                is AnswerUiState.LoadAnswersWithDetailsSuccess -> {
                    showAnswers(state.answers)
                    fillQuestion(state.contributionParent, state.notificationType, state.materialTitle)
                }

                is AnswerUiState.NewAnswerSuccess -> {
                    handleAnswerSuccess(state.answer)
                }

                is AnswerUiState.AnswerInvalid -> {
                    handleAnswerError()
                }

                else -> showErrorState()
            }
        }

        // NavigateToAnswers fills the header straight from the contribution. SetupAnswers leaves
        // the header to the later LoadAnswersWithDetailsSuccess state.
        sharedContributionsViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SharedContributionsUiEffect.NavigateToAnswers -> {
                    viewModel.getDataAnswers(state.contribution)
                    fillQuestion(state.contribution)
                }

                is SharedContributionsUiEffect.SetupAnswers -> {
                    viewModel.getConversationAndAnswers(state.contribution, state.notificationType, state.username, state.avatar)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun handleAnswerError() {
        Toast.makeText(context, getString(R.string.generic_error_message), Toast.LENGTH_SHORT).show()
    }

    private fun handleAnswerSuccess(newComment: Contribution?) {
        // Even a null answer still clears the field and hides the keyboard.
        binding?.let { binding ->
            newComment?.let {
                answersAdapter.addAnswer(it)

            }
            binding.answer.text = null
            context?.let { context ->
                context.hideKeyboard(binding.answer)
            }
        }
    }

    private fun showAnswers(answers: List<Contribution>) {
        // An empty list leaves the empty view and the recycler exactly as they were.
        if (answers.isNotEmpty()) {
            binding?.apply {
                emptyPatternView.toggleVisibility(false)
                answersAdapter.updateList(answers)
                answersRecycler.toggleVisibility(true)
            }
        }
    }

    private fun showErrorState() {
        binding?.apply {
            progressBar.toggleVisibility(false)
            answersRecycler.toggleVisibility(false)
            // The empty-pattern view is reused to show the error message, an offline illustration
            // and a retry button.
            emptyPatternView.setPatternTitle(R.string.generic_error_message)
            emptyPatternView.setPatternImage(R.drawable.illustration_offline_mode)
            emptyPatternView.setButtonText(R.string.message_try_again)
            emptyPatternView.setButtonVisibility(true)
            emptyPatternView.toggleVisibility(true)
        }
    }

    private fun addListeners() {
        binding?.apply {
            closeIcon.setOnClickListener {
                context?.hideKeyboard(it)
                dialog?.dismiss()
            }
            saveAnswer.setOnClickListener { saveAnswerQuestion() }
            // The send button tint is updated on each text change.
            answer.addTextChangedListener(
                HandleTextWatcher { toggleSentButton(answer.text.toString()) }
            )
        }
    }

    private fun setUpRecyclerView()  {
        binding?.answersRecycler?.apply {
            adapter = answersAdapter
            // Without an item animator, a row rewritten by a like updates without a change
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun fillQuestion(
        contribution: Contribution,
        notificationType: NotificationType = NotificationType.Other,
        materialTitle: String = ""
    ) {
        // With the defaults (Other and an empty title), the header label comes from the
        // contribution itself. Any other notification type uses the given materialTitle.
        binding?.let {

            if (notificationType != NotificationType.Other) {
                fillParentComment(notificationType, materialTitle)
            } else {
                fillContribution(contribution)
            }
            it.username.text = contribution.author?.username
            it.createdAt.text =
                contribution.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            it.avatar.load(contribution.author?.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }

            setContent(contribution)
        }
    }

    private fun fillParentComment(
        notificationType: NotificationType,
        materialTitle: String
    ) {
        // Blog comments and contribution replies get the blog label, question comments get the
        // class-question label, and everything else gets the class-contribution label.
        val title = if (notificationType is NotificationType.CommentBlog ||
            notificationType == NotificationType.CommentContributionReply
        ) {
            R.string.community_label_comment_blog
        } else if (notificationType is NotificationType.CommentQuestion) {
            R.string.community_label_class_question
        } else {
            R.string.community_label_class_contribution
        }

        // Only the materialTitle part is given the sky color.
        binding?.classTitle?.concatColorText(
            title, null, materialTitle, null,
            R.color.sky_46
        )
    }

    private fun fillContribution(contribution: Contribution) {
        val title = if (contribution.isQuestion) {
            R.string.community_label_class_question
        } else {
            R.string.community_label_class_contribution
        }

        binding?.classTitle?.concatColorText(
            title, null, contribution.materialTitle, null,
            R.color.sky_46
        )
    }

    private fun setContent(contribution: Contribution) {
        binding?.let { it ->
            setContribution(contribution, it.contentContribution, context)
            it.likes.apply {
                setNumberOfLikes(contribution.numberStars)
                hasLike(contribution.liked)
            }
        }
    }

    private fun saveAnswerQuestion() {
        binding?.let {
            // The current effect identifies the contribution being answered. When the value is
            // null, nothing is sent.
            val uiEffect = sharedContributionsViewModel.viewState.value as SharedContributionsUiEffect?

            uiEffect?.let { currentUiEffect ->
                val answer = it.answer.text.toString()
                viewModel.saveAnswer(answer, currentUiEffect)
            }
        }
    }

    /**
     * Only the latest state counts. If any later state has replaced NewAnswerSuccess, the
     * questions are not reloaded.
     */
    private fun goBack() {
        val state = viewModel.viewState.value

        if (state is AnswerUiState.NewAnswerSuccess) {
            sharedContributionsViewModel.reloadQuestions()
        } else {
            sharedContributionsViewModel.backToQuestions()
        }
    }

    override fun onDestroy() {
        // goBack runs here so the question screen is notified whenever the sheet is torn down. The
        // adapter is detached before the binding is dropped.
        goBack()
        binding?.answersRecycler?.adapter = null
        binding = null
        super.onDestroy()
    }

    private fun toggleSentButton(answer: String) {
        // The icon is tinted sky when there is text to send and mist when the field is empty.
        val color = if (answer.isNotEmpty()) R.color.sky_60 else R.color.mist_50
        binding?.saveAnswer?.setColorFilter(
            ContextCompat.getColor(requireContext(), color),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resumes the player that onViewCreated paused.
        sharedViewModel.setTogglePlayPausePlayer(true)
    }
}
