/*
 * Runs the sign-in screen: email and password sign-in, Facebook and Twitter sign-in, and links to
 * sign-up and password reset. Each edit to a field re-checks whether the sign-in button is enabled
 * and clears any error shown. Pressing the button checks the email format before AuthViewModel is
 * asked to sign in. Every Result the view model posts drives the screen: Loading shows an overlay,
 * Success marks the user logged in and replaces the task with MainActivity, and Error shows a
 * dialog or a password error.
 */
package com.renmefen.renmefen.auth.ui.signin

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.login.forgotpassword.ForgotPasswordActivity
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.auth.ui.signup.SignUpActivity
import com.renmefen.renmefen.favorites.FavoritesViewModel
import com.renmefen.renmefen.settings.SettingsViewModel
import com.renmefen.shared.utils.HandleTextWatcher
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.android.synthetic.main.activity_sign_in.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInActivity : AppCompatActivity() {

    private val authViewModel: AuthViewModel by viewModel()
    private val favoritesViewModel: FavoritesViewModel by viewModel()
    private val settingsViewModel: SettingsViewModel by viewModel()

    /**
     * This one instance is both handed to authFacebook and fed in onActivityResult, so Facebook
     * login results reach whatever the view model registered on it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    companion object {
        // Lives in the companion object, so it holds the finish call of whichever instance ran
        // onCreate last.
        var onFinishActivity: (() -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_15))
        setContentView(R.layout.activity_sign_in)

        setSupportActionBar(toolbar_sign_in)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // One observer serves every sign-in path (email, Facebook and Twitter), so all results go
        // through handleStateRequest; with the safe call, nothing is observed if the view model
        // returns null.
        authViewModel.observeAuthResponse()?.observe(this, Observer {
            handleStateRequest(it)
        })

        // The button starts disabled and greyed to match the empty fields; handleToggleButton
        // re-evaluates it on each text change.
        setStylesButton(resources.getColor(R.color.night_25), resources.getColor(R.color.night_15), false)

        val fbLoginManager = LoginManager.getInstance()
        // These read permissions are requested on every Facebook button press.
        val permissions = mutableListOf("public_profile","email")

        btn_facebook.setOnClickListener {
            fbLoginManager.logInWithReadPermissions(this, permissions)
        }

        btn_forgot_password.setOnClickListener {
            goToForgotPassword()
        }

        btn_twitter.setOnClickListener {
            signInTwitter()
        }

        btn_sign_up.setOnClickListener {
            goToSignUp()
        }

        btn_sign_in.setOnClickListener {
            signIn()
        }

        btn_show_password.setOnClickListener {
            toggleShowPassword()
        }

        // Editing the email clears both error states, so a password error from a failed attempt
        // disappears once either credential changes.
        edt_email.addTextChangedListener(HandleTextWatcher {
            handleToggleButton()
            if(txt_password_error.text.toString().isNotEmpty()){
                restoreErrorTextPassword()
            }
            if(txt_email_error.text.toString().isNotEmpty()){
                edt_email.background = resources.getDrawable(R.drawable.input_background)
                txt_email_error.text = ""
            }
        })

        edt_password.addTextChangedListener(HandleTextWatcher {
            handleToggleButton()
            if(txt_password_error.text.toString().isNotEmpty()){
                restoreErrorTextPassword()
            }
        })

        onFinishActivity = {finish()}

        // Hands the login manager and this activity's callbackManager to the view model; the
        // Facebook button itself only starts the login.
        authViewModel.authFacebook(fbLoginManager, callbackManager)

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Every result is passed to both the Facebook callback manager and a Twitter auth client
     * created anew for each call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        TwitterAuthClient().onActivityResult(requestCode, resultCode, data)
    }

    private fun restoreErrorTextPassword() {
        edt_password.background = resources.getDrawable(R.drawable.input_background)
        txt_password_error.text = ""
    }

    private fun setStylesButton(backgroundColor: Int, textColor: Int, isEnable: Boolean) {
        btn_sign_in.isEnabled = isEnable
        btn_sign_in.setBackgroundColor(backgroundColor)
        btn_sign_in.setTextColor(textColor)
    }

    private fun handleToggleButton() {
        // The button is enabled only when both fields are non-empty; for example, email "a" with
        // an empty password stays disabled. The email format is checked only on submit.
        val validate = edt_email.text.toString().isNotEmpty() && edt_password.text.toString().isNotEmpty()
        if(validate) {
            setStylesButton(resources.getColor(R.color.renmefen), resources.getColor(R.color.night_6), validate)
        } else {
            setStylesButton(resources.getColor(R.color.night_25), resources.getColor(R.color.night_15), validate)
        }
    }

    private fun toggleShowPassword() {
        // The button's own label is the toggle state: if it reads the show label, the password is
        // revealed and the label and icon switch to hide, and the reverse otherwise.
        if(btn_show_password.text.toString() == getString(R.string.label_show_password)) {
            edt_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            btn_show_password.text = getString(R.string.label_hide_password)
            btn_show_password.setIconResource(R.drawable.ic_eyeslash)
        } else {
            edt_password.transformationMethod = PasswordTransformationMethod.getInstance()
            btn_show_password.text = getString(R.string.label_show_password)
            btn_show_password.setIconResource(R.drawable.ic_eye)
        }
    }

    private fun goToSignUp() {
        startActivity(Intent(this, SignUpActivity::class.java))
    }

    private fun goToForgotPassword() {
        intent = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(intent)
    }

    private fun signInTwitter() {
        authViewModel.authTwitter(this)
    }

    /**
     * The password is sent as typed; only the email is checked locally.
     */
    private fun signIn() {
        val email = edt_email.text.toString()
        val password = edt_password.text.toString()
        if(!validateFields(email)) {
            authViewModel.signInUser(email, password)
        }
    }

    /**
     * Returns true when there is an error, so signIn proceeds only on false. For example, "user@"
     * fails Patterns.EMAIL_ADDRESS, which sets the error text and the error background and returns
     * true.
     */
    private fun validateFields(email: String): Boolean {
        var errorFromFields = false
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            txt_email_error.text = getString(R.string.error_email)
            edt_email.background = resources.getDrawable(R.drawable.input_background_error)
            errorFromFields = true
        }
        return errorFromFields
    }

    private fun handleStateRequest(response: Result<Any>) {
        when (response) {
            is Result.Loading -> {
                setUpScreenForLoadingState()
            }
            is Result.Success -> {
                redirectToHome()
            }
            is Result.Error -> {
                setUpScreenForErrorState(response)
            }
        }
    }

    private fun setUpScreenForLoadingState() {
        // The overlay is hidden again only by the success, error or dialog paths below.
        linear_loading.visibility = View.VISIBLE
    }

    /**
     * The logged-in flag is saved and user data and favorites are requested before MainActivity
     * starts. NEW_TASK together with CLEAR_TASK removes this screen and those beneath it, so back
     * does not return to sign-in.
     */
    private fun redirectToHome() {
        settingsViewModel.savePreferences(AppPreferences.IS_LOGGED_IN, true)
        authViewModel.getUserData()
        favoritesViewModel.getFavorites()
        linear_loading.visibility = View.GONE
        intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        this@SignInActivity.finish()
    }

    private fun setUpScreenForErrorState(responseError: Result.Error) {
        // A timeout gets a dialog; any other error is shown under the password field
        when(responseError.exception) {
            "timeout" -> showDialogError()
            else -> showErrorFromUser(R.string.error_pass)
        }
    }

    /**
     * Hides the overlay and marks the password field as in error; the next edit to either field
     * restores it through restoreErrorTextPassword.
     */
    private fun showErrorFromUser(errorPass: Int) {
        linear_loading.visibility = View.GONE
        txt_password_error.text = getString(errorPass)
        edt_password.background = resources.getDrawable(R.drawable.input_background_error)
    }

    private fun showDialogError() {
        // The overlay is hidden both when accept is pressed and on any other dismissal, such as a
        // tap outside the dialog.
        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.Theme_MaterialComponents_Dialog)
        dialogBuilder
            .setTitle(resources.getString(R.string.error_general_title))
            .setMessage(resources.getString(R.string.error_description_title))
            .setPositiveButton(resources.getString(R.string.btn_accept)) { di, i ->
                linear_loading.visibility = View.GONE
                // cancel dismisses the dialog, which also runs the dismiss listener, so hiding the
                // overlay twice is harmless.
                di.cancel()
            }
            .setOnDismissListener { linear_loading.visibility = View.GONE }
            .show()
    }

}
