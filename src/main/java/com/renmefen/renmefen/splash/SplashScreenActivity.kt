/*
 * Decides where the app goes at launch. When remote config flags its error message, a modal is
 * shown and its continue action opens LiveActivity. Otherwise the link target is read from the
 * Iterable payload or the launch intent into MainActivity's shared uriLinking, and then the stored
 * login flag picks the next screen. setUrlAppLinking runs before validateSession, so uriLinking is
 * set before MainActivity can start.
 */
package com.renmefen.renmefen.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.iterable.iterableapi.IterableApi
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.MainActivity.Companion.uriLinking
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.auth.ui.signup.InitialRegisterActivity
import com.renmefen.renmefen.favorites.FavoritesViewModel
import com.renmefen.renmefen.live.LiveActivity
import com.renmefen.walkthrough.WalkthroughActivity
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.autoservice.ViewModal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class SplashScreenActivity : AppCompatActivity() {
    private val favoritesViewModel: FavoritesViewModel by viewModel()
    private val authViewModel: AuthViewModel by viewModel()
    private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        validatePlanBConf()
    }

    private fun validatePlanBConf() {
        // When the flag is set, neither the link nor the session is checked, and this activity is
        // not finished.
        if (remoteConfig.errorMessageConf.show) {
            val viewModal = ViewModal()
            viewModal.show(supportFragmentManager, "renmefenDown")
            viewModal.setOnItemClickContinue {
                startActivity(
                    Intent(
                        this@SplashScreenActivity,
                        LiveActivity::class.java
                    )
                )
            }
        } else {
            setUrlAppLinking()
            validateSession()
        }
    }

    private fun validateSession() {
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar_splash_screen)
        progressBar.visibility = View.VISIBLE

        // The login flag Flow becomes LiveData observed with this activity as lifecycle owner, so
        // the callback runs only while the activity is active.
        AppPreferences(this@SplashScreenActivity).getPreferences(AppPreferences.IS_LOGGED_IN)
            .asLiveData().observe(this@SplashScreenActivity, {
                val isLogged = it
                if (isLogged) {
                    favoritesViewModel.getFavorites()
                    goToMainActivity()
                } else {
                    // The logged-out path waits 1000 ms on the current thread's Looper, then
                    // routes, hides the spinner and finishes the splash inside the delayed block.
                    Handler().postDelayed({
                        val progressBar = findViewById<ProgressBar>(R.id.progress_bar_splash_screen)
                        if (remoteConfig.isRenmefenDayAndroidValue)
                            startActivity(Intent(this@SplashScreenActivity, InitialRegisterActivity::class.java))
                        else {
                            // When the remote value is false, the session is cleared and push is
                            // registered and then disabled before the walkthrough opens.
                            authViewModel.logout()
                            IterableApi.getInstance().registerForPush()
                            IterableApi.getInstance().disablePush()
                            startActivity(Intent(this@SplashScreenActivity, WalkthroughActivity::class.java))
                        }
                        progressBar.visibility = View.GONE
                        finish()
                    }, 1000)
                }
            })
    }

    private fun goToMainActivity() {
        startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
        finish()
    }

    private fun setUrlAppLinking() {
        val getIterableAPi = IterableApi.getInstance()
        // A non-null Iterable payload takes priority over the intent's data and extras.
        val root = getIterableAPi.payloadData
        if (root != null) {
            val course = root.getString("course")
            val url = root.getString("url")
            val fromAppStroe = root.getString("app_store")

            // course wins, then url, else uriLinking keeps its previous value; e.g. a null course
            // with url set gives Uri.parse(url).
            uriLinking = when (course == null) {
                false -> Uri.parse(course)
                true -> when (url == null) {
                    false -> Uri.parse(url)
                    true -> uriLinking
                }
            }

            // Only a string that toBoolean reads as true, meaning "true" in any case, opens the
            // store, and routing still continues afterwards.
            if (fromAppStroe != null && fromAppStroe.toBoolean())
                openGooglePlay()

        } else {
            // Intent data is the fallback here, so a course or url extra overrides it.
            uriLinking = intent?.data

            val course = intent.extras?.getString("course")
            val url = intent.extras?.getString("url")
            val fromAppStroe = intent.extras?.getString("app_store")

            uriLinking = when (course == null) {
                false -> Uri.parse(course)
                true -> when (url == null) {
                    false -> Uri.parse(url)
                    true -> uriLinking
                }
            }

            if (fromAppStroe != null && fromAppStroe.toBoolean())
                openGooglePlay()
        }
    }

    private fun openGooglePlay() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("https://play.google.com/store/apps/details?id=com.renmefen.renmefen")
        // Setting the package limits the view intent to the Play Store app rather than any handler
        // of the link.
        intent.setPackage("com.android.vending")
        startActivity(intent)
    }
}
