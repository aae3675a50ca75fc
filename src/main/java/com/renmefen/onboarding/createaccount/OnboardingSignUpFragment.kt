/*
 * Runs the onboarding sign-up screen, where the user registers with email and password, Facebook,
 * Twitter or Google. Each button only calls onboardingViewModel.signUp with a SignUpType. The
 * shared view model answers with a SignUp state, and handleSignUp routes that state to the
 * matching provider flow. Each flow sends credentials and the onboarding token to the screen's own
 * view model. That view model's states then drive the sign-up button, password errors, the loading
 * spinner and navigation back through the shared view model. The password is revalidated on every
 * keystroke, and the sign-up button stays disabled until a ToggleSignUpButton state enables it.
 */
package com.renmefen.onboarding.createaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.SignUpType
import com.renmefen.onboarding.OnboardingUiState
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.FragmentOnboardingSignUpBinding
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.hideKeyboard
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.isGmsAvailable
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OnboardingSignUpFragment : Fragment() {

    // view binding
    private var _binding: FragmentOnboardingSignUpBinding? = null
    /**
     * The getter is nullable, so every view access goes through ?. and becomes a no-op once
     * onDestroy has cleared _binding.
     */
    private val binding: FragmentOnboardingSignUpBinding? get() = _binding

    /**
     * One manager per fragment instance, used both by the Facebook login call and by the callback
     * registered in handleRegisterFacebook.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Assigned in initializeGoogleSignIn during onViewCreated; signInRequestGoogle reads it
     * without an isInitialized check, so it relies on the view having been created first.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    // Viewmodels
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel(
        qualifier = named(
            "OnboardingViewModel"
        )
    )
    /**
     * Fragment-scoped view model that validates the password and performs the registration calls
     * for this screen only.
     */
    private val viewModel: OnboardingSignUpViewModel by viewModel(qualifier = named("OnboardingSignUpViewModel"))

    // handle the result of the Google sign-in activity
    private val googleResponse =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(task)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingSignUpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListeners()
        observeOnboardingUiState()
        observeUiState()
        // LiveData observers registered above only deliver once the view lifecycle is started, so
        // this disabled default is applied before any stored ToggleSignUpButton state arrives.
        toggleButtonSignUp(false)
        initializeGoogleSignIn()
        // Runs right after the client is built, so the sign-in intent launched later asks for an
        // account again instead of returning the last one.
        signOutGoogle()
    }

    // observe the view model to change data
    private fun observeOnboardingUiState() {
        onboardingViewModel.viewState.observe(viewLifecycleOwner, this::hadleOnboardingUiState)
    }

    private fun signOutGoogle() {
        if (this::googleSignInClient.isInitialized)
            googleSignInClient.signOut()
    }

    // handle states and perform corresponding action
    private fun hadleOnboardingUiState(viewState: OnboardingUiState) {
        // Only these two shared states concern this screen; every other state is left to the
        // fragments that react to it.
        when (viewState) {
            is OnboardingUiState.SetValidEmail -> {
                binding?.email?.editText?.setText(viewState.validEmail)
            }
            is OnboardingUiState.SignUp -> {
                handleSignUp(viewState.data, viewState.type)
            }
            else -> Unit
        }
    }

    /**
     * type.type is the provider string passed on to registerSocial; the Google branch takes no
     * data here because handleSignInResult reads the token from the shared view model after the
     * sign-in activity returns.
     */
    private fun handleSignUp(onBoardingData: OnboardingData?, type: SignUpType) {
        when (type) {
            SignUpType.FACEBOOK -> {
                handleRegisterFacebook(onBoardingData, type.type)
            }
            SignUpType.TWITTER -> {
                handleRegisterTwitter(onBoardingData, type.type)
            }
            SignUpType.GOOGLE -> {
                signInRequestGoogle()
            }

            SignUpType.PASSWORD -> {
                handleRegisterWithEmail(onBoardingData)
            }
            else -> Unit
        }
    }

    private fun initializeGoogleSignIn() {
        // The ID token requested here is the one handleSignInResult checks and sends as authToken;
        // requestEmail adds the email scope.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun observeUiState() {
        viewModel.viewState.observe(viewLifecycleOwner, this::handleViewUiState)
    }

    // handle viewmodel states and perform corresponding actions
    private fun handleViewUiState(viewState: OnboardingSignUpUiState) {
        // Reset first so the spinner stays visible only for the Loading state, while every other
        // state restores the button and the password field.
        toggleLoading(false)
        when (viewState) {
            is OnboardingSignUpUiState.ToggleSignUpButton -> {
                toggleButtonSignUp(viewState.setEnable)
            }
            is OnboardingSignUpUiState.ErrorPasswordOnlyNumbers -> {
                handleErrorPassword(getString(R.string.onboarding_label_all_numeric))
            }
            is OnboardingSignUpUiState.ErrorPasswordMinimumLength -> {
                handleErrorPassword(getString(R.string.onboarding_label_min_12_characters))
            }
            is OnboardingSignUpUiState.Loading -> {
                toggleLoading(true)
            }
            is OnboardingSignUpUiState.SignUpSuccess -> {
                handleSignUpSuccess()
            }
            is OnboardingSignUpUiState.SignUpError -> {
                handleErrorState()
            }
            is OnboardingSignUpUiState.CommonPasswordError -> {
                handleErrorPassword(getString(R.string.onboarding_label_common_use))
            }
            is OnboardingSignUpUiState.ErrorUserAlreadyAssociated -> {
                onboardingViewModel.goToUserAlreadyAssociated()
            }
            is OnboardingSignUpUiState.ErrorUserUnfinishedOnBoarding -> {
                // A missing email or token is passed on as an empty string.
                onboardingViewModel.goToUnfinishedOnBoarding(viewState.email ?: "", viewState.token ?: "")
            }
        }
    }

    // turn on or off progress loading and widgets
    private fun toggleLoading(isLoading: Boolean) {
        binding?.apply {
            btnSignUp.toggleVisibility(!isLoading)
            loading.toggleVisibility(isLoading)
            // The password field is disabled while loading, so its text cannot change and
            // retrigger validation during a request.
            password.editText?.isEnabled = !isLoading
        }
    }

    private fun handleErrorPassword(errorString: String) {
        toggleButtonSignUp(false)
        // The error is hidden again on the next keystroke, because handleToggleSignUpButton sets
        // isErrorEnabled to false before revalidating.
        binding?.password?.error = errorString
    }

    // add listeners to the sign-up buttons, the password field and the legal links
    private fun addListeners() {
        binding?.apply {
            facebook.clickWithDebounce {
                onboardingViewModel.signUp(SignUpType.FACEBOOK)
            }
            twitter.clickWithDebounce {
                onboardingViewModel.signUp(SignUpType.TWITTER)
            }
            // The Google button is shown and wired only when Play services are available;
            // otherwise it is hidden and gets no listener.
            val isGmsAvailable: Boolean = requireContext().isGmsAvailable()
            if (isGmsAvailable) {
                btnGoogleLogin.toggleVisibility(true)
                btnGoogleLogin.clickWithDebounce {
                    onboardingViewModel.signUp(SignUpType.GOOGLE)
                }
            } else {
                btnGoogleLogin.toggleVisibility(false)
            }
            btnSignUp.clickWithDebounce {
                onboardingViewModel.signUp(SignUpType.PASSWORD)
            }
            // Only onTextChanged does any work: each edit clears the error and asks the view model
            // to validate, and the view model replies with ToggleSignUpButton or one of the
            // password error states.
            password.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    handleToggleSignUpButton()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // The legal links are rebound each time the region changes: a region value of 19
            // selects the second pair of pages, and any other value selects the first.
            onboardingViewModel.selectedRegion.observe(viewLifecycleOwner) {
                if (it != 19) {
                    termsOfService.setOnClickListener {
                        openWebViewUrl("https://company.example/tos/")
                    }
                    privacyPolicy.setOnClickListener {
                        openWebViewUrl("https://company.example/privacy/")
                    }
                } else {
                    termsOfService.setOnClickListener {
                        openWebViewUrl("https://company-br.example/termos/")
                    }
                    privacyPolicy.setOnClickListener {
                        openWebViewUrl("https://company-br.example/privacidade/")
                    }
                }
            }
        }
    }

    private fun handleRegisterWithEmail(onBoardingData: OnboardingData?) {
        binding?.email?.editText?.hideKeyboard()

        // Email and password are read from the fields at the moment of the request; a missing
        // onboarding token is sent as an empty string.
        viewModel.sigUpWithEmail(
            RegisterEmail(
                binding?.email?.editText?.text.toString(),
                onBoardingData?.token ?: "",
                binding?.password?.editText?.text.toString()
            )
        )
    }

    private fun handleRegisterFacebook(onBoardingData: OnboardingData?, type: String) {
        // Rather than starting the login at once, this replaces the Facebook button's click
        // listener, so later taps call logInWithReadPermissions with the profile and email
        // permissions. It also registers a callback on the LoginManager singleton through
        // callbackManager.
        LoginManager.getInstance().also { loginManager ->
            binding?.facebook?.setOnClickListener {
                loginManager.logInWithReadPermissions(
                    this,
                    callbackManager,
                    listOf("public_profile", "email")
                )
            }
            loginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    // The Facebook access token becomes authToken, together with the typed email
                    // and the onboarding token.
                    override fun onSuccess(result: LoginResult) {
                        viewModel.registerSocial(
                            email = binding?.email?.editText?.text.toString(),
                            token = onBoardingData?.token ?: "",
                            type = type,
                            authToken = result.accessToken.token
                        )
                    }
                    // A cancelled login does nothing, leaving the screen as it was.
                    override fun onCancel() {}
                    override fun onError(error: FacebookException) {
                        // A login error asks the view model to emit its error state.
                        viewModel.setViewStateError()
                    }
                }
            )
        }
    }

    private fun handleRegisterTwitter(onBoardingData: OnboardingData?, type: String) {
        // A new auth client is created on every Twitter sign-up and is authorized against the host
        // activity.
        val twitterAuthClient = TwitterAuthClient()
        twitterAuthClient.authorize(
            activity,
            object : Callback<TwitterSession>() {
                override fun success(result: Result<TwitterSession>?) {
                    val authToken = result?.data?.authToken?.token
                    val authTokenSecret = result?.data?.authToken?.secret
                    // Registration goes ahead only when both the token and the secret are
                    // non-empty; otherwise the success callback ends silently with no error shown.
                    if (!authToken.isNullOrEmpty() && !authTokenSecret.isNullOrEmpty()) {
                        viewModel.registerSocial(
                            email = binding?.email?.editText?.text.toString(),
                            token = onBoardingData?.token ?: "",
                            type = type,
                            authToken = authToken,
                            authTokenSecret = authTokenSecret
                        )
                    }
                }

                override fun failure(exception: TwitterException?) {
                    viewModel.setViewStateError()
                }
            }
        )
    }

    private fun signInRequestGoogle() {
        // The result comes back through googleResponse, which hands it to handleSignInResult.
        val signInIntent: Intent = googleSignInClient.getSignInIntent()
        googleResponse.launch(signInIntent)
    }

    private fun handleToggleSignUpButton() {
        binding?.apply {
            // Clearing the error flag hides any previous password message before the view model
            // responds to the new text.
            password.isErrorEnabled = false
            viewModel.validatePassword(password.editText?.text.toString())
        }
    }

    private fun toggleButtonSignUp(isEnable: Boolean) {
        binding?.apply {
            btnSignUp.isEnabled = isEnable

            // Colours come from the login module's resources: the enabled and disabled states each
            // get their own background and text colour.
            val colorBg = if (isEnable) com.renmefen.login.R.color.renmefen else com.renmefen.login.R.color.night_37
            btnSignUp.setBackgroundColor(ContextCompat.getColor(requireContext(), colorBg))

            val colorText = if (isEnable) com.renmefen.login.R.color.night_6 else com.renmefen.login.R.color.night_12
            btnSignUp.setTextColor(ContextCompat.getColor(requireContext(), colorText))
        }
    }

    private fun handleSignUpSuccess() {
        // Navigation is delegated to the shared view model, which owns the flow between onboarding
        // screens.
        onboardingViewModel.goToCreateAccount()
    }

    private fun handleErrorState() {
        // One generic error toast serves every failure path, including a SignUpError state, a
        // Google ApiException and a Google account that has no ID token.
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.error_general_title),
            Toast.LENGTH_LONG
        ).show()
    }

    // show in device the web page that receives url
    private fun openWebViewUrl(url: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            // The target URL is passed under the extra key contentWebView.
            putExtra("contentWebView", url)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, every binding?. access in the late callbacks (Facebook, Twitter, Google)
        // becomes a no-op and yields no field values.
        _binding = null
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the sign-in task failed, and the catch below
            // turns that into the error toast.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            // Both the ID token and the account id must be present; if either is null or empty,
            // the user sees the error toast and no registration request is made.
            if (account?.idToken.isNullOrEmpty() || account?.id.isNullOrEmpty()) {
                handleErrorState()
            } else {
                // Unlike the Facebook and Twitter flows, the onboarding token is read from the
                // shared view model's current onBoardingData, and the Google ID token is sent as
                // authToken with a null secret.
                viewModel.registerSocial(
                    binding?.email?.editText?.text.toString(),
                    onboardingViewModel.onBoardingData?.token ?: "",
                    SignUpType.GOOGLE.type,
                    account?.idToken ?: "",
                    null
                )
            }
        } catch (e: ApiException) {
            handleErrorState()
        }
    }
}
