/*
 * Shows the questions and comments posted on the current material as two switchable lists, with a
 * loading spinner, an empty state and an error state. On view creation it observes
 * ContributionsViewModel's contributionsState, wires the tab, new-contribution and try-again
 * buttons, asks for loading, and then observes the activity-shared material state, whose ids
 * trigger the fetches. Every state emission goes through handleState, which picks one of the show*
 * methods that flip view visibility and tab colours. Likes go to the view model first and then
 * refresh one adapter row. The binding lives only between onCreateView and onDestroyView, so all
 * view access goes through a null-safe binding.
 */
package com.renmefen.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.renmefen.community.contributions.ContributionsAdapter
import com.renmefen.community.databinding.ContributionsFragmentBinding
import com.renmefen.community.newcontribution.NewContributionBottomSheet
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.materialview.SharedMaterialViewViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ContributionsFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so any binding?.let block that runs then
     * does nothing.
     */
    private var binding: ContributionsFragmentBinding? = null

    /**
     * Koin resolves this view model with the qualifier, scoped to this fragment. The next property
     * uses sharedViewModel, which Koin scopes to the host activity so that other screens see the
     * same material state.
     */
    private val viewModel: ContributionsViewModel by viewModel(
        qualifier = named("contributionsViewModel")
    )
    private val sharedViewModel: SharedMaterialViewViewModel by sharedViewModel(
        qualifier = named("materialViewSharedViewModel")
    )

    /**
     * Shared by both adapters. Properties initialize in declaration order, so this lambda and
     * detailsContribution are set before the adapters below capture them. The view model records
     * the like first, and then the handle*Like call asks it for the changed row.
     */
    private val likeContribution: (Contribution) -> Unit = {
        if (it.isQuestion) {
            viewModel.likeQuestion(it.id)
            handleQuestionLike(it)
        } else {
            viewModel.likeComment(it.id)
            handleCommentLike(it)
        }
    }

    /**
     * Only comments load answers. Tapping a question item has no effect.
     */
    private val detailsContribution: (Contribution) -> Unit = {
        if (!it.isQuestion) viewModel.getAnswers(it.id)
    }

    /**
     * Created with the fragment rather than the view, so the same adapters are reattached to the
     * new RecyclerViews each time the view is recreated.
     */
    private val questionsAdapter = ContributionsAdapter(likeContribution, detailsContribution)
    private val commentsAdapter = ContributionsAdapter(likeContribution, detailsContribution)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ContributionsFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on the next onViewCreated. The inner it is the state, which shadows the
        // binding.
        binding?.let {
            viewModel.contributionsState.observe(viewLifecycleOwner) {
                handleState(it)
            }
            setClickListeners(it)
        }
        // Requested before observeMaterialState, whose first emission starts the actual fetches.
        viewModel.showLoading()
        observeMaterialState()
        setUpRecyclerViews()
    }

    private fun setUpRecyclerViews() {
        binding?.let {
            with(it.questionRecycler) {
                adapter = questionsAdapter
                // With no item animator, notifyItemChanged from a like updates the row in place
                // without a change animation.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@ContributionsFragment.context)
            }
            with(it.commentsRecycler) {
                adapter = commentsAdapter
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@ContributionsFragment.context)
            }
        }
    }

    private fun observeMaterialState() {
        // LiveData redelivers the last value to a new observer, so every recreated view fetches
        // again. Comments need only a material id, but questions need both a course and a material
        // id.
        sharedViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.currentMaterialId?.let {
                viewModel.getComments(it)
            }
            if (viewState.currentCourseId != null && viewState.currentMaterialId != null) {
                getQuestions()
            }
        }
    }

    private fun setClickListeners(binding: ContributionsFragmentBinding) {
        binding.contributionButton.setOnClickListener { commentsClickListener(it) }
        binding.questionButton.setOnClickListener { questionsClickListener(it) }
        binding.newContributionButton.setOnClickListener { newContributionsClickListener(it) }
        // Try again hides the error view, shows loading and refetches both lists with the current
        // ids.
        binding.emptyPatternView.setTryAgainListener {
            binding.emptyPatternView.toggleVisibility(false)
            viewModel.showLoading()
            getComments()
            getQuestions()
        }
    }

    private fun newContributionsClickListener(view: View?) {
        view?.let {
            // The tag names the sheet in parentFragmentManager. Each tap creates and shows a new
            // sheet instance.
            NewContributionBottomSheet().show(parentFragmentManager, "NewContributionFragment")
        }
    }

    private fun questionsClickListener(view: View) {
        // Taps on the questions tab are ignored while the state is Loading or an error, because
        // only Success carries lists to show.
        if (viewModel.contributionsState.value is ContributionsUiState.Success) {
            if ((viewModel.contributionsState.value as ContributionsUiState.Success).questions.isNotEmpty()) {
                showQuestions()
            } else {
                showQuestionsEmptyState()
            }
        }
    }

    private fun getQuestions() {
        // A missing view state or a missing id becomes 0. For example, a state with a course id of
        // 7 and no material gives getQuestions(0, 7).
        val materialId = sharedViewModel.viewState.value?.let {
            it.currentMaterialId ?: 0
        } ?: kotlin.run {
            0
        }
        val sharedState = sharedViewModel.viewState.value
        val courseId = sharedState?.currentCourseId ?: 0
        viewModel.getQuestions(materialId, courseId)
    }

    private fun commentsClickListener(view: View) {
        if (viewModel.contributionsState.value is ContributionsUiState.Success) {
            if ((viewModel.contributionsState.value as ContributionsUiState.Success).comments.isNotEmpty()) {
                showComments()
            } else {
                showCommentsEmptyState()
            }
        }
    }

    private fun getComments() {
        val materialId = sharedViewModel.viewState.value?.currentMaterialId ?: 0
        viewModel.getComments(materialId)
    }

    private fun handleState(state: ContributionsUiState) {
        // The spinner is hidden on every state, and the Loading branch turns it back on.
        binding?.progressBar?.toggleVisibility(false)
        when (state) {
            is ContributionsUiState.Success -> {
                handleSuccessState(state)
            }
            is ContributionsUiState.Loading -> {
                showLoading()
            }
            else -> {
                showErrorState()
            }
        }
    }

    private fun handleSuccessState(state: ContributionsUiState.Success) {
        // When isUpdated is set, the adapters keep their lists and the visible tab does not
        // change. Otherwise both lists are replaced and the comments tab is selected, even if the
        // questions tab was active before.
        if (state.isUpdated.not()) {
            commentsAdapter.updateList(state.comments)
            questionsAdapter.updateList(state.questions)
            if (state.comments.isNotEmpty()) {
                showComments()
            } else {
                showCommentsEmptyState()
            }
        }
    }

    private fun handleCommentLike(contribution: Contribution) {
        // The view model returns the row index and the updated item, or null, in which case
        // nothing is refreshed. The item is passed as the change payload.
        val (index, item) = viewModel.updateCommentLiked(contribution) ?: return
        commentsAdapter.notifyItemChanged(index, item)
    }

    private fun handleQuestionLike(contribution: Contribution) {
        val (index, item) = viewModel.updateQuestionLiked(contribution) ?: return
        questionsAdapter.notifyItemChanged(index, item)
    }

    /**
     * Highlights the questions tab and hides both lists. The empty view reuses the
     * comments_empty_state title, and its try-again button stays hidden.
     */
    private fun showQuestionsEmptyState() {
        binding?.let {
            with(it) {
                buttonsContainer.toggleVisibility(true)
                progressBar.toggleVisibility(false)
                questionRecycler.toggleVisibility(false)
                commentsRecycler.toggleVisibility(false)
                emptyPatternView.setPatternTitle(R.string.comments_empty_state)
                emptyPatternView.setPatternImage(R.drawable.empty_state_resources)
                emptyPatternView.setButtonText(R.string.message_try_again)
                emptyPatternView.setButtonVisibility(false)
                emptyPatternView.toggleVisibility(true)
                toggleButton(
                    showComments = false,
                    contributionsButton = contributionButton,
                    questionButtons = questionButton
                )
            }
        }
    }

    /**
     * Same as the questions empty state, but the comments tab is highlighted.
     */
    private fun showCommentsEmptyState() {
        binding?.let {
            with(it) {
                progressBar.toggleVisibility(false)
                buttonsContainer.toggleVisibility(true)
                toggleButton(
                    showComments = true,
                    contributionsButton = contributionButton,
                    questionButtons = questionButton
                )
                commentsRecycler.toggleVisibility(false)
                questionRecycler.toggleVisibility(false)
                emptyPatternView.setPatternTitle(R.string.comments_empty_state)
                emptyPatternView.setPatternImage(R.drawable.empty_state_resources)
                emptyPatternView.setButtonText(R.string.message_try_again)
                emptyPatternView.setButtonVisibility(false)
                emptyPatternView.toggleVisibility(true)
            }
        }
    }

    /**
     * Shows only the questions list and hides the empty view and the spinner.
     */
    private fun showQuestions() {
        binding?.let {
            with(it) {
                emptyPatternView.toggleVisibility(false)
                progressBar.toggleVisibility(false)
                buttonsContainer.toggleVisibility(true)
                commentsRecycler.toggleVisibility(false)
                questionRecycler.toggleVisibility(true)
                toggleButton(
                    showComments = false,
                    contributionsButton = contributionButton,
                    questionButtons = questionButton
                )
            }
        }
    }

    /**
     * The active tab gets a highlight colour (sky_60 for comments, renmefen for questions) and the
     * other gets night_12; requireContext() throws if this runs while the fragment is detached.
     */
    private fun toggleButton(
        showComments: Boolean,
        contributionsButton: MaterialButton,
        questionButtons: MaterialButton
    ) {
        if (showComments) {
            contributionsButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.sky_60
                )
            )
            questionButtons.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.night_12
                )
            )
        } else {
            questionButtons.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.renmefen
                )
            )
            contributionsButton.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.night_12
                )
            )
        }
    }

    /**
     * Shows only the comments list. This is the default tab after a fresh Success.
     */
    private fun showComments() {
        binding?.let {
            with(it) {
                emptyPatternView.toggleVisibility(false)
                progressBar.toggleVisibility(false)
                buttonsContainer.toggleVisibility(true)
                questionRecycler.toggleVisibility(false)
                commentsRecycler.toggleVisibility(true)
                toggleButton(
                    showComments = true,
                    contributionsButton = contributionButton,
                    questionButtons = questionButton
                )
            }
        }
    }

    /**
     * Unlike the empty states, this hides the tab buttons and shows the try-again button, so the
     * only way forward is the retry listener set in setClickListeners.
     */
    private fun showErrorState() {
        binding?.let {
            with(it) {
                buttonsContainer.toggleVisibility(false)
                progressBar.toggleVisibility(false)
                questionRecycler.toggleVisibility(false)
                commentsRecycler.toggleVisibility(false)
                emptyPatternView.setPatternTitle(R.string.generic_error_message)
                emptyPatternView.setPatternImage(R.drawable.illustration_offline_mode)
                emptyPatternView.setButtonText(R.string.message_try_again)
                emptyPatternView.setButtonVisibility(visibility = true)
                emptyPatternView.toggleVisibility(true)
                toggleButton(
                    showComments = false,
                    contributionsButton = contributionButton,
                    questionButtons = questionButton
                )
            }
        }
    }

    /**
     * This only shows the spinner. The next handleState call hides it again.
     */
    private fun showLoading() {
        binding?.progressBar?.toggleVisibility(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that later callbacks see null instead of holding on to the
        // destroyed views. The adapters stay as fragment fields.
        binding = null
    }
}
