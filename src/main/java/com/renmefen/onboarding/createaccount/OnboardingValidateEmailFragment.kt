/*
 * Lets a user enter an email during onboarding, choose a content region and submit the email for
 * captcha-backed validation. The first region comes from the network country ISO and can be
 * changed from an option modal. Each region change updates the disclaimer text and link targets,
 * saves an organization id on the shared onboarding view model and rebuilds the modal. Each edit
 * of the email is sent to this screen's view model, whose view state drives the continue button,
 * the spinner and navigation. On continue, the saved organization id is read once and compared
 * with the network-derived id, which leads either to direct submission or to a confirmation
 * dialog.
 */
package com.renmefen.onboarding.createaccount

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.custom_ui.options.RenmefenOptionModal
import com.renmefen.domain.model.onboarding.OnBoardingStepType
import com.renmefen.domain.model.onboarding.OnboardingEmailInfo
import com.renmefen.login.LoginActivity
import com.renmefen.login.R as LoginR
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.FragmentOnboardingValidateEmailBinding
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.hideKeyboard
import com.renmefen.shared.extensions.toggleVisibility

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OnboardingValidateEmailFragment : Fragment() {

    /**
     * Shared with the activity's other onboarding steps; it holds the organization id, email info,
     * the stored onboarding data and navigation.
     */
    private val onboardingViewModel by sharedViewModel<OnboardingViewModel>(named("OnboardingViewModel"))
    private val viewModel by viewModel<OnboardingValidateEmailViewModel>(named("OnboardingValidateEmailViewModel"))
    /**
     * Every use goes through binding?, so calls made after it is cleared do nothing.
     */
    private var binding: FragmentOnboardingValidateEmailBinding? = null

    private lateinit var regionsFilterModal: RenmefenOptionModal
    /**
     * Kept in step with the saved organization id: position 0 saves id 1 and position 1 saves id
     * 19.
     */
    private var currentRegionPosition = 0 // 0 == SPANISH and 1 == BRAZILIAN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingValidateEmailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the region is set before the modal is built from currentRegionPosition.
        // The button starts disabled, and setEmail runs last so that its text change reaches the
        // watcher, which asks the view model to re-evaluate.
        setCurrentRegion()
        setFilterModal()
        handleViewListeners()
        observeUiState()
        toggleButtonContinue(false)
        setEmail()
    }

    private fun setEmail() {
        // Prefills the field with the email already stored in the onboarding data, if there is
        // one.
        onboardingViewModel.getOnBoardingData()?.let { onboardingData ->
            binding?.email?.editText?.setText(onboardingData.email)
        }
    }

    private fun setCurrentRegion() {
        binding?.apply {
            // Needs an attached activity, because a null result fails the non-null cast.
            val telephonyManager =
                activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // For example, ISO "br" gives position 1 and the Brazilian label. Any other value,
            // including an empty one, gives position 0.
            val currentRegion = if (telephonyManager.networkCountryIso == "br") {
                changeRegion.text = getString(LoginR.string.login_field_hint_select_content_option_brazilian)
                1
            } else {
                changeRegion.text = getString(LoginR.string.login_field_hint_select_content_option_spanish)
                0
            }
            currentRegionPosition = currentRegion
            // Besides the disclaimer, this also saves the organization id and rebuilds the modal.
            changeDisclaimerByRegion(currentRegion)
        }
    }

    /**
     * On accept, createAccount is passed on to captcha validation. On cancel, the current region
     * is re-applied, which saves its organization id again.
     */
    private fun showDialogWithOneAction(title: String, message: String, createAccount: Boolean) {
        context?.let {
            MaterialAlertDialogBuilder(it, LoginR.style.RenmefenTheme_AlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(
                    getString(LoginR.string.btn_cancel),
                    { dialog: DialogInterface?, which: Int ->
                        changeDisclaimerByRegion(currentRegionPosition)
                    }
                )
                .setPositiveButton(
                    getString(LoginR.string.btn_accept),
                    { dialog: DialogInterface?, which: Int ->
                        gotoCreateAccount(createAccount)
                    }
                )
                .create()
                .show()
        }
    }

    private fun setFilterModal() {
        val regionsModalFilterListener = getRegionsModalFilterListener()

        // Built with the current position, so the modal opens with the active region selected.
        regionsFilterModal = RenmefenOptionModal(
            optionsListener = regionsModalFilterListener,
            title = resources.getString(LoginR.string.login_title_selector_content),
            data = resources.getStringArray(LoginR.array.region_filter_array_option).toList(),
            selectedPosition = currentRegionPosition
        )

        binding?.changeRegion?.clickWithDebounce {
            regionsFilterModal.show(parentFragmentManager, regionsFilterModal.tag)
        }
    }

    /**
     * Returns a lambda. The isInitialized check covers calls that arrive before the modal property
     * is assigned.
     */
    private fun getRegionsModalFilterListener() = { position: Int ->
        if (::regionsFilterModal.isInitialized) {
            // The region change rebuilds regionsFilterModal, so the shown modal is kept to dismiss.
            val shownModal = regionsFilterModal
            // A mapped position of 1 selects the Brazilian region; any other value falls back to
            // the Spanish one.
            when (shownModal.getSelectedPosition(position)) {
                1 -> {
                    changeDisclaimerByRegion(1)
                }
                else -> {
                    changeDisclaimerByRegion(0)
                }
            }
            shownModal.dismiss()
        }
    }

    /**
     * Stores the organization id on the shared view model and shows the region's label on the
     * selector.
     */
    private fun saveRegionAndSetCurrentRegion(organizationId: Int, organizationName: Int) {
        onboardingViewModel.saveOrganizationId(organizationId)
        binding?.changeRegion?.text = getString(organizationName)
    }

    /**
     * Position 0 gives the Spanish disclaimer and links and organization id 1. Any other value
     * gives the Brazilian set and id 19, and the position is normalised to 1. For example, passing
     * 3 stores 19 and sets the position to 1.
     */
    private fun changeDisclaimerByRegion(positionFilter: Int) {
        binding?.apply {
            if (positionFilter == 0) {
                val signUpDisclaimer = getString(R.string.signup_label_mail_validation_es)
                setDisclaimerByRegion(
                    disclaimerText = signUpDisclaimer,
                    disclaimerUrlTerms = "https://academy.example/tos/",
                    disclaimerUrlPolicy = "https://academy.example/privacy/"
                )
                saveRegionAndSetCurrentRegion(
                    1,
                    R.string.login_field_hint_select_content_option_spanish
                )
                currentRegionPosition = 0
            } else {
                val signUpDisclaimer = getString(R.string.signup_label_mail_validation_br)
                setDisclaimerByRegion(
                    disclaimerText = signUpDisclaimer,
                    disclaimerUrlTerms = "https://academy-br.example/termos/",
                    disclaimerUrlPolicy = "https://academy-br.example/privacidade/"
                )
                saveRegionAndSetCurrentRegion(
                    19,
                    R.string.login_field_hint_select_content_option_brazilian
                )
                currentRegionPosition = 1
            }
            // Rebuilt so the next opening of the modal starts from the new position.
            setFilterModal()
        }
    }

    /**
     * Replaces both click listeners on each call, so the links always follow the latest region.
     */
    private fun setDisclaimerByRegion(
        disclaimerText: String,
        disclaimerUrlTerms: String,
        disclaimerUrlPolicy: String
    ) {
        binding?.apply {
            signUpDisclaimer.text = disclaimerText
            termsOfService.setOnClickListener {
                openWebViewUrl(disclaimerUrlTerms)
            }
            privacyPolicy.setOnClickListener {
                openWebViewUrl(disclaimerUrlPolicy)
            }
        }
    }

    private fun observeUiState() {
        viewModel.viewState.observe(viewLifecycleOwner, ::handleUiState)
    }

    /**
     * The spinner is hidden first on every state, so only Loading leaves it shown. For example,
     * Error hides the spinner and then shows a toast.
     */
    private fun handleUiState(uiState: OnboardingValidateEmailUiState) {
        toggleLoading(false)
        when (uiState) {
            is OnboardingValidateEmailUiState.Loading -> {
                toggleLoading(true)
            }
            is OnboardingValidateEmailUiState.EnableContinueButton -> {
                toggleButtonContinue(uiState.setEnable)
            }
            is OnboardingValidateEmailUiState.EmailAlreadyExists -> {
                // An existing account closes onboarding and opens login with the flag set.
                goToLogin(true)
            }
            is OnboardingValidateEmailUiState.EmailOtherOrganization -> {
                showOtherOrganizationDialog()
            }
            is OnboardingValidateEmailUiState.EmailSuccess -> {
                handleEmailSuccess(uiState.emailInfo)
            }
            is OnboardingValidateEmailUiState.Error -> {
                handleErrorState()
            }
        }
    }

    /**
     * Reads the saved region once. Both branches open the dialog with createAccount true, so
     * accepting submits the email in that mode.
     */
    private fun showOtherOrganizationDialog() {
        val selectedRegionData = onboardingViewModel.getSelectedRegion()
        selectedRegionData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(selectedRegion: Int) {
                // Read once: cancelling the dialog saves the region again, which must not reopen it.
                selectedRegionData.removeObserver(this)
                if (selectedRegion == 19) {
                    showDialogWithOneAction(
                        getString(R.string.signup_alert_title_already_account),
                        getString(R.string.signup_alert_label_sure_es),
                        true
                    )
                } else {
                    showDialogWithOneAction(
                        getString(R.string.signup_alert_title_already_account),
                        getString(R.string.signup_alert_label_sure_br),
                        true
                    )
                }
            }
        })
    }

    /**
     * Email and token are saved before navigating, and the step type returned with them chooses
     * the destination screen.
     */
    private fun handleEmailSuccess(data: OnboardingEmailInfo) {
        onboardingViewModel.saveEmailInfo(data.email, data.token)
        when (data.onBoardingStep) {
            is OnBoardingStepType.InterestsType -> {
                onboardingViewModel.goToInterests()
            }
            is OnBoardingStepType.PersonalInfoType -> {
                onboardingViewModel.goToCreateAccount()
            }
            is OnBoardingStepType.RegistrationType -> {
                onboardingViewModel.goToSignUp()
            }
            is OnBoardingStepType.UnfinishedB2BType -> {
                onboardingViewModel.goToBrowserB2B()
            }
        }
    }

    private fun handleErrorState() {
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.error_general_title),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The spinner and the continue button are shown alternately, never together.
     */
    private fun toggleLoading(visible: Boolean) {
        binding?.apply {
            btnContinue.toggleVisibility(!visible)
            loading.toggleVisibility(visible)
        }
    }

    /**
     * The view model replies through an EnableContinueButton state, which toggleButtonContinue
     * applies.
     */
    private fun handleToggleContinueButton() {
        binding?.apply {
            viewModel.enableContinueButton(email.editText?.text.toString())
        }
    }

    private fun handleViewListeners() {
        binding?.apply {
            goHere.setOnClickListener {
                goToLogin()
            }
            // Only onTextChanged reacts, so each edit re-validates the full current text.
            email.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handleToggleContinueButton()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            btnContinue.setOnClickListener { continueAction() }
        }
    }

    /**
     * The network id is 19 for ISO "br" and 1 otherwise, and it is compared with the saved id. For
     * example, network "br" with a saved 19 submits at once, while a saved 1 shows the alert
     * instead.
     */
    private fun continueAction() {
        val telephonyManager =
            activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val currentRegion =
            if (telephonyManager.networkCountryIso == "br") 19 else 1
        val selectedRegionData = onboardingViewModel.getSelectedRegion()
        selectedRegionData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(selectedRegion: Int) {
                // Read once per press: a later press or a re-saved region must not run it again.
                selectedRegionData.removeObserver(this)
                if (currentRegion == selectedRegion) {
                    gotoCreateAccount(false)
                } else {
                    // The selected region decides which wording the confirmation dialog uses.
                    showDifferentRegionAlert(selectedRegion)
                }
            }
        })
    }

    /**
     * Region 1 uses the Spanish texts and any other value the Brazilian ones. createAccount is
     * false here, unlike in the other-organization dialog.
     */
    private fun showDifferentRegionAlert(region: Int) {
        if (region == 1) {
            showDialogWithOneAction(
                getString(R.string.signup_alert_title_create_account_es),
                getString(R.string.signup_alert_label_sure_es),
                false
            )
        } else {
            showDialogWithOneAction(
                getString(R.string.signup_alert_title_create_account_br),
                getString(R.string.signup_alert_label_sure_br),
                false
            )
        }
    }

    /**
     * Hides the keyboard, then passes the flag, the context, the email text and the "userId"
     * extra. That extra falls back to 0 when it is absent or the activity is gone.
     */
    private fun gotoCreateAccount(createAccount: Boolean) {
        binding?.apply {
            email.editText?.hideKeyboard()
            viewModel.validateCaptcha(
                createAccount,
                requireContext(),
                email.editText?.text.toString(),
                this@OnboardingValidateEmailFragment.activity?.intent?.getIntExtra(
                "userId",
                0
            ) ?: 0)
        }
    }

    /**
     * Both the background and the text colour switch with the enabled state, so the button's look
     * matches whether it can be tapped.
     */
    private fun toggleButtonContinue(isEnable: Boolean) {
        binding?.apply {
            btnContinue.isEnabled = isEnable
            val color = if (isEnable) LoginR.color.renmefen else LoginR.color.night_37
            btnContinue.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    color
                )
            )
            val textColor = if (isEnable) LoginR.color.night_6 else LoginR.color.night_12
            btnContinue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    textColor
                )
            )
            // The error text is set whenever the button is disabled, but it is shown only by the
            // flag below.
            if (!isEnable) {
                email.error =
                    getString(R.string.password_label_error_email_android)
            }
            // Shown only when the button is disabled and the field has text. An empty field is
            // disabled with no error, and an enabled button always clears the error.
            email.isErrorEnabled =
                if (!isEnable) !(binding?.email?.editText?.text?.isNullOrEmpty() ?: true) else false
        }
    }

    private fun goToLogin(userAlreadyExists: Boolean = false) {
        // The current activity is finished before login starts, so going back does not return to
        // onboarding.
        requireActivity().finish()
        startActivity(LoginActivity.newInstance(requireContext(), userAlreadyExists))
    }

    /**
     * The URL is passed under the "contentWebView" extra for WebViewActivity to read.
     */
    private fun openWebViewUrl(url: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("contentWebView", url)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, after which the binding?. calls above become no-ops.
        binding = null
    }
}
