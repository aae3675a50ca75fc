/*
 * Runs an invite form with name and email fields. Text changes enable or disable the send button,
 * and a tap hides the keyboard and passes the email and name texts to the view model. The state
 * the fragment observes then drives the progress bar, the snackbar messages and the form reset.
 * The binding exists only between onCreateView and onDestroyView, so each access goes through a
 * null check and does nothing once the view is gone.
 */
package com.renmefen.referrals.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renmefen.referrals.R
import com.renmefen.referrals.databinding.FragmentInvitesBinding
import com.renmefen.shared.extensions.hideKeyboard
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.CustomSnackbar
import com.renmefen.shared.utils.HandleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class InvitesFragment : Fragment() {

    private var binding: FragmentInvitesBinding? = null
    /**
     * Koin resolves this view model by its named qualifier, so the lookup only matches a
     * definition declared under that same name.
     */
    private val viewModel: InvitesViewModel by viewModel(named("InvitesViewModel"))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentInvitesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListeners()
        observeViewState()
    }

    private fun addListeners() = binding?.run {
        name.editText?.addTextChangedListener(HandleTextWatcher {
            enableAndDisableSendButton()
        })
        email.editText?.addTextChangedListener(HandleTextWatcher {
            enableAndDisableSendButton()
        })
        btnSendInvite.setOnClickListener { sendInvite() }
    }

    private fun sendInvite() {
        binding?.run {
            // The button is disabled at once so repeated taps cannot send again while the request
            // runs. An invite error turns it back on, but success and an invalid email leave it
            // off until a field is edited.
            btnSendInvite.isEnabled = false
            email.editText?.hideKeyboard()
            name.editText?.hideKeyboard()

            viewModel.sendInvite(
                "${email.editText?.text}",
                "${name.editText?.text}"
            )
        }
    }

    private fun observeViewState() = viewModel.viewState.observe(viewLifecycleOwner) {
        // The progress bar is hidden on every emission before the state is matched, so only
        // Loading leaves it visible.
        binding?.progressBar?.toggleVisibility(false)

        when (it) {
            is InvitesUIState.ErrorEmailInvalid -> showMessage(getString(R.string.email_invalid))
            is InvitesUIState.InviteSuccess -> handleInviteSuccess()
            is InvitesUIState.InviteError -> handleInviteError()
            is InvitesUIState.Loading -> binding?.progressBar?.toggleVisibility(true)
        }
    }

    private fun showMessage(message: String) = binding?.root?.let {
        CustomSnackbar.createSnackbar(
            it,
            message
        ).show()
    }

    private fun enableAndDisableSendButton() {
        binding?.run {
            when {
                // Both fields must hold text. For example, name "A" with an empty email takes the
                // else branch, which greys out and disables the button.
                name.editText?.text.toString().isNotEmpty() && email.editText?.text.toString().isNotEmpty() -> {
                    btnSendInvite.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.sky_60
                        )
                    )
                    btnSendInvite.isEnabled = true
                }
                else -> {
                    btnSendInvite.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.night_37
                        )
                    )
                    btnSendInvite.isEnabled = false
                }
            }
        }
    }

    private fun handleInviteSuccess() {
        showMessage(getString(R.string.invite_success))
        resetView()
    }

    private fun handleInviteError() {
        // This is the only state handler that turns the button back on, so the user can retry the
        // same input without editing it.
        binding?.btnSendInvite?.isEnabled = true
        showMessage(getString(R.string.invite_error))
    }

    /**
     * Puts the form back to its empty look after a successful send: grey, disabled button and both
     * fields cleared.
     */
    private fun resetView() = binding?.run {
        btnSendInvite.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.night_37)
        )
        btnSendInvite.isEnabled = false
        name.editText?.setText(null)
        email.editText?.setText(null)
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be collected while the fragment lives on. Callbacks
        // that arrive later see null and skip their UI work.
        binding = null
        super.onDestroyView()
    }
}
