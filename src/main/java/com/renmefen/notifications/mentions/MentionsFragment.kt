/*
 * Shows the user's mention notifications as a list, or an empty screen, an accountless sign-in
 * prompt, or an error screen with retry. MentionsViewModel drives the screen through viewState,
 * and handleViewState maps each state onto the views. Tapping a row asks the view model for that
 * mention's comment and marks the row read. The OpenAnswersModal state that may follow hands the
 * contribution to the shared contributions view model before the answers bottom sheet opens. Login
 * and onboarding navigation arrive as effects from the shared notifications view model.
 */
package com.renmefen.notifications.mentions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.community.answers.AnswersModal
import com.renmefen.community.answers.SharedContributionsViewModel
import com.renmefen.domain.model.IntentRedirectTo
import com.renmefen.notifications.R
import com.renmefen.notifications.SharedNotificationsViewEffect
import com.renmefen.notifications.SharedNotificationsViewModel
import com.renmefen.notifications.databinding.FragmentMentionsBinding
import com.renmefen.notifications.newness.NotificationsAdapter
import com.renmefen.shared.extensions.goToLogin
import com.renmefen.shared.extensions.goToOnboarding
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.CustomSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class MentionsFragment: Fragment() {
    /**
     * Nullable view binding; every view access below goes through a safe call, so work that
     * arrives while no view exists does nothing.
     */
    private var binding: FragmentMentionsBinding? = null
    private val viewModel: MentionsViewModel by viewModel(
        qualifier = named("mentionsViewModel")
    )
    /**
     * Koin's sharedViewModel scopes this to the host activity, so navigation effects come from an
     * instance shared beyond this fragment.
     */
    private val sharedViewModel: SharedNotificationsViewModel by sharedViewModel(
        qualifier = named("SharedNotificationsViewModel")
    )
    /**
     * The answers modal reads from this same activity-scoped instance, so data must be set here
     * before the modal is shown.
     */
    private val sharedContributionsViewModel: SharedContributionsViewModel by sharedViewModel(
        qualifier = named("answerSharedViewModel")
    )

    companion object {
        // The flag goes into the arguments Bundle so it survives fragment recreation;
        // onViewCreated reads it back under the same key.
        fun newInstance(isAccountless: Boolean): MentionsFragment {
            val mentionsInstance = MentionsFragment()
            val arguments = Bundle()
            arguments.putBoolean("isAccountless", isAccountless)
            mentionsInstance.arguments = arguments
            return mentionsInstance
        }
    }

    /**
     * The position indexes the adapter's currentList. Referencing mentionsAdapter, declared below,
     * is fine because the lambda only runs on a click, after construction. Only unread rows
     * trigger the mark-as-read call, which gets the whole list plus the index.
     */
    private val onMentionClicked: (Int) -> Unit = { position ->
        viewModel.getComment(mentionsAdapter.currentList[position])
        if (!mentionsAdapter.currentList[position].isRead) {
            viewModel.markNotificationAsRead(mentionsAdapter.currentList,position)
        }
    }

    /**
     * Declared after onMentionClicked because the adapter takes that lambda as its constructor
     * argument.
     */
    private val mentionsAdapter = NotificationsAdapter(onMentionClicked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        binding = FragmentMentionsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        addListeners()
        setUpRecyclerView()
        // Missing arguments or a false flag both lead to a fetch; only an explicit true skips it
        // and shows the sign-in prompt instead.
        if (arguments?.getBoolean("isAccountless") == true) {
            showNoMentionsYetScreen(showAccountless = true)
        } else {
            viewModel.getMentions()
        }
    }

    private fun addListeners() {
        binding?.run {
            signIn.setOnClickListener {
                sharedViewModel.goToLogin()
            }
            createAccount.setOnClickListener {
                sharedViewModel.goToOnboarding()
            }

            // The button is disabled at once so repeated taps cannot send more requests before a
            // result comes back.
            markAllAsRead.setOnClickListener {
                toggleMarkAllAsReadButton(false)
                viewModel.markAllAsRead(mentionsAdapter.currentList)
            }
        }
    }

    private fun addObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, which
        // protects the binding calls in the handlers.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        sharedViewModel.viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
    }

    private fun handleViewEffect(viewEffect: SharedNotificationsViewEffect?) {
        when (viewEffect) {
            is SharedNotificationsViewEffect.GoToOnboarding -> startActivity(
                Intent().goToOnboarding(
                    requireContext(),
                    userId = viewEffect.userId,
                    intentRedirectTo = IntentRedirectTo(redirectToScreen = "notifications")
                )
            )
            is SharedNotificationsViewEffect.GoToLogin -> {
                startActivity(
                    Intent().goToLogin(
                        requireContext(),
                        userId = viewEffect.userId,
                        intentRedirectTo = IntentRedirectTo(redirectToScreen = "notifications")
                    )
                )
            }
            // The effect is cleared right after it is handled; the cleared value does nothing.
            null -> Unit
        }
    }

    private fun handleViewState(viewState: MentionsUiState) {
        // The loader is visible only for the Loading state and is hidden before any other state's
        // branch runs.
        binding?.loading?.toggleVisibility(viewState is MentionsUiState.Loading)
        when(viewState) {
            is MentionsUiState.ShowNoMentionsYet -> showNoMentionsYetScreen(showAccountless = false)
            is MentionsUiState.ShowMentions -> {
                binding?.mentiopnsGroup?.toggleVisibility(true)
                // The view model is told mentions exist each time a list arrives, before the
                // adapter receives it.
                viewModel.hasMentions()
                // submitList diffs the new list against currentList, which the click and mark-all
                // handlers read positions and items from.
                mentionsAdapter.submitList(viewState.mentions)
            }
            is MentionsUiState.ErrorGettingMentions, is MentionsUiState.InternetError -> setUpErrorState()
            is MentionsUiState.Error -> showSnackbarMessage(getString(R.string.generic_error_message))
            is MentionsUiState.OpenAnswersModal -> openAnswersModal(viewState)
            is MentionsUiState.ErrorOpeningMention -> showSnackbarMessage(getString(R.string.generic_error_message))
            is MentionsUiState.MarkAllAsReadSuccess -> markAllNotificationsAsRead()
            is MentionsUiState.EnableMarkAllAsRead -> toggleMarkAllAsReadButton(true)
            is MentionsUiState.DisableMarkAllAsRead -> toggleMarkAllAsReadButton(false)
            else -> Unit
        }
    }

    private fun openAnswersModal(viewState: MentionsUiState.OpenAnswersModal) {
        // Must run before show so the bottom sheet finds the contribution and notification type
        // already set.
        sharedContributionsViewModel.setUpAnswers(
            viewState.contribution,
            viewState.notificationType
        )
        AnswersModal().show(
            parentFragmentManager,
            "questionAnswersBottomSheet"
        )
    }

    /**
     * After a successful mark-all, the button stays disabled and a confirmation snackbar is shown.
     */
    private fun markAllNotificationsAsRead() {
        toggleMarkAllAsReadButton(false)
        showSnackbarMessage(getString(R.string.notification_all_marked_read))
    }

    private fun toggleMarkAllAsReadButton(isEnable: Boolean) {
        binding?.markAllAsRead?.run {
            // The resolved color is applied as text color. For example, true gives sky_60 and
            // false gives mist_82.
            setTextColor(ContextCompat.getColor(requireContext(), getBackgroundColor(isEnable)))
            isEnabled = isEnable
        }
    }

    private fun getBackgroundColor(isEnable: Boolean): Int {
        return if (isEnable) {
            R.color.sky_60
        } else {
            R.color.mist_82
        }
    }

    /**
     * Serves both the accountless case and an empty server result; showAccountless only decides
     * whether the sign-in group appears. The retry button is hidden here.
     */
    private fun showNoMentionsYetScreen(showAccountless: Boolean) {
        binding?.run {
            mentionsErrorView.setPatternTitle(R.string.notification_empty_state_label_none)
            mentionsErrorView.setPatternMessage(R.string.notification_empty_state_label_start)
            mentionsErrorView.setButtonVisibility(false)
            mentionsErrorView.setPatternImage(R.drawable.ic_illustration_contribution)
            mentionsErrorView.toggleVisibility(true)
            mentiopnsGroup.toggleVisibility(false)
            accountlessGroup.toggleVisibility(showAccountless)
        }
    }

    private fun setUpRecyclerView() {
        binding?.mentionsRecycler?.run {
            adapter = mentionsAdapter
            // With no item animator, nothing animates when a row changes, for example when a
            // mention becomes read.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun showSnackbarMessage(message: String) {
        binding?.run {
            // The snackbar is anchored to the fragment's root view, so nothing appears when the
            // binding is null.
            CustomSnackbar.createSnackbar(
                root,
                message = message
            ).show()
        }
    }

    /**
     * Used for both ErrorGettingMentions and InternetError. Tapping retry hides this view and
     * fetches again; the next state then drives the screen.
     */
    private fun setUpErrorState() {
        binding?.run {
            mentionsErrorView.setTryAgainListener {
                mentionsErrorView.toggleVisibility(false)
                viewModel.getMentions()
            }
            mentionsErrorView.setPatternImage(R.drawable.ic_empty_space_error)
            mentionsErrorView.setPatternTitle(R.string.error_general_title)
            mentionsErrorView.setPatternMessage(R.string.generic_error_message)
            mentionsErrorView.setButtonText(R.string.try_again)
            mentionsErrorView.toggleVisibility(true)
            mentiopnsGroup.toggleVisibility(false)
        }
    }

}
