/*
 * Hosts the walkthrough screen and acts on the link data it is launched with. onCreate inflates
 * the layout, adds a WalkthroughFragment synchronously, starts observing the shared view model,
 * and then inspects incoming data. An Iterable payload may open the Play Store listing. An
 * email-verification link starts an hCaptcha check, and the resulting token is passed to the view
 * model to validate registration. The view model's states then open onboarding at a named step or
 * show a toast. In release builds, each resume requests an in-app update whose outcome, reported
 * through onActivityResult, changes the next request.
 */
package com.renmefen.walkthrough

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.iterable.iterableapi.IterableApi
import com.renmefen.android_core.InAppUpdate.InAppUpdateUtils
import com.renmefen.android_core.urlapplinking.UrlAppLinkingImpl
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.extensions.goToOnboarding
import com.renmefen.shared.utils.getCaptchaClient
import com.renmefen.shared.viewmodels.main.SharedMainActivityState
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import com.renmefen.walkthrough.databinding.ActivityWalkthroughBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class WalkthroughActivity : AppCompatActivity() {
    /**
     * Nullable so that onDestroy can drop the view reference; it is only dereferenced inside
     * onCreate.
     */
    private var binding: ActivityWalkthroughBinding? = null
    /**
     * Set once the update flow returns OK, canceled or failed; its negation is passed as the third
     * argument of the next update request.
     */
    private var isUpdateFailedOrFlexible = false
    private val sharedMainActivityViewModel: SharedMainActivityViewModel by viewModel(qualifier = named("MainActivitySharedViewModel"))
    private val inAppUpdateUtils: InAppUpdateUtils by inject(named("inAppUpdate"))
    private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))
    private val urlAppLinkingImp: UrlAppLinkingImpl by inject(named("UrlAppLinking"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalkthroughBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // commitNow attaches the fragment before the observers and link handling run.
        supportFragmentManager.beginTransaction()
            .add(R.id.container_walkthrough, WalkthroughFragment.newInstance(false))
            .commitNow()
        // Observing starts before link handling can trigger any view-model call.
        initObservers()
        setUrlAppLinking()
    }

    private fun setUrlAppLinking() {
        val payloadData = IterableApi.getInstance().payloadData
        // An Iterable payload takes priority: when one is present, the intent data and extras are
        // not examined.
        if (payloadData != null) {
            // Only the Boolean second element of the returned pair decides whether the Play Store
            // opens.
            if (urlAppLinkingImp.validateSetUriLinking(payloadData).second) {
                openGooglePlay()
            }
        } else {
            // Only a link that passes the email-verification check starts the captcha request.
            intent?.data?.let { uri ->
                if (urlAppLinkingImp.validateVerifyEmail(uri)) {
                    getCaptchaToken(uri)
                }
            }
            // The extras are still passed through for link validation, but the result is ignored
            // here.
            intent?.extras?.let {
                urlAppLinkingImp.validateSetUriLinking(it)
            }
        }
    }

    private fun openGooglePlay() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.renmefen.renmefen")
        // Setting the package sends the view intent to the Play Store app instead of letting any
        // browser handle it.
        intent.setPackage("com.android.vending")
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding stops the activity from holding its views after destruction.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The request repeats on every resume, so returning from the update flow triggers a new
        // request.
        if (BuildConfig.BUILD_TYPE == "release") {
            requestAppUpdate()
        }
    }

    private fun requestAppUpdate() {
        // The listener is attached only when requestAppUpdateSuccess reports true.
        if (inAppUpdateUtils.requestAppUpdateSuccess(
                this,
                remoteConfig.isImmediateUpdate(),
                isUpdateFailedOrFlexible.not()
            )
        ) {
            inAppUpdateUtils.setonUpdateStateChangeListener { }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying the in-app update request code are handled; all other codes are
        // ignored.
        if (REQUEST_CODE_IN_APP == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> isUpdateFailedOrFlexible = true
                // 1 is the in-app update failure result code
                Activity.RESULT_CANCELED, 1 -> isUpdateFailedOrFlexible = true
                else -> Unit
            }
        }
    }

    private fun getCaptchaToken(url: Uri) {
        // On success, the email and token query parameters (empty strings when absent) and the
        // captcha token go to validateRegisterApi. On failure, the generic error toast is shown.
        getCaptchaClient(this, "YOUR_HCAPTCHA_SITE_KEY")
            .addOnSuccessListener { response ->
                sharedMainActivityViewModel.validateRegisterApi(
                    url.getQueryParameter("email").orEmpty(),
                    url.getQueryParameter("token").orEmpty(),
                    response.tokenResult.toString()
                )
            }.addOnFailureListener {
                showError(R.string.generic_error_message)
            }
    }

    private fun initObservers() {
        // Each state maps to either an onboarding step key or a toast. The email-validation
        // success state is also shown through showError, and any unlisted state falls back to the
        // generic error.
        sharedMainActivityViewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is SharedMainActivityState.ShowOnBoardingInterest -> openOnBoarding("interests_view", viewState.email, viewState.token)
                is SharedMainActivityState.ShowOnBoardingRegistration -> openOnBoarding("Registration_view", viewState.email, viewState.token)
                is SharedMainActivityState.ShowOnBoardingPersonalInfo -> openOnBoarding("personalInfo_view", viewState.email, viewState.token)
                is SharedMainActivityState.ShowSuccessEmailValidation -> showError(R.string.signup_alert_label_verify_email)
                is SharedMainActivityState.ShowErrorEmailValidation -> showError(R.string.generic_error_message)
                else -> showError(R.string.generic_error_message)
            }
        }
    }

    private fun openOnBoarding(onBoardingKeyView: String, email: String, token: String) {
        startActivity(Intent().goToOnboarding(this, email, token, onBoardingKeyView))
    }

    private fun showError(errorResource: Int) {
        Toast.makeText(this, getString(errorResource), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the result of the in-app update flow.
         */
        private const val REQUEST_CODE_IN_APP = 17362
        var onFinishActivity: (() -> Unit)? = null
    }
}
