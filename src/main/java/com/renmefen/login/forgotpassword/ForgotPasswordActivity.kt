/*
 * Runs the screen where a user asks for a password reset by email. Each text change goes to the
 * view model's validateEmail, and the button sends the current text to restorePassword. The view
 * model answers through viewState, which handleViewState turns into a field error, an enabled or
 * disabled button, or a dialog that closes the screen. The button starts disabled and is enabled
 * only by HideErrorInvalidEmail, so a request needs text that passed validation.
 */
package com.renmefen.login.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.login.R
import com.renmefen.login.databinding.ActivityForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ForgotPasswordActivity : AppCompatActivity() {

    private var binding: ActivityForgotPasswordBinding? = null
    /**
     * Koin resolves this by the qualifier "ForgotPasswordViewModel", so the view model must be
     * registered under that same name.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel(named("ForgotPasswordViewModel"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setUpToolbar()
        handleViewListeners()
        observeViewState()
        // LiveData delivers its last value once the activity starts, so after recreation a kept
        // state is applied again after this initial disable.
        handleToggleButton(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Treats the toolbar's up arrow like a back press.
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun handleViewListeners() {
        binding?.email?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Validation runs on every change, so the error and the button follow the text as
                // it is typed.
                forgotPasswordViewModel.validateEmail(email = charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding?.restorePassword?.setOnClickListener { restorePassword() }
    }

    private fun observeViewState() {
        forgotPasswordViewModel.viewState.observe(this) { state ->
            handleViewState(viewState = state)
        }
    }

    private fun handleViewState(viewState: ForgotPasswordUiState) {
        // A failed request puts a generic message on the email field but leaves the button
        // enabled, so the user can try again.
        when (viewState) {
            is ForgotPasswordUiState.HideErrorInvalidEmail -> handleErrorEmail(isEnable = true)
            is ForgotPasswordUiState.ShowErrorInvalidEmail -> handleErrorEmail(isEnable = false)
            is ForgotPasswordUiState.PasswordRestoreSent -> showDialog()
            is ForgotPasswordUiState.PasswordRestoreFailed ->
                binding?.email?.error = getString(R.string.generic_error_message)
        }
    }

    // isEnable is true when the email is valid: the error is hidden and the button enabled
    private fun handleErrorEmail(isEnable: Boolean) {
        binding?.apply {
            email.apply {
                // The message is set only for the invalid case, and clearing isErrorEnabled hides
                // it on the valid path.
                if (!isEnable) error = getString(R.string.label_error_email)
                isErrorEnabled = !isEnable
            }
            handleToggleButton(isEnable = isEnable)
        }
    }

    private fun handleToggleButton(isEnable: Boolean) {
        binding?.apply {
            restorePassword.apply {
                this.isEnabled = isEnable
                setBackgroundColor(
                    ContextCompat.getColor(
                        this@ForgotPasswordActivity,
                        if (isEnable) R.color.renmefen
                        else R.color.night_37
                    )
                )
                restorePassword.setTextColor(
                    ContextCompat.getColor(
                        this@ForgotPasswordActivity,
                        if (isEnable) R.color.night_6
                        else R.color.night_12
                    )
                )
            }
        }
    }

    private fun restorePassword() {
        // Reads the field at click time, which is the same text the last validation checked.
        binding?.email?.editText?.text.toString().also { email ->
            forgotPasswordViewModel.restorePassword(email = email)
        }
    }

    private fun showDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.RenmefenTheme_AlertDialog).apply {
            setMessage(resources.getString(R.string.message_restore_password))
            setPositiveButton(R.string.btn_accept) { _, _ ->
                finish()
            }
        }
        dialogBuilder.create().apply {
            // Taps outside can't dismiss the dialog, and accepting it finishes the activity.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the binding is null, and the ?. calls elsewhere turn late callbacks into
        // no-ops.
        binding = null
    }

    companion object {
        fun newInstance(context: Context) =
            Intent(context, ForgotPasswordActivity::class.java)
    }
}
