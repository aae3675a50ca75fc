/*
 * Every edit in the username, password or repeat password field runs the three checks of the
 * fragment's own view model. The states it emits enable or disable the sign-up button, show or
 * clear field errors, and hand the valid input to the onboarding view model shared with the
 * activity. A click asks that shared view model to register. Its Loading and username error states
 * come back to hide the button and flag the username field.
 */
package com.renmefen.onboarding.endregister

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renmefen.onboarding.ONBOARDING_END_REGISTER_VIEW_MODEL
import com.renmefen.onboarding.ONBOARDING_VIEW_MODEL
import com.renmefen.onboarding.OnboardingUiState
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.FragmentOnboardingEndRegisterBinding
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Last onboarding screen: the user picks a username and a password, which register the account
 * with the email and token of the onboarding.
 */
class OnboardingEndRegisterFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so a callback
     * arriving without a view does nothing.
     */
    private var binding: FragmentOnboardingEndRegisterBinding? = null
    private val endRegisterViewModel: OnboardingEndRegisterViewModel by viewModel(named(ONBOARDING_END_REGISTER_VIEW_MODEL))
    /**
     * sharedViewModel resolves the instance scoped to the host activity, so any fragment of that
     * activity asking for it sees the same onboarding state.
     */
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel(named(ONBOARDING_VIEW_MODEL))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingEndRegisterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Social sign-up is offered on the sign-up screens; here the account gets a password.
            containerButtons.toggleVisibility(false)
            // Stays disabled until the view model emits EnableSignUpButton, so a first click can
            // only follow a passing check.
            createPassword.isEnabled = false
            listOf(username, password, repeatPassword).forEach { field ->
                field.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Any field change revalidates all three fields, because the checks need both
                    // passwords and the username together.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = validateFields()
                    override fun afterTextChanged(s: Editable?) {}
                })
            }
            createPassword.setOnClickListener { onboardingViewModel.registerEmail() }
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        endRegisterViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        onboardingViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding?.createPassword?.toggleVisibility(viewState != OnboardingUiState.Loading)
            if (viewState == OnboardingUiState.ShowErrorUsername) {
                binding?.username?.error = getString(R.string.onboarding_label_error_username)
            }
        }
    }

    private fun validateFields() {
        binding?.apply {
            val passwordText = password.editText?.text.toString()
            val repeatText = repeatPassword.editText?.text.toString()
            // Typing in any field clears the username error set on ShowErrorUsername, until the
            // shared view model reports it again.
            username.isErrorEnabled = false
            endRegisterViewModel.validatePasswords(passwordText, repeatText)
            endRegisterViewModel.validateNumericPassword(passwordText)
            endRegisterViewModel.validateFieldsToSignUp(passwordText, repeatText, username.editText?.text.toString())
        }
    }

    /**
     * Each state changes one view. EnableSignUpButton first passes its data to the shared view
     * model, so registerEmail on click uses the data of the last passing check.
     */
    private fun handleViewState(viewState: OnboardingEndRegisterUiState) {
        binding?.apply {
            when (viewState) {
                is OnboardingEndRegisterUiState.EnableSignUpButton -> {
                    onboardingViewModel.setRegisterEmail(viewState.data)
                    createPassword.isEnabled = true
                }
                OnboardingEndRegisterUiState.DisableSignUpButton -> createPassword.isEnabled = false
                OnboardingEndRegisterUiState.ShowErrorSamePassword ->
                    repeatPassword.error = getString(R.string.onboarding_label_error_same_password)
                OnboardingEndRegisterUiState.HideErrorSamePassword -> repeatPassword.isErrorEnabled = false
                OnboardingEndRegisterUiState.ShowErrorNumericPassword ->
                    password.error = getString(R.string.onboarding_label_all_numeric)
                OnboardingEndRegisterUiState.HideErrorNumericPassword -> password.isErrorEnabled = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
