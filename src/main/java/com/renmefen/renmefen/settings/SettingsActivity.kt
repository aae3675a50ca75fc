/*
 * Settings screen that shows the app version passed in by createIntent, opens subscription,
 * storage, help and legal pages, and signs the user out. onCreate inflates the view binding before
 * anything touches binding, then wires clicks, hides the subscription and logout entries when the
 * account-less check reports true, and builds the Google sign-in client last. Logout goes through
 * AuthViewModel. Only a Success result clears the Google session, the logged-in preference,
 * settings state and Iterable push, then finishes the task's activities and opens the walkthrough.
 */
package com.renmefen.renmefen.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.iterable.iterableapi.IterableApi
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.databinding.ActivitySettingsBinding
import com.renmefen.pricing.my_subscription.MySubscriptionActivity
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.extensions.openConfigurationProfile
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.walkthrough.WalkthroughActivity
import org.koin.android.ext.android.inject
import timber.log.Timber

class SettingsActivity : AppCompatActivity() {

    /**
     * Assigned at the end of onCreate; signOutGoogle checks isInitialized, so a logout before that
     * point skips Google sign-out instead of throwing.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    private val authViewModel: AuthViewModel by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra is absent when the activity is started without createIntent; the version label
        // then keeps its layout text.
        intent.getStringExtra(VERSION_APP)?.let { setVersionApp(it) }

        setUpToolbar()
        setOnClickListeners()

        // A true value hides both entries, so an account-less user sees no subscription or logout
        // item; false shows them.
        settingsViewModel.checkAccountLess().observe(this) {
            binding.itemMenuSubscription.toggleVisibility(!it)
            binding.itemMenuClose.toggleVisibility(!it)
        }

        initializeGoogleSignIn()
    }

    private fun setOnClickListeners() {
        binding.itemMenuSubscription.setOnClickListener {
            startActivity(MySubscriptionActivity.createIntent(applicationContext))
        }

        binding.itemMenuStorage.setOnClickListener {
            startActivity(Intent().openConfigurationProfile(applicationContext))
        }

        binding.itemMenuHelp.setOnClickListener {
            val url = "https://learning.example/contact/"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        binding.itemMenuTermsAndConditions.setOnClickListener {
            openWebViewUrl(TERMS_AND_CONDITIONS_URL)
        }

        binding.itemMenuPrivacyPolicies.setOnClickListener {
            openWebViewUrl(PRIVACY_POLICIES_URL)
        }

        binding.itemMenuClose.setOnClickListener {
            logout()
        }
    }

    private fun logout() {
        // logout() may return null, in which case nothing is observed; null emissions are also
        // ignored, so only a real Result reaches handleResponse.
        authViewModel.logout()?.observe(this){
            if (it != null){
                handleResponse(it)
            }
        }
    }

    private fun handleResponse(result: Result<*>) {
        // Any non-Success result is treated as failure and only shows a toast; local session state
        // stays untouched.
        if (result is Result.Success<*>){
            signOutGoogle()
            settingsViewModel.savePreferences(AppPreferences.IS_LOGGED_IN, false)
            settingsViewModel.logout()
            closeIterable()
            // finishAffinity closes this activity and every one below it in the task, so the
            // walkthrough started next becomes the only screen and back cannot return to logged-in
            // pages.
            ActivityCompat.finishAffinity(this)
            startActivity(Intent(this,  WalkthroughActivity ::class.java))
        }else{
            Toast.makeText(this, resources.getString(R.string.error_logout), Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeIterable() {
        // Both Iterable calls share one try; an exception from either is logged at debug level and
        // does not stop the rest of the logout sequence in handleResponse.
        try {
            IterableApi.getInstance().registerForPush()
            IterableApi.getInstance().disablePush()
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }

    private fun signOutGoogle(){
        if (::googleSignInClient.isInitialized) googleSignInClient.signOut()
    }

    private fun initializeGoogleSignIn(){
        // The same web client id is passed for both the server auth code and the ID token request.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(GOOGLE_WEB_CLIENT_ID)
            .requestProfile()
            .requestIdToken(GOOGLE_WEB_CLIENT_ID)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, options)
    }

    private fun openWebViewUrl(url: String) {
        startActivity(WebViewActivity.createIntent(applicationContext, url))
    }

    private fun setVersionApp(version: String) {
        binding.labelVersion.text =
            resources.getString(R.string.config_label_version_android, version)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarSettings)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarSettings.title = getString(R.string.profile_settings_toolbar_title)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves exactly like the back button; returning true marks the event as
        // handled.
        onBackPressed()
        return true
    }

    companion object {
        private const val VERSION_APP = "versionApp"
        private const val TERMS_AND_CONDITIONS_URL = "https://learning.example/tos/"
        private const val PRIVACY_POLICIES_URL = "https://learning.example/privacy/"
        private const val GOOGLE_WEB_CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID"

        /**
         * Supplies the version extra that onCreate reads; the key stays private to this class, so
         * callers must go through this method to set it.
         */
        fun createIntent(context: Context, versionNumber: String): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(VERSION_APP, versionNumber)
            return intent
        }
    }
}
