/*
 * Collects a user's first name, surname, country phone code and phone number during onboarding,
 * and passes them into the account flow. Two view models work together here: the screen-scoped one
 * supplies countries, validates fields and saves personal info, while the activity-shared one
 * triggers the save and the move to the interests step. Edits to the name, surname, area and
 * number fields, checkbox changes and resumes all re-run validation, and its EnableNextButton or
 * DisableNextButton states restyle the continue button. Pressing continue calls updatePersonalInfo
 * on the shared model, and its UpdatePersonalInfo state makes this screen build a PersonalInfo and
 * save it. Once SetStudentInfoSuccess arrives, the flow navigates onward.
 */
package com.renmefen.onboarding.createaccount

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.renmefen.domain.model.countries.Country
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.PersonalInfo
import com.renmefen.onboarding.OnboardingUiState
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.FragmentOnboardingPersonalInfoBinding
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OnboardingPersonalInfoFragment : Fragment() {

    /**
     * Assigned only when the country list is opened, so setSelectedCountryCodeToArea must check
     * isInitialized. A country can arrive through CurrentCountryCode before any modal exists.
     */
    private lateinit var onboardingCountryCodeModal: OnboardingCountryCodeModal
    /**
     * Set in onCreateView and cleared in onDestroyView, so every UI helper goes through
     * binding?.apply and does nothing once the view is torn down.
     */
    private var binding: FragmentOnboardingPersonalInfoBinding? = null

    private val onboardingPersonalInfoViewModel: OnboardingPersonalInfoViewModel by viewModel(
        named("OnboardingCreateAccountViewModel")
    )

    /**
     * Resolved through Koin's sharedViewModel, so this instance is scoped to the host activity and
     * its state outlives this fragment.
     */
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel(
        named("OnboardingViewModel")
    )

    /**
     * Passed to each modal as its item callback. Picking a country fills the area code, loads the
     * flag, records the choice and closes the modal.
     */
    private val onItemClickCountry: (onboardingCountry: Country) -> Unit =
        { onboardingCountry ->
            setSelectedCountryCodeToArea(onboardingCountry)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingPersonalInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the country data for the SIM country. The answer comes back through the
        // viewState observed on the next line.
        getCountries()
        observeViewState()
        handleViewListeners()
        observeOnboardingState()
    }

    override fun onResume() {
        super.onResume()
        // Re-validates on every resume so the continue button matches whatever the fields hold
        // when the screen returns.
        handleToggleNextButton()
    }

    private fun handleViewListeners() {
        binding?.apply {
            // Tapping the area field only asks the view model. It replies with OpenCountriesModal
            // carrying the list to show.
            viewArea.setOnClickListener {
                onboardingPersonalInfoViewModel.setOpenCountriesModal()
            }

            // Each of the four watchers acts only in onTextChanged and re-runs validation with all
            // current field values.
            name.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    handleToggleNextButton()
                }
            })

            surname.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    handleToggleNextButton()
                }
            })

            area.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    handleToggleNextButton()
                }
            })

            number.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    handleToggleNextButton()
                }
            })

            // Does not save directly. The shared model answers with UpdatePersonalInfo, whose data
            // (email and token) saveInfo merges with the form.
            btnContinue.setOnClickListener {
                onboardingViewModel.updatePersonalInfo()
            }

            // The checkbox value is one of the validateFields arguments, so toggling it must
            // re-validate too.
            contactMe.setOnCheckedChangeListener { _, _ ->
                handleToggleNextButton()
            }
        }
    }

    private fun observeOnboardingState() {
        onboardingViewModel.viewState.observe(viewLifecycleOwner, this::handleOnboardingState)
    }

    /**
     * Only UpdatePersonalInfo matters to this screen. Every other shared state is ignored.
     */
    private fun handleOnboardingState(viewState: OnboardingUiState) {
        when (viewState) {
            is OnboardingUiState.UpdatePersonalInfo -> saveInfo(viewState.data)
            else -> {}
        }
    }

    /**
     * Builds the save payload from the shared data and the form. username is filled from the
     * token, and a missing email or token becomes an empty string.
     */
    private fun saveInfo(data: OnboardingData?) {
        binding?.apply {
            val onboardingPersonalInfo = PersonalInfo(
                email = data?.email.orEmpty(),
                username = data?.token.orEmpty(),
                nameUser = name.editText?.text.toString(),
                lastName = surname.editText?.text.toString(),
                marketingPermission = if (number.editText?.text.toString().isNotEmpty()) {
                    // Marketing permission follows the checkbox only when a number was typed. For
                    // example, an empty number with the box checked still sends false.
                    contactMe.isChecked
                } else {
                    false
                },
                source = "android"
            )

            // phoneNumber is assigned only for a non-empty number and otherwise keeps whatever
            // PersonalInfo gives it.
            if (number.editText?.text.toString().isNotEmpty()) {
                onboardingPersonalInfo.phoneNumber = number.editText?.text.toString()
            }
            onboardingPersonalInfoViewModel.setStudentInfo(onboardingPersonalInfo)
        }
    }

    private fun observeViewState() {
        onboardingPersonalInfoViewModel.viewState.observe(viewLifecycleOwner, this::handleViewState)
    }

    private fun getCountries() {
        val telephonyManager =
            activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // simCountryIso is null when the service is unavailable, and that null is passed through
        // to the view model as is.
        onboardingPersonalInfoViewModel.getCountries(telephonyManager?.simCountryIso)
    }

    private fun handleViewState(viewState: OnboardingCreateAccountUiState) {
        // Hides the spinner and shows the button first, so every state except Loading ends the
        // loading look. Loading then turns the spinner back on.
        toggleLoading(false)
        when (viewState) {
            is OnboardingCreateAccountUiState.Loading -> toggleLoading(true)
            is OnboardingCreateAccountUiState.CurrentCountryCode -> setSelectedCountryCodeToArea(
                viewState.data
            )
            is OnboardingCreateAccountUiState.OpenCountriesModal -> handleOpenCountriesModal(
                viewState.data
            )
            is OnboardingCreateAccountUiState.EnableNextButton -> toggleButtonContinue(true)
            is OnboardingCreateAccountUiState.DisableNextButton -> toggleButtonContinue(false)
            is OnboardingCreateAccountUiState.SetStudentInfoSuccess -> onboardingViewModel.goToInterests()
            is OnboardingCreateAccountUiState.ErrorPhoneNumber -> showFeedbackError(viewState.errorMessage)
            is OnboardingCreateAccountUiState.Error -> showFeedbackError()
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        binding?.apply {
            btnContinue.toggleVisibility(!isLoading)
            loading.toggleVisibility(isLoading)
        }
    }

    /**
     * Builds a fresh modal each time, replacing the earlier reference, and preselects the view
     * model's selectedCountryId.
     */
    private fun handleOpenCountriesModal(listCourses: List<Country>) {
        onboardingCountryCodeModal = OnboardingCountryCodeModal(
            listCourses,
            onboardingPersonalInfoViewModel.selectedCountryId,
            onItemClickCountry
        )

        with(onboardingCountryCodeModal) {
            show(
                parentFragmentManager,
                tag
            )
        }
    }

    /**
     * The default is resolved with getString at call time, so ErrorPhoneNumber shows the view
     * model's text and Error shows the generic message.
     */
    private fun showFeedbackError(message: String = getString(R.string.generic_error_message)) {
        Toast.makeText(
            context,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun setSelectedCountryCodeToArea(selectedCountryCode: Country?) {
        binding?.apply {
            // Setting this text fires the area watcher, so choosing a country also re-runs
            // validation.
            area.editText?.setText(selectedCountryCode?.phoneCode)
            val imageLoader = Coil.imageLoader(flag.context)
            val request = ImageRequest.Builder(flag.context)
                .data(selectedCountryCode?.flag)
                .target(flag)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(4f, 4f, 4f, 4f))
                .build()
            imageLoader.enqueue(request)
        }
        // Recording the choice lets the next modal preselect it.
        onboardingPersonalInfoViewModel.setSelectedCurrentCountry(selectedCountryCode)

        if (::onboardingCountryCodeModal.isInitialized) {
            // Closes the modal after a pick. A country set before any modal was opened skips this.
            onboardingCountryCodeModal.dismiss()
        }

    }

    /**
     * Sends the current values for validation. The reply arrives as EnableNextButton or
     * DisableNextButton through handleViewState.
     */
    private fun handleToggleNextButton() {
        binding?.apply {
            onboardingPersonalInfoViewModel.validateFields(
                name.editText?.text.toString(),
                surname.editText?.text.toString(),
                number.editText?.text.toString(),
                contactMe.isChecked
            )
        }
    }

    /**
     * Besides enabling or disabling the button, swaps its background and text colors between the
     * two login-module color pairs.
     */
    private fun toggleButtonContinue(isEnable: Boolean) {
        binding?.apply {
            btnContinue.isEnabled = isEnable
            val colorBackground =
                if (isEnable) com.renmefen.login.R.color.renmefen else com.renmefen.login.R.color.night_37
            btnContinue.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorBackground
                )
            )

            val colorText =
                if (isEnable) com.renmefen.login.R.color.night_6 else com.renmefen.login.R.color.night_12
            btnContinue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorText
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed. Later observer or listener calls
        // then find a null binding and do nothing.
        binding = null
    }

}
