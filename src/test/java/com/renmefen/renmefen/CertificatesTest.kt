package com.renmefen.renmefen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.billing.BillingActivity
import com.renmefen.renmefen.certificate.ui.CertificateActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CertificatesTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun subscriberOpensTheCertificateOfAnApprovedCourseFromTheProfileAndSharesIt() {
        val backend = AppStart.backend()
        try {
            // The user passed the exam of course 1 (graded by the stand-in) and has a plan.
            backend.store.state(1).approved[1] = System.currentTimeMillis()
            // The subscription is keyed by email, which must match the account that signedInMain
            // signs in.
            backend.setSubscription("demo@renmefen.example", "Renmefen Expert")
            val main = signedInMain()
            val certificate = openCertificateFromProfile(main)
            assertEquals(CertificateActivity::class.java.name, certificate.component?.className)

            val screen = AppStart.open(certificate)
            AppStart.tap(screen.findViewById<View>(R.id.btn_share_your_certificate))
            // The share button starts a chooser, and the actual send intent travels inside it as
            // EXTRA_INTENT.
            val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals(
                "¡Aprobé el Curso de HTML y CSS! https://mobile.learning.example/diploma/curso-html-css/demo/",
                share.getStringExtra(Intent.EXTRA_TEXT)
            )
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCertificateLockedForAUserWithoutPlanLeadsToThePaywall() {
        val backend = AppStart.backend()
        try {
            backend.store.state(1).approved[1] = System.currentTimeMillis()
            val certificate = openCertificateFromProfile(signedInMain())
            // Without setSubscription the same certificate tap is routed to billing.
            assertEquals(BillingActivity::class.java.name, certificate.component?.className)
        } finally {
            backend.stop()
        }
    }

    private fun signedInMain(): Activity {
        // Sign-in runs through the app's own view model from Koin, and settle lets the login
        // request finish before the flag is written.
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        // The flag is saved synchronously before launch, so the app starts as a logged-in user.
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        return AppStart.launch()
    }

    /** Profile tab -> "Certificados" -> taps the course's certificate; returns the intent the app sends. */
    private fun openCertificateFromProfile(main: Activity): Intent {
        // Setting selectedItemId switches tabs as a tap on the profile item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        AppStart.settle(1)
        AppStart.tap(row(main, R.id.rv_items_profile, main.getString(R.string.certificates)))
        AppStart.settle()
        AppStart.report(main)
        assertTrue(AppStart.sees(main, main.getString(R.string.title_certificates)))
        AppStart.tap(row(main, R.id.rv_certificates, "Curso de HTML y CSS"))
        // The intent is returned rather than opened, so each test can check which screen it names.
        return AppStart.waitFor { shadowOf(main).nextStartedActivity }!!
    }

    private fun row(activity: Activity, list: Int, text: String): View {
        // Only rows currently attached to the RecyclerView are searched, so the wanted row must be
        // on screen; a list not yet inflated gives null and the wait goes on.
        return AppStart.waitFor { val rows = activity.findViewById<RecyclerView>(list) ?: return@waitFor null
            (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { row ->
            fun has(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
                (v is android.view.ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
            // has walks the row's views depth-first for a TextView whose whole text equals the
            // wanted text.
            has(row)
        } }!!
    }
}
