/*
 * Offers four ways in: Facebook, Twitter, the email form and sign-in. It reacts to the
 * AuthViewModel's result. Social sign-ups run through the view model, and its LiveData drives the
 * loading overlay, an error toast or, on success, the move to the main screen. The fragment
 * assumes its host is SignUpActivity: it casts activity for the SDK calls and reaches the host
 * only through its companion lambdas.
 */
package com.renmefen.renmefen.auth.ui.signup

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.R
import com.renmefen.renmefen.auth.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * callbackManager comes through the constructor, so a system-recreated instance gets a new one
 * through the no-argument path, not the host's.
 */
class SignUpButtonsFragment(private val callbackManager: CallbackManager = CallbackManager.Factory.create()): Fragment(R.layout.fragment_buttons_sign_up) {

    //Inicializar ViewModel
    private val authViewModel: AuthViewModel by viewModel()

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed. If
     * observeAuthResponse returns null, nothing is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Se inicializan los observables
        authViewModel.observeAuthResponse()?.observe(viewLifecycleOwner, Observer { response ->
            handleStateRequest(response)
        })

        handleClickListeners()
    }

    //Manejo de eventos
    private fun handleClickListeners(){
        // requireView throws when there is no view. These lookups run only from onViewCreated,
        // when the view exists.
        requireView().findViewById<MaterialButton>(R.id.btn_facebook).setOnClickListener {
            signUpWithFacebook()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_twitter).setOnClickListener {
            // If the host is anything other than SignUpActivity, this cast throws.
            authViewModel.authTwitter(activity as SignUpActivity)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_sign_up).setOnClickListener {
            // If the host has not yet set the lambda, the click does nothing.
            SignUpActivity.onToggleFormSignUp?.invoke()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_sign_in).setOnClickListener {
            SignUpActivity.goToSignIn?.invoke()
        }
    }

    //Proceso de registro con Facebook
    private fun signUpWithFacebook(){
        //Logearse directamente
        val logInManager = LoginManager.getInstance()
        val permissions = mutableListOf("public_profile", "email")

        // The login screen opens first. authFacebook then gets the callbackManager the host feeds
        // from onActivityResult, so the result can still reach it.
        logInManager.logInWithReadPermissions(activity as SignUpActivity, permissions)
        authViewModel.authFacebook(fbLoginManager = logInManager, callbackManager)

    }

    //Manejar estados Loading, success y error
    private fun handleStateRequest(response: Result<Any>) {
        // Loading shows the overlay. Success hides it and leaves for the main screen. Error hides
        // it and shows a toast.
        when(response) {
            is Result.Loading -> toggleLoadingState(View.VISIBLE)
            is Result.Success -> {
                toggleLoadingState(View.GONE)
                SignUpActivity.goToMainActivity?.invoke()
            }
            is Result.Error -> showFeedbackError()
        }
    }

    //Mostrar loading
    private fun toggleLoadingState(visibility: Int) {
        requireView().findViewById<LinearLayout>(R.id.linear_loading).apply {
            this.visibility = visibility
        }
    }

    //Mostrar error si la autenticación falla
    private fun showFeedbackError() {
        toggleLoadingState(View.GONE)
        Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
    }

}
