/*
 * A sign-up screen that collects full name, email, password and username and passes them to the
 * shared auth view model. The submit button is enabled only while all four fields hold text and
 * the terms box is checked. onViewCreated wires every listener and observes the view model's auth
 * result, and each emitted Result drives the loading overlay, navigation through SignUpActivity
 * callbacks, or field error messages. Errors come from local checks on submit and from keyword
 * matching on the server error text, and editing a field clears its own error. Views are looked up
 * by id on every access rather than cached.
 */
package com.renmefen.renmefen.auth.ui.signup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.R
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.shared.utils.HandleTextWatcher

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignUpFormFragment: Fragment(R.layout.fragment_form_sign_up) {

    /**
     * Resolved through Koin on first access, which happens in onViewCreated once the fragment is
     * attached.
     */
    private val authViewModel: AuthViewModel by lazy { getViewModel() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If observeAuthResponse returns null, no observer is registered and the form never reacts
        // to results. Binding to viewLifecycleOwner ties the observer to the view, so a recreated
        // view does not stack a second observer.
        authViewModel.observeAuthResponse()?.observe(viewLifecycleOwner){
            handleStateRequest(it)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_sign_up).setOnClickListener {
            signUp()
        }
        // The button starts greyed and disabled. It changes only when handleToggleButton runs from
        // a text watcher or from the checkbox listener.
        setStylesButton(
            resources.getColor(R.color.night_25),
            resources.getColor(R.color.night_15),
            false
        )
        requireView().findViewById<MaterialButton>(R.id.btn_show_password).setOnClickListener {
            toggleShowPassword()
        }
        requireView().findViewById<TextView>(R.id.btn_terms).setOnClickListener {
            handleOpenTerms()
        }
        requireView().findViewById<TextView>(R.id.btn_politics).setOnClickListener {
            handleOpenPolitics()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_sign_in).setOnClickListener {
            // goToSignIn is nullable, so the tap does nothing while it is unset.
            SignUpActivity.goToSignIn?.invoke()
        }
        // Each field watcher re-evaluates the button state. Only when the field's error label is
        // non-empty does it clear the message and restore the normal background, so typing
        // dismisses a stale error.
        requireView().findViewById<EditText>(R.id.edt_fullname).addTextChangedListener(
            HandleTextWatcher {
                handleToggleButton()
                if (requireView().findViewById<TextView>(R.id.txt_fullname_error).text.toString().isNotEmpty()){
                    refreshErrors(
                        requireView().findViewById(R.id.txt_fullname_error),
                        requireView().findViewById(R.id.edt_fullname)
                    )
                }
            }
        )
        requireView().findViewById<EditText>(R.id.edt_email).addTextChangedListener(
            HandleTextWatcher {
                handleToggleButton()
                if (requireView().findViewById<TextView>(R.id.txt_email_error).text.toString().isNotEmpty()){
                    refreshErrors(
                        requireView().findViewById(R.id.txt_email_error),
                        requireView().findViewById(R.id.edt_email)
                    )
                }
            }
        )
        requireView().findViewById<EditText>(R.id.edt_password).addTextChangedListener(
            HandleTextWatcher {
                handleToggleButton()
                if (requireView().findViewById<TextView>(R.id.txt_password_error).text.toString().isNotEmpty()){
                    refreshErrors(
                        requireView().findViewById(R.id.txt_password_error),
                        requireView().findViewById(R.id.edt_password)
                    )
                }
            }
        )
        // Username and password errors are only ever set from server messages, but they are
        // cleared on edit the same way.
        requireView().findViewById<EditText>(R.id.edt_username).addTextChangedListener(
            HandleTextWatcher {
                handleToggleButton()
                if (requireView().findViewById<TextView>(R.id.txt_username_error).text.toString().isNotEmpty()){
                    refreshErrors(
                        requireView().findViewById(R.id.txt_username_error),
                        requireView().findViewById(R.id.edt_username)
                    )
                }
            }
        )
        // Enter hides the soft keyboard. Returning false leaves the event unconsumed, so default
        // key handling still runs.
        requireView().findViewById<EditText>(R.id.edt_username).setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    requireView().findViewById<EditText>(R.id.edt_username).windowToken,
                    0
                )
            }
            return@setOnKeyListener false
        }
        // The checkbox is part of the enable condition, so toggling it must re-evaluate the button
        // as well.
        requireView().findViewById<CheckBox>(R.id.check_terms).setOnCheckedChangeListener { _, _ ->
            handleToggleButton()
        }
    }

    private fun handleToggleButton(){
        // true selects the brand colours and enables the button, and false selects the grey pair
        // and disables it.
        val success : Boolean = validateEnableButton()
        if (success){
            setStylesButton(
                resources.getColor(R.color.renmefen),
                resources.getColor(R.color.night_6),
                success
            )
        } else {
            setStylesButton(
                resources.getColor(R.color.night_25),
                resources.getColor(R.color.night_15),
                success
            )
        }
    }

    /**
     * Returns true only if all four texts are non-empty and the box is checked. Whitespace counts
     * as text, so a full name of " " enables the button but later fails validateFields.
     */
    private fun validateEnableButton(): Boolean {
        if (requireView().findViewById<EditText>(R.id.edt_fullname).text.toString().isNotEmpty()){
            if (requireView().findViewById<EditText>(R.id.edt_email).text.toString().isNotEmpty()){
                if (requireView().findViewById<EditText>(R.id.edt_password).text.toString().isNotEmpty()){
                    if (requireView().findViewById<EditText>(R.id.edt_username).text.toString().isNotEmpty()){
                        if (requireView().findViewById<CheckBox>(R.id.check_terms).isChecked){
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private fun refreshErrors(view: TextView, editText: EditText) {
        // An empty label is exactly what the text watchers test to decide whether an error is
        // showing.
        view.text = ""
        editText.background = resources.getDrawable(R.drawable.input_background)
    }

    /**
     * The only toggle state is the button's label. If it equals the show label, the password is
     * revealed and the label and icon switch to hide. Otherwise the text is masked again, so the
     * label strings and the transformation must stay in step.
     */
    private fun toggleShowPassword() {
        val image = if (requireView().findViewById<MaterialButton>(R.id.btn_show_password).text.toString() == getString(R.string.label_show_password)) {
            requireView().findViewById<EditText>(R.id.edt_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
            requireView().findViewById<MaterialButton>(R.id.btn_show_password).text = getString(R.string.label_hide_password)
            R.drawable.ic_eyeslash
        } else {
            requireView().findViewById<EditText>(R.id.edt_password).transformationMethod = PasswordTransformationMethod.getInstance()
            requireView().findViewById<MaterialButton>(R.id.btn_show_password).text = getString(R.string.label_show_password)
            R.drawable.ic_eye
        }
        requireView().findViewById<MaterialButton>(R.id.btn_show_password).setIconResource(image)
    }

    private fun handleOpenTerms(){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://learning.example/tos/"))
        startActivity(intent)
    }

    private fun handleOpenPolitics(){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://learning.example/privacidad/"))
        startActivity(intent)
    }

    /**
     * Enabled state and colours are always set together, so a disabled button never shows the
     * active colours.
     */
    private fun setStylesButton(background: Int, textColor: Int, enable: Boolean){
        requireView().findViewById<MaterialButton>(R.id.btn_sign_up).isEnabled = enable
        requireView().findViewById<MaterialButton>(R.id.btn_sign_up).setBackgroundColor(background)
        requireView().findViewById<MaterialButton>(R.id.btn_sign_up).setTextColor(textColor)
    }

    /**
     * All four errors are cleared first, so a previous server message does not linger. Only full
     * name and email are checked locally, and password and username go to the view model as typed.
     */
    private fun signUp() {
        val fullname = requireView().findViewById<EditText>(R.id.edt_fullname).text.toString()
        val email = requireView().findViewById<EditText>(R.id.edt_email).text.toString()
        val password = requireView().findViewById<EditText>(R.id.edt_password).text.toString()
        val username = requireView().findViewById<EditText>(R.id.edt_username).text.toString()
        cleanErrorTexts()
        val hasError: Boolean = validateFields(fullname, email)
        if (!hasError){
            authViewModel.signUpUser(fullname, email, password, username)
        }
    }

    private fun validateFields(fullname:String, email:String): Boolean {
        var hasError: Boolean = false
        // After trimming, the name must split on single spaces into at least two parts. "Ana Ruiz"
        // gives 2 and passes, "Ana" gives 1 and fails, and "Ana  Ruiz" with two spaces gives 3
        // (one empty) and passes.
        if (fullname.trim().split(" ").size < 2) {
            requireView().findViewById<TextView>(R.id.txt_fullname_error).text = getString(R.string.error_fullname)
            requireView().findViewById<EditText>(R.id.edt_fullname).background = resources.getDrawable(R.drawable.input_background_error)
            hasError = true
        }
        // matcher(...).matches() requires the whole string to fit Android's email pattern, not
        // just a substring.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            requireView().findViewById<TextView>(R.id.txt_email_error).text = getString(R.string.error_email)
            requireView().findViewById<EditText>(R.id.edt_email).background = resources.getDrawable(R.drawable.input_background_error)
            hasError = true
        }
        // Both checks always run, so both errors can appear at once. true means at least one
        // failed.
        return hasError
    }

    private fun cleanErrorTexts() {
        refreshErrors(
            requireView().findViewById(R.id.txt_fullname_error),
            requireView().findViewById(R.id.edt_fullname)
        )
        refreshErrors(
            requireView().findViewById(R.id.txt_email_error),
            requireView().findViewById(R.id.edt_email)
        )
        refreshErrors(
            requireView().findViewById(R.id.txt_password_error),
            requireView().findViewById(R.id.edt_password)
        )
        refreshErrors(
            requireView().findViewById(R.id.txt_username_error),
            requireView().findViewById(R.id.edt_username)
        )
    }

    /**
     * Loading shows the overlay. Success hides it and calls goToMainActivity if set, and Error
     * hides it and maps the error text onto fields.
     */
    private fun handleStateRequest(it: Result<Any>) {
        when (it) {
            is Result.Loading -> {
                toggleLoadingState(View.VISIBLE)
            }
            is Result.Success -> {
                toggleLoadingState(View.GONE)
                SignUpActivity.goToMainActivity?.invoke()
            }
            is Result.Error -> {
                // The error reaches the field mapping only as its toString text, so which fields
                // get flagged depends on keywords in that string.
                setUpScreenForErrorState(it.toString())
            }
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun toggleLoadingState(state: Int) {
        requireView().findViewById<LinearLayout>(R.id.linear_loading).visibility = state
    }


    private fun setUpScreenForErrorState(it: String) {
        toggleLoadingState(View.GONE)
        setMessagesError(it)
    }

    /**
     * The three checks are independent, so a message containing both "email" and "username" flags
     * both fields. A message matching none hides the loading overlay and shows no field error.
     */
    private fun setMessagesError(it: String) {
        setMessageErrorEmail(it)
        setMessageErrorUsername(it)
        setMessageErrorPassword(it)
    }

    private fun setMessageErrorEmail(it: String) {
        // contains is case-sensitive here, so "Email" would not match.
        if (it.contains("email")){
            requireView().findViewById<TextView>(R.id.txt_email_error).text = getString(R.string.error_email_server)
            requireView().findViewById<EditText>(R.id.edt_email).background = resources.getDrawable(R.drawable.input_background_error)
        }
    }

    private fun setMessageErrorUsername(it: String){
        if (it.contains("username")){
            requireView().findViewById<TextView>(R.id.txt_username_error).text = getString(R.string.error_username_server)
            requireView().findViewById<EditText>(R.id.edt_username).background = resources.getDrawable(R.drawable.input_background_error)
        }
    }

    private fun setMessageErrorPassword(it: String){
        if (it.contains("password")){
            requireView().findViewById<TextView>(R.id.txt_password_error).text = getString(R.string.error_pass_server)
            requireView().findViewById<EditText>(R.id.edt_password).background = resources.getDrawable(R.drawable.input_background_error)
        }
    }

}
