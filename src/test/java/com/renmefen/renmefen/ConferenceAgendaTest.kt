/*
 * Robolectric tests of the promo banner on the study screen, fed by remote config values the tests
 * write before launch. The first taps a conf banner and checks that the agenda screen lists a talk
 * and its speaker; the second checks that a promo without colours still shows its description.
 * Both sign the demo user in, save the logged-in flag and launch to reach the main screen. @After
 * clears the config values, Koin and WorkManager so none of them carry into the next test.
 */
package com.renmefen.renmefen

import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmefen.conf.AgendaActivity
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.shared.banners.PromoView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConferenceAgendaTest {

    @After
    fun endApp() {
        // The activated map belongs to the shared instance, so clearing it keeps one test's promo
        // from showing in the next.
        FirebaseRemoteConfig.getInstance().activated.clear()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun freeUserOpensTheConferenceAgendaFromTheStudyBannerAndSeesTheStagesTalks() {
        val backend = AppStart.backend()
        try {
            // Remote config turns on a conference promo banner.
            FirebaseRemoteConfig.getInstance().activated["promoAndroid"] =
                """{"isEnable":true,"bannerType":"conf","description":"Renmefen Conf en vivo","backgroundColor":"#0C1A2B","textColor":"#FFFFFF"}"""
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            val main = AppStart.launch()
            // A PromoView that exists but is not VISIBLE gives null, so the wait goes on until it
            // shows.
            val banner = AppStart.waitFor { findView(main.window.decorView, PromoView::class.java)?.takeIf { it.visibility == View.VISIBLE } }!!
            // The banner's card is what takes the tap.
            AppStart.tap(findView(banner, androidx.cardview.widget.CardView::class.java)!!)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(AgendaActivity::class.java.name, next.component!!.className)
            val agenda = AppStart.open(next)
            AppStart.settle()
            AppStart.report(agenda)
            // containsAll requires the talk title and the speaker's name to be on screen at the
            // same time.
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(agenda).containsAll(listOf("Aprender a aprender en 2022", "Ana Torres")) })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun freeUserSeesTheStudyBannerOfAPromoThatGivesNoColours() {
        val backend = AppStart.backend()
        try {
            // Remote config turns on a promo banner without text or background colour.
            FirebaseRemoteConfig.getInstance().activated["promoAndroid"] =
                """{"isEnable":true,"bannerType":"conf","description":"Renmefen Conf en vivo"}"""
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            val main = AppStart.launch()
            assertTrue(AppStart.waitUntil(20) { findView(main.window.decorView, PromoView::class.java)?.visibility == View.VISIBLE })
            assertTrue(AppStart.sees(main, "Renmefen Conf en vivo"))
        } finally {
            backend.stop()
        }
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when none matches.
     */
    private fun findView(v: View, type: Class<out View>): View? {
        if (type.isInstance(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), type)?.let { return it }
        return null
    }
}
