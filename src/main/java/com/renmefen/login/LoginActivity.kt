/*
 * Runs the sign-in screen, with email and password, Facebook or Twitter, and passes all outcomes
 * through LoginViewModel. Each keystroke runs validateFieldsToLogin, which flags a malformed email
 * locally and also asks the view model to validate both fields. The view model answers through
 * viewState, which turns the login button on or off, shows the spinner or shows an error, and
 * through viewEffect, which opens the main screen. Social logins hand their tokens to loginSocial;
 * their SDK results come back through onActivityResult. The binding exists only between onCreate
 * and onDestroy, so code here reaches views through safe calls.
 */
package com.renmefen.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.renmefen.login.databinding.ActivityLoginBinding
import com.renmefen.login.forgotpassword.ForgotPasswordActivity
import com.renmefen.shared.extensions.goToMainActivity
import com.renmefen.shared.extensions.goToOnboarding
import com.renmefen.shared.extensions.toggleVisibility
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import kotlin.LazyThreadSafetyMode

/**
 * Provider names passed to loginSocial so the view model can tell the two social logins apart.
 */
private const val FACEBOOK: String = "facebook"

private const val TWITTER: String = "twitter"

class LoginActivity : AppCompatActivity() {

    /**
     * Set in onCreate and cleared in onDestroy; null outside that window.
     */
    private var binding: ActivityLoginBinding? = null
    /**
     * Resolved through Koin with the "LoginViewModel" qualifier on first access, which happens
     * during the initial validateFieldsToLogin call in onCreate.
     */
    private val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(
            qualifier = named("LoginViewModel"),
            clazz = LoginViewModel::class
        )
    }

    /**
     * Holds the Facebook callback registered in handleLoginFacebook; it reports a result only
     * after onActivityResult passes it the data.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The fields are validated once before the user types, so the view model gets to set the
        // button state for empty input; the observers are attached only after that call.
        setUpToolbar()
        validateFieldsToLogin()
        validateUserAlreadyExists()
        observeViewState()
        observeViewEffect()
        handleListenersView()
        handleLoginFacebook()
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Forward the result to both the Facebook and the Twitter login flows
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding, the FacebookCallback registered in handleLoginFacebook would
        // never be called.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        TwitterAuthClient().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the up arrow and hides the title; the apply block works through binding rather than
     * its receiver.
     */
    private fun setUpToolbar() {
        binding?.toolbar.apply {
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    private fun validateUserAlreadyExists() {
        // True only when the caller built the intent with newInstance(..., userAlreadyExists =
        // true). In that case the icon, title and sign-up section are hidden and the description
        // label is shown instead.
        if (intent.getBooleanExtra("userAlreadyExists", false)) {
            binding?.apply {
                circleIcon.toggleVisibility(false)
                titleLogin.toggleVisibility(false)
                labelDescriptionLogin.toggleVisibility(true)
                wrapperSignUp.toggleVisibility(false)
            }
        }
    }

    private fun handleListenersView() {
        binding?.apply {
            email.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // An edit in either field revalidates both fields.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    validateFieldsToLogin()
                }
            })

            password.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    validateFieldsToLogin()
                }
            })

            twitter.setOnClickListener { handleLoginTwitter() }

            login.setOnClickListener { loginEmail() }

            signUp.setOnClickListener { goToOnboarding() }

            forgotPassword.setOnClickListener {
                startActivity(ForgotPasswordActivity.newInstance(this@LoginActivity))
            }
        }
    }

    private fun observeViewState() {
        loginViewModel.viewState.observe(this, { handleViewState(it) })
    }

    private fun observeViewEffect() {
        loginViewModel.viewEffect.observe(this, { handleViewEffect(it) })
    }

    /**
     * Only NavigateToMainActivity is handled; any other effect is ignored.
     */
    private fun handleViewEffect(viewEffect: LoginViewEffect) {
        if (viewEffect is LoginViewEffect.NavigateToMainActivity) {
            goToMainActivity(viewEffect.data)
        }
    }

    private fun handleViewState(viewState: LoginUiState) {
        when (viewState) {
            // Replaces the button with the spinner; showFeedbackError reverses this when an Error
            // state arrives.
            LoginUiState.Loading -> {
                binding?.login?.toggleVisibility(false)
                binding?.loading?.toggleVisibility(true)
            }
            LoginUiState.EnableButtonLogin -> toggleButtonLogin(true)
            LoginUiState.DisableButtonLogin -> toggleButtonLogin(false)
            LoginUiState.Error -> showFeedbackError()
            else -> { }
        }
    }

    private fun validateFieldsToLogin() {
        binding?.apply {
            val isEmailMatch = Patterns.EMAIL_ADDRESS
                .matcher(email.editText?.text.toString())
                .matches()
            loginViewModel.validateFieldsToLogin(
                email = email.editText?.text.toString(),
                password = password.editText?.text.toString()
            )

            if (!isEmailMatch && email.editText?.text?.isNotEmpty() == true) {
                email.error = getString(R.string.label_error_email)
            }

            // Uses the same condition as the check above, so the error text and its visibility
            // stay in step.
            email.isErrorEnabled = !isEmailMatch && email.editText?.text?.isNotEmpty() == true
        }
    }

    /**
     * Enabling also changes the button's colours, so a disabled button looks different as well as
     * ignoring taps.
     */
    private fun toggleButtonLogin(isEnable: Boolean) {
        binding?.apply {
            login.isEnabled = isEnable
            login.setBackgroundColor(
                ContextCompat.getColor(
                    this@LoginActivity,
                    if (isEnable) R.color.renmefen else R.color.night_37
                )
            )
            login.setTextColor(
                ContextCompat.getColor(
                    this@LoginActivity,
                    if (isEnable) R.color.night_6 else R.color.night_12
                )
            )
        }
    }

    /**
     * Sends the raw field text. The result comes back only through viewState or viewEffect.
     */
    private fun loginEmail() {
        binding?.apply {
            val email = email.editText?.text.toString()
            val password = password.editText?.text.toString()
            loginViewModel.loginEmail(email = email, password = password)
        }
    }

    private fun handleLoginFacebook() {
        val manager = LoginManager.getInstance()

        // Requests the public_profile and email permissions. The result comes back through
        // onActivityResult to the callback registered below, which is registered once per
        // onCreate.
        binding?.facebook?.setOnClickListener {
            manager.logInWithReadPermissions(
                this,
                listOf("public_profile", "email")
            )
        }

        manager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // If the result has no token, nothing is sent and the screen stays as it is.
                result?.accessToken?.token?.let { token ->
                    loginViewModel.loginSocial(provider = FACEBOOK, token = token)
                }
            }

            // Cancelling leaves the screen unchanged.
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
                loginViewModel.setViewStateError()
            }
        })
    }

    private fun handleLoginTwitter() {
        // Creates a new client on each tap. Success and failure are delivered after
        // onActivityResult forwards the result.
        TwitterAuthClient().authorize(this, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                val token = result?.data?.authToken?.token
                val secret = result?.data?.authToken?.secret
                // A value is passed on only when both token and secret are non-null and non-empty.
                // For example, a token with an empty secret sends nothing and shows no error.
                if (!(token.isNullOrEmpty() || secret.isNullOrEmpty())) {
                    loginViewModel.loginSocial(
                        provider = TWITTER,
                        token = token,
                        secret = secret
                    )
                }
            }

            override fun failure(exception: TwitterException?) {
                loginViewModel.setViewStateError()
            }
        })
    }

    /**
     * Finishes first so this screen leaves the back stack. The data string becomes authEntityJson,
     * with saveAuthEntity set to true.
     */
    private fun goToMainActivity(data: String) {
        finish()
        startActivity(
            Intent().goToMainActivity(
                this,
                saveAuthEntity = true,
                authEntityJson = data
            )
        )
    }

    private fun showFeedbackError() {
        // Brings back the login button and hides the spinner, undoing the Loading state so the
        // user can try again.
        binding?.login?.toggleVisibility(true)
        binding?.loading?.toggleVisibility(false)

        Toast.makeText(
            this,
            resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun goToOnboarding() {
        // Finishes so that pressing back in onboarding does not return here.
        finish()
        startActivity(Intent().goToOnboarding(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding stops this object from holding the view hierarchy after
        // destruction.
        binding = null
    }

    companion object {
        /**
         * The flag defaults to false. validateUserAlreadyExists reads it under the same
         * "userAlreadyExists" key.
         */
        fun newInstance(context: Context, userAlreadyExists: Boolean = false): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra("userAlreadyExists", userAlreadyExists)
            }
        }
    }
}
