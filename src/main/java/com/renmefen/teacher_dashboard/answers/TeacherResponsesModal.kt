/*
 * Shows one question with its answers in a full-height bottom sheet and lets the teacher post
 * answers and like them. When the shared view model emits NavigateToAnswers, the fragment asks its
 * own view model for that question's answers and fills the question header. The answers view
 * model's states then drive the progress bar, the list, a toast or the error pattern. Likes update
 * the row locally through the adapter, and sending reads the text field. On destroy, the last
 * answer state decides whether the shared view model reloads the questions or just goes back.
 */
package com.renmefen.teacher_dashboard.answers

import android.content.Context
import android.os.Bundle
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.extensions.concatColorText
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.replaceClassesHtml
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.HandleTextWatcher
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.TeacherDashboardSharedViewModel
import com.renmefen.teacher_dashboard.TeacherDashboardViewEffect
import com.renmefen.teacher_dashboard.databinding.FragmentTeacherResponsesFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class TeacherResponsesModal : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every access uses a safe call, so a callback
     * that runs after teardown does nothing.
     */
    private var binding: FragmentTeacherResponsesFragmentBinding? = null
    /**
     * Koin resolves each view model by its qualifier: this one is scoped to the fragment, while
     * the shared one is shared with the hosting activity.
     */
    private val viewModel by viewModel<TeacherAnswersViewModel>(named("teacherResponsesViewModel"))
    private val sharedViewModel by sharedViewModel<TeacherDashboardSharedViewModel>(named("teacherDashboardSharedViewModel"))

    /**
     * Sends the like, updates the row at once without waiting for any result, then records the
     * analytics event.
     */
    private val onAnswerLiked = { answer: Contribution, position: Int ->
        viewModel.likeAnswer(answer.id)
        handleAnswerLiked(answer, position)
        sharedViewModel.trackLikeButtonEvent()
    }

    /**
     * Built once with the fragment, so it outlives each view; onDestroy detaches it from the
     * RecyclerView.
     */
    private val answersAdapter: TeacherAnswersAdapter = TeacherAnswersAdapter(onAnswerLiked)

    private fun handleAnswerLiked(question: Contribution, position: Int) {
        // The view model returns both the row index and the updated item, so the row that is
        // redrawn is the index it returns.
        val (positionToUpdate, updatedQuestion) = viewModel.updateQuestionLiked(question, position)
        answersAdapter.updateElement(updatedQuestion, positionToUpdate)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize mode shrinks the sheet when the keyboard opens, so the answer field stays above
        // the keyboard.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        binding = FragmentTeacherResponsesFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListeners()
        setUpRecyclerView()
        addObservers()
        showHideSendButton()
    }

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialog

    override fun onStart() {
        super.onStart()
        // Making the Material sheet container match its parent and setting peek height to the
        // screen height opens it fully. For example, heightPixels 2000 gives a peek of 2000. With
        // isHideable false, it can't be swiped away to hidden.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val screenHeight = bottomSheet.resources.displayMetrics.heightPixels
            behavior.peekHeight = screenHeight
            behavior.isHideable = false
            // Needed so the changed layoutParams height takes effect.
            bottomSheet.requestLayout()
        }
    }

    private fun addObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { uiState ->
            binding?.progressBar?.toggleVisibility(show = false)
            when (uiState) {
                is TeacherAnswerUiState.Loading -> {
                    binding?.progressBar?.toggleVisibility(show = true)
                }

                is TeacherAnswerUiState.LoadAnswersSuccess -> {
                    showAnswers(uiState.answers)
                }

                is TeacherAnswerUiState.NewAnswerSuccess -> {
                    handleAnswerSuccess(uiState.answer)
                }

                is TeacherAnswerUiState.AnswerInvalid -> {
                    handleAnswerError()
                }

                else -> {
                    showErrorState()
                }
            }
        }

        sharedViewModel.viewState.observe(viewLifecycleOwner) { viewEffect ->
            if (viewEffect is TeacherDashboardViewEffect.NavigateToAnswers) {
                val question = viewEffect.question
                viewModel.getQuestionAnswers(question.id)
                fillQuestion(question)
            }
        }
    }

    private fun handleAnswerError() {
        Toast.makeText(context, getString(R.string.generic_error_message), Toast.LENGTH_SHORT).show()
    }

    private fun handleAnswerSuccess(newComment: Contribution?) {
        binding?.let { teacherResponsesModal ->
            newComment?.let { answersAdapter.addAnswer(it) }
            teacherResponsesModal.answer.text = null
            val context: Context = teacherResponsesModal.answer.context
            val inputMethodManager =
                context.applicationContext
                    .getSystemService(
                        Context.INPUT_METHOD_SERVICE,
                    ) as? InputMethodManager

            // Uses the answer field's window token with no flags to close the keyboard it opened.
            inputMethodManager?.hideSoftInputFromWindow(teacherResponsesModal.answer.windowToken, 0)
        }
        // Runs even when the binding is gone, so the event is still tracked.
        sharedViewModel.trackAnswerPublishedEvent()
    }

    private fun showAnswers(answers: List<Contribution>) {
        // An empty list changes nothing on screen, so whatever was visible before stays as it is.
        if (answers.isNotEmpty()) {
            binding?.let { teacherResponsesModal ->

                with(teacherResponsesModal) {
                    emptyPatternView.toggleVisibility(show = false)
                    answersAdapter.updateList(answers)
                    answersRecycler.toggleVisibility(show = true)
                }
            }
        }
    }

    private fun showErrorState() {
        binding?.let { responses ->

            with(responses) {
                progressBar.toggleVisibility(show = false)
                answersRecycler.toggleVisibility(show = false)
                // Reuses the empty-pattern view as the error screen: error title, offline
                // illustration and a try-again button.
                emptyPatternView.setPatternTitle(R.string.generic_error_message)
                emptyPatternView.setPatternImage(R.drawable.illustration_offline_mode)
                emptyPatternView.setButtonText(R.string.message_try_again)
                emptyPatternView.setButtonVisibility(visibility = true)
                emptyPatternView.toggleVisibility(show = true)
            }
        }
    }

    private fun addListeners() {
        binding?.apply {
            // Dismissing the dialog leads on to onDestroy, where goBack informs the shared view
            // model.
            closeIcon.setOnClickListener {
                dialog?.dismiss()
            }

            saveAnswer.setOnClickListener {
                saveAnswerQuestion()
            }
        }
    }

    private fun setUpRecyclerView() {
        binding?.apply {
            answersRecycler?.let { rv ->
                rv.adapter = answersAdapter
                // With no animator, updateElement redraws a liked row without a change animation.
                rv.itemAnimator = null
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            }
        }
    }

    private fun fillQuestion(question: Contribution) {
        binding?.apply {
            classTitle.concatColorText(
                R.string.course_title,
                question.materialTitle,
                color = R.color.sky_46,
            )
            username.text = question.author?.username
            // Parses the timestamp as a literal-Z ISO pattern such as 2020-01-31T10:15:30.000Z.
            createdAt.text = question.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val imageLoader = Coil.imageLoader(avatar.context)
            // Loads the author avatar with a crossfade and a circle crop; the request is queued,
            // so it finishes asynchronously.
            val request = ImageRequest.Builder(avatar.context)
                .data(question.author?.avatar)
                .target(avatar)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.enqueue(request)
            setContent(question)
        }
    }

    private fun setContent(question: Contribution) {
        binding?.apply {
            // Falls back to the title when the content is an empty string.
            val content = question.content.ifEmpty { question.title }
            val htmlContent = content.replaceClassesHtml()
            val html =
                HtmlFormatter.formatHtml(
                    HtmlFormatterBuilder()
                        .setHtml(htmlContent)
                        .setImageGetter(HtmlHttpImageGetter(contentContribution))
                )
            contentContribution.text = html
        }
    }

    private fun saveAnswerQuestion() {
        binding?.let {
            with(it) {
                // Sends whatever value the shared view state holds at click time. If it holds
                // none, nothing is sent.
                sharedViewModel.viewState.value?.let { question ->
                    val answerContent = answer.text.toString()
                    viewModel.saveAnswer(answerContent, question)
                }
            }
        }
    }

    private fun goBack() {
        // Only the latest state counts. If it is NewAnswerSuccess, the question list reloads. A
        // Loading or error state, or no state, means a plain return.
        when (viewModel.viewState.value) {
            is TeacherAnswerUiState.NewAnswerSuccess -> {
                sharedViewModel.reloadQuestions()
            }
            else -> {
                sharedViewModel.backToQuestions()
            }
        }
    }

    override fun onDestroy() {
        // Runs before the binding is cleared; it reads only view model state.
        goBack()
        // The adapter is a field that outlives the view, so it is detached before the binding is
        // dropped.
        binding?.answersRecycler?.adapter = null
        binding = null
        super.onDestroy()
    }

    /**
     * Adds a watcher to the answer field. The send icon's tint reflects whether the field holds
     * text after each change.
     */
    fun showHideSendButton() {
        binding?.let { response ->
            response.answer.addTextChangedListener(
                HandleTextWatcher {
                    // Non-empty text tints the icon sky_60; an empty field tints it mist_50.
                    if (response.answer.text.toString().isNotEmpty()) {
                        response.saveAnswer.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.sky_60),
                            PorterDuff.Mode.SRC_ATOP,
                        )
                    } else {
                        response.saveAnswer.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.mist_50),
                            PorterDuff.Mode.SRC_ATOP,
                        )
                    }
                },
            )
        }
    }
}
