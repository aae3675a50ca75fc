/*
 * Collects a new account's name, surname, email and phone number as one onboarding step, and
 * reports whether the form is complete to a parent view model that owns the Next button. Each edit
 * in any of the five fields calls handleToggleNextButton. That method checks the email pattern
 * here and passes the raw values to this fragment's own view model. The view model answers through
 * viewState, and handleViewState turns each state into a parent call, a country-code modal or an
 * error toast. The chosen country is stored in the local view model and copied into the area field
 * and the flag image.
 */
package com.renmefen.onboarding.createaccount

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import coil.load
import coil.transform.RoundedCornersTransformation
import com.renmefen.domain.model.countries.Country
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.login.LoginActivity
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.FragmentOnboardingCreateAccountBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OnboardingCreateAccountFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every UI access goes through binding?,
     * so callbacks that arrive after the view is destroyed do nothing.
     */
    private var binding: FragmentOnboardingCreateAccountBinding? = null
    /**
     * Assigned only when a modal is opened, which is why setSelectedCountryCodeToArea checks
     * isInitialized before dismissing it: a country can be set from the SIM before any modal
     * exists.
     */
    private lateinit var onboardingCountryCodeModal: OnboardingCountryCodeModal
    /**
     * Scoped to this fragment and resolved from Koin by its qualifier name, so it is recreated
     * with the fragment.
     */
    private val onboardingCreateAccountViewModel: OnboardingCreateAccountViewModel by viewModel(
        named(
            "OnboardingCreateAccountViewModel"
        )
    )
    /**
     * Scoped to the host activity, so the Next-button state and the account data are shared with
     * the rest of the onboarding flow.
     */
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel(
        named(
            "OnboardingViewModel"
        )
    )

    /**
     * Passed to the modal so that a tapped country goes through the same path as the SIM-based
     * preselection.
     */
    private val onItemClickCountry: (Country) -> Unit = { country ->
        setSelectedCountryCodeToArea(country)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingCreateAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCountries()
        observeViewState()
        handleViewListeners()
    }

    override fun onResume() {
        super.onResume()
        // Re-validates on every return to the foreground, so the parent's Next button matches the
        // current field contents even when no text changed.
        handleToggleNextButton()
    }

    private fun handleViewListeners() {
        binding?.apply {
            viewArea.setOnClickListener {
                onboardingCreateAccountViewModel.setOpenCountriesModal()
            }

            goHere.setOnClickListener {
                goToLogin()
            }

            // The five watchers act only in onTextChanged, and each one runs the full form
            // validation rather than checking just its own field.
            name.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handleToggleNextButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            surname.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handleToggleNextButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            email.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handleToggleNextButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // The area text itself is never passed to validation; this watcher exists only to
            // trigger a re-check.
            area.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handleToggleNextButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            number.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handleToggleNextButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    private fun observeViewState() {
        onboardingCreateAccountViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    // The SIM's country, if any, preselects the phone code.
    private fun getCountries() {
        val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        onboardingCreateAccountViewModel.getCountries(telephonyManager?.simCountryIso)
    }

    private fun handleViewState(viewState: OnboardingCreateAccountUiState) {
        when (viewState) {
            is OnboardingCreateAccountUiState.CurrentCountryCode -> {
                setSelectedCountryCodeToArea(viewState.data)
            }
            is OnboardingCreateAccountUiState.OpenCountriesModal -> {
                handleOpenCountriesModal(viewState.data)
            }
            OnboardingCreateAccountUiState.DisableNextButton -> {
                onboardingViewModel.setDisableNextButton()
            }
            is OnboardingCreateAccountUiState.EnableNextButton -> {
                // The state carries the already assembled CreateAccount, which is forwarded to the
                // parent together with the enable signal.
                setCreateAccount(viewState.data)
            }
            OnboardingCreateAccountUiState.Error -> {
                showFeedbackError()
            }
        }
    }

    /**
     * A new modal is built on each request with the currently selected id, so the modal can mark
     * the current choice.
     */
    private fun handleOpenCountriesModal(listCourses: List<Country>) {
        onboardingCountryCodeModal = OnboardingCountryCodeModal(
            listCourses,
            onboardingCreateAccountViewModel.selectedCountryId,
            onItemClickCountry
        )

        onboardingCountryCodeModal.show(parentFragmentManager, onboardingCountryCodeModal.tag)
    }

    private fun showFeedbackError() {
        Toast.makeText(
            context,
            resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * A null country clears the area field and passes null to the flag loader.
     */
    private fun setSelectedCountryCodeToArea(country: Country?) {
        onboardingCreateAccountViewModel.setSelectedCurrentCountry(country)

        binding?.apply {
            // Setting the area text fires the area watcher, which re-runs the field validation with
            // the country just stored.
            area.editText?.setText(country?.phoneCode)
            flag.load(country?.flag) {
                crossfade(true)
                transformations(RoundedCornersTransformation(4f, 4f, 4f, 4f))
            }
        }

        // This is a no-op path on the SIM preselection, when no modal has been created yet. After
        // a pick from the modal, it closes that modal.
        if (::onboardingCountryCodeModal.isInitialized) onboardingCountryCodeModal.dismiss()
    }

    private fun handleToggleNextButton() {
        binding?.apply {
            val emailRegex = Patterns.EMAIL_ADDRESS.matcher(email.editText?.text.toString())
            val isEmailValid = emailRegex.matches()

            // Validation runs on every edit, whether or not the email is valid. The view model
            // decides between the DisableNextButton and EnableNextButton states, using
            // isEmailValid as one of its inputs.
            onboardingCreateAccountViewModel.validateFieldsToCreateAccount(
                name.editText?.text.toString(),
                surname.editText?.text.toString(),
                email.editText?.text.toString(),
                number.editText?.text.toString(),
                isEmailValid
            )

            // An empty email shows no error, so an untouched form is not marked red. Typing "ana@"
            // sets the message, and clearing the field hides it again through the next line.
            if (!isEmailValid && email.editText?.text?.isNotEmpty() == true) {
                email.error = getString(R.string.label_error_email)
            }

            email.isErrorEnabled = !isEmailValid && email.editText?.text?.isNotEmpty() == true
        }
    }

    /**
     * The button is enabled first, then the parent receives the account data it will submit.
     */
    private fun setCreateAccount(createAccount: CreateAccount) {
        onboardingViewModel.setEnableNextButton()
        onboardingViewModel.setCreateAccount(createAccount)
    }

    private fun goToLogin() {
        // Finishing the host first removes the onboarding flow, so pressing Back from login does
        // not return to this form.
        requireActivity().finish()
        startActivity(LoginActivity.newInstance(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on, for example on the
        // back stack.
        binding = null
    }
}
