/*
 * Displays the notifications list and lets the user mark one or all of them as read. It opens a
 * course or blog post when the view model emits a navigation effect. The view model drives the
 * screen: the fragment starts a fetch and observes viewState to switch between the list, a loading
 * spinner and an error pattern. It also observes viewEffect for navigation. Item clicks and the
 * mark-all button pass the adapter's current list back to the view model. The binding lives from
 * onCreateView until onDestroy, so every view access goes through a safe call.
 */
package com.renmefen.notifications.newness

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.custom_ui.R as EmptyPatternR
import com.renmefen.notifications.R
import com.renmefen.notifications.SharedNotificationsViewModel
import com.renmefen.notifications.databinding.FragmentNotificationsBinding
import com.renmefen.shared.extensions.goToBlog
import com.renmefen.shared.extensions.goToMaterialView
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.CustomSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class NotificationsFragment : Fragment() {

    private var binding: FragmentNotificationsBinding? = null
    /**
     * Resolved from Koin by this named qualifier, so the module definition must use exactly the
     * same name.
     */
    private val viewModel by viewModel<NotificationsViewModel>(named("notificationsViewModel"))
    /**
     * Activity-scoped through sharedViewModel, so other fragments in the same activity get this
     * instance; the name must match the Koin definition.
     */
    private val sharedViewModel by sharedViewModel<SharedNotificationsViewModel>(named("SharedNotificationsViewModel"))
    /**
     * Declared before the adapter because initializers run in order; the lambda reads
     * notificationsAdapter only when invoked, after construction has finished.
     */
    private val onNotificationClicked: (Int) -> Unit = { resourceId ->
        viewModel.markNotificationAsRead(notificationsAdapter.currentList, resourceId)
    }
    private val notificationsAdapter = NotificationsAdapter(onNotificationClicked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotificationsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        viewModel.getNotifications()
        // viewState is observed after the fetch has started; a late observer still receives the
        // most recent value, but not the values set before it.
        observeViewModel()
        setListeners()
        viewModel.hasNotifications()
    }

    private fun setListeners() {
        binding?.markAllAsRead?.setOnClickListener {
            // Disabled at once so that repeated taps cannot resend the request while it runs;
            // MarkAllAsReadSuccess disables it again.
            toggleMarkAllAsReadButton(false)
            // Passes the list currently on screen, so the view model works on exactly what the
            // user sees.
            viewModel.markAllAsRead(notificationsAdapter.currentList)
        }
    }

    private fun setUpRecyclerView() {
        binding?.notificationsRecycler?.apply {
            adapter = notificationsAdapter
            // With no animator, rows that change after being marked read update in place without a
            // change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
    }

    private fun handleUiState(state: NotificationsUiState) {
        // Every state hides the spinner first; only Loading shows it again.
        binding?.loading?.toggleVisibility(show = false)
        when (state) {
            is NotificationsUiState.ShowNotifications -> {
                toggleErrorState(show = false)
                // ListAdapter diffs the new list against the current one off the main thread,
                // using NotificationDiffCallback.
                notificationsAdapter.submitList(state.notifications)
            }
            is NotificationsUiState.MarkAllAsReadSuccess -> {
                notificationsMarkedAsRead()
            }
            is NotificationsUiState.DisableMarkAllAsRead -> {
                toggleMarkAllAsReadButton(show = false)
            }
            is NotificationsUiState.EnableMarkAllAsRead -> {
                toggleMarkAllAsReadButton(show = true)
            }
            is NotificationsUiState.Loading -> {
                binding?.loading?.toggleVisibility(show = true)
            }
            is NotificationsUiState.ErrorGettingNotifications -> {
                // setUpErrorState ends by hiding the pattern, so the next line is what actually
                // shows it.
                setUpErrorState()
                toggleErrorState(show = true)
            }
            is NotificationsUiState.InternetErrorConnection -> {
                showInternetErrorConnection()
                toggleErrorState(show = true)
            }
            is NotificationsUiState.Error -> Unit
        }
    }

    private fun notificationsMarkedAsRead() {
        toggleMarkAllAsReadButton(false)
        val message = getString(R.string.notification_all_marked_read)
        showSnackbarMessage(message)
    }

    private fun showInternetErrorConnection() {
        binding?.emptyPatternView?.apply {
            setPatternImage(EmptyPatternR.drawable.ic_empty_space_error)
            setPatternTitle(EmptyPatternR.string.error_general_title)
            setPatternMessage(EmptyPatternR.string.error_internet_message)
            setButtonText(EmptyPatternR.string.try_again)
            // Retry refetches and hides the pattern; the list group stays hidden until a
            // ShowNotifications state calls toggleErrorState(false).
            setTryAgainListener {
                viewModel.getNotifications()
                toggleVisibility(false)
            }
        }
    }

    private fun toggleMarkAllAsReadButton(show: Boolean) {
        binding?.markAllAsRead?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), getBackgroundColor(show)))
            isEnabled = show
        }
    }

    /**
     * Returns a color resource id, not a color value; the caller resolves it with
     * ContextCompat.getColor.
     */
    private fun getBackgroundColor(show: Boolean) =
        if (show) R.color.sky_60 else R.color.mist_82

    private fun toggleErrorState(show: Boolean) {
        binding?.run {
            // The pattern view and the list group are always toggled in opposition: showing the
            // error hides the list, and hiding it shows the list.
            emptyPatternView.toggleVisibility(show)
            notificationsGroup.toggleVisibility(show = !show)
        }
    }

    private fun setUpErrorState() {
        binding?.emptyPatternView?.apply {
            setTryAgainListener {
                // Hides only the pattern, so the screen stays blank until the refetch produces a
                // new state.
                binding?.emptyPatternView?.toggleVisibility(false)
                viewModel.getNotifications()
            }
            setPatternImage(R.drawable.ic_empty_space_error)
            setPatternTitle(R.string.error_general_title)
            setPatternMessage(R.string.generic_error_message)
            setButtonText(R.string.try_again)
        }
        toggleErrorState(false)
    }

    private fun showSnackbarMessage(message: String) {
        binding?.root?.let { containerView ->
            val snackbar = CustomSnackbar.createSnackbar(containerView, message)

            snackbar.show()
        }
    }

    private fun handleViewEffect(viewEffect: NotificationViewEffect) {
        when (viewEffect) {
            is NotificationViewEffect.GoToCourse -> {
                goToCourse(viewEffect.id)
            }
            is NotificationViewEffect.GoToBlog ->{
                goToBlog(viewEffect.id, viewEffect.author)
            }
        }
    }

    private fun goToCourse(courseId: Int) {
        startActivity(Intent().goToMaterialView(requireContext(), courseId, ORIGIN))
    }

    private fun goToBlog(blogId: Int, author: String) {
        startActivity(
            Intent().goToBlog(
                context = requireContext(),
                postId = blogId,
                author = author,
                origin = ORIGIN
            )
        )
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Puts userId in the arguments bundle under USER_ID_KEY so that it survives when the
         * fragment manager recreates the fragment.
         */
        fun newInstance(userId: String): NotificationsFragment {
            val fragment = NotificationsFragment()
            fragment.arguments = Bundle().apply {
                putString(USER_ID_KEY, userId)
            }
            return fragment
        }

        private const val USER_ID_KEY = "userId"
        private const val ORIGIN = "notification"
    }
}
