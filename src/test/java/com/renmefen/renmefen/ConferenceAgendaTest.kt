/*
 * Robolectric tests that sign a free user in, turn on a conference promo through the activated
 * remote config values, tap its banner on the main screen, and check the agenda activity it opens.
 * Several tests first rewrite the main stage's talks inside the backend's events state. They then
 * swipe the talks list and check each attached row for the expected start time, speaker flag,
 * featured tag or text colour. The @After step clears what a test set globally, so the next test
 * starts a fresh app.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import backend.eventsState
import com.google.gson.JsonArray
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
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.sign

@RunWith(RobolectricTestRunner::class)
class ConferenceAgendaTest {

    @After
    fun endApp() {
        // The promo entry stays in the activated map unless cleared, so the next test would start
        // with it already on.
        FirebaseRemoteConfig.getInstance().activated.clear()
        // The app starts Koin's global context. Stopping it lets the next test's Application start
        // it again.
        stopKoin()
        // The WorkManager delegate is static, so it is reset for the next app instance to set its
        // own.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun freeUserOpensTheConferenceAgendaFromTheStudyBannerAndSeesTheStagesTalks() {
        val backend = AppStart.backend()
        try {
            val agenda = openAgenda()
            assertEquals(AgendaActivity::class.java, agenda.javaClass)
            AppStart.report(agenda)
            // The agenda loads asynchronously, so the test polls until both the talk title and its
            // speaker are among the shown texts.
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
            // Signs in through the app's own AuthViewModel, waits for it, then stores the
            // logged-in flag, so the launch runs as a signed-in user.
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            val main = AppStart.launch()
            // The banner is found by its type, not by an id, and must become visible.
            assertTrue(AppStart.waitUntil(20) { findView(main.window.decorView, PromoView::class.java)?.visibility == View.VISIBLE })
            assertTrue(AppStart.sees(main, "Renmefen Conf en vivo"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun freeUserSeesTheMinutesOfATalkThatStartsAtATwoDigitHour() {
        val backend = AppStart.backend()
        try {
            // The opening talk moves to 10:05 tomorrow, so it is still to come and shows its start.
            val start = Calendar.getInstance().apply {
                // If the test runs at 15:30, start becomes 10:05:00 on the next day. The talk is
                // therefore still to come, and its row shows a start that begins with a two-digit
                // hour.
                add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 5); set(Calendar.SECOND, 0)
            }
            // The Z pattern writes the zone as an offset without a colon, such as -0500.
            val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            mainStageTalks(backend)[0].asJsonObject.apply {
                addProperty("startDate", iso.format(start.time))
                // apply changes start itself, so the end is 10:50. The start must be formatted on
                // the line before, or it would read 10:50 too.
                addProperty("endDate", iso.format(start.apply { add(Calendar.MINUTE, 45) }.time))
            }
            val agenda = openAgenda()
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(agenda).any { it.startsWith("10:05") } })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun freeUserScrollsPastAPanelAndEveryTalkBelowShowsItsSpeakersFlag() {
        val backend = AppStart.backend()
        try {
            // The main stage opens with the panel, followed by twenty talks.
            val talks = mainStageTalks(backend)
            val talk = talks[0]
            val panel = talks[1]
            // The array is emptied in place, not replaced, because it is the same object the
            // backend serves from.
            while (talks.size() > 0) talks.remove(0)
            talks.add(panel)
            // Each talk is a deep copy, so retitling one leaves the others alone. The panel plus
            // 20 talks makes 21, which matches swipeList's default count.
            repeat(20) { i -> talks.add(talk.deepCopy().asJsonObject.apply { addProperty("title", "Charla ${i + 1}") }) }
            val agenda = openAgenda()
            assertTrue(AppStart.sees(agenda, "Carreras en datos"))
            // Ten half-height swipes move the list well past the panel at the top.
            val rows = swipeList(agenda, 10)
            assertTrue(rows.isNotEmpty() && rows.all { it.findViewById<View>(R.id.country_flag).visibility == View.VISIBLE })
            // The panel's speaker is no longer on screen, which shows the attached rows checked
            // above lie below it.
            assertTrue("Luis Pérez" !in AppStart.texts(agenda))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun freeUserScrollsPastATalkAndEveryFeaturedTalkBelowShowsItsTag() {
        val backend = AppStart.backend()
        try {
            // The main stage opens with a talk, followed by twenty featured talks.
            val talks = mainStageTalks(backend)
            val talk = talks[0]
            while (talks.size() > 0) talks.remove(0)
            talks.add(talk)
            // Every copy gets the featured event type, so every row shown after the swipes should
            // carry the tag.
            repeat(20) { i -> talks.add(talk.deepCopy().asJsonObject.apply { addProperty("title", "Charla ${i + 1}"); addProperty("eventType", "featured") }) }
            val agenda = openAgenda()
            assertTrue(AppStart.sees(agenda, "Aprender a aprender en 2022"))
            val rows = swipeList(agenda, 10)
            assertTrue(rows.isNotEmpty() && rows.all { it.findViewById<View>(R.id.event_type_tag).visibility == View.VISIBLE })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun freeUserScrollsBackFromAnEndedTalkAndTheTalksToComeAreNotGreyed() {
        val backend = AppStart.backend()
        try {
            // Eight talks tomorrow come first, and the opening talk, already ended, last.
            val talks = mainStageTalks(backend)
            val talk = talks[0]
            while (talks.size() > 0) talks.remove(0)
            // All eight talks start and end at the same moment one day ahead, so none of them has
            // ended.
            val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
            val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            repeat(8) { i ->
                talks.add(talk.deepCopy().asJsonObject.apply {
                    addProperty("title", "Charla ${i + 1}")
                    addProperty("startDate", iso.format(start.time))
                    addProperty("endDate", iso.format(start.time))
                })
            }
            talks.add(talk)
            val agenda = openAgenda()
            assertTrue(AppStart.sees(agenda, "Charla 1"))
            // The list holds 9 talks here, so the talk count is passed. Twenty swipes down reach
            // the ended talk at the end.
            swipeList(agenda, 20, 9)
            assertTrue(AppStart.sees(agenda, "Finalizada"))
            // Each swipe back up, no talk to come shows the grey of an ended one.
            val grey = agenda.getColor(R.color.mist_82)
            repeat(20) {
                // Each round swipes up by half the list's height and drops the ended talk's row,
                // found by its label.
                val rows = swipeList(agenda, -1, 9).filter { it.findViewById<TextView>(R.id.start_talk).text != "Finalizada" }
                assertTrue(rows.none { it.findViewById<TextView>(R.id.speaker_name).currentTextColor == grey })
            }
        } finally {
            backend.stop()
        }
    }

    /** The talks of the main stage, as the backend stand-in serves them. */
    private fun mainStageTalks(backend: BackendServer): JsonArray =
        backend.eventsState().conference.getAsJsonArray("stages")[0].asJsonObject.getAsJsonArray("talks")

    /** Signs in, taps the study banner of the conference promo and opens the agenda it starts. */
    private fun openAgenda(): Activity {
        // Remote config turns on a conference promo banner.
        FirebaseRemoteConfig.getInstance().activated["promoAndroid"] =
            """{"isEnable":true,"bannerType":"conf","description":"Renmefen Conf en vivo","backgroundColor":"#0C1A2B","textColor":"#FFFFFF"}"""
        // The same sign-in and logged-in flag as in the promo test above, so the launch reaches
        // the main screen signed in.
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        // Waits up to 20 seconds for the banner to exist and be visible. The !! fails the test if
        // it never does.
        val banner = AppStart.waitFor { findView(main.window.decorView, PromoView::class.java)?.takeIf { it.visibility == View.VISIBLE } }!!
        // The banner's card is what takes the tap.
        AppStart.tap(findView(banner, androidx.cardview.widget.CardView::class.java)!!)
        // The card's tap only records the intent, so the agenda is opened from it here.
        val agenda = AppStart.open(shadowOf(main).nextStartedActivity)
        AppStart.settle()
        return agenda
    }

    /** Swipes the list of [talks] talks by half its height [times] times, up for a negative count, and gives the rows then shown. */
    private fun swipeList(agenda: Activity, times: Int, talks: Int = 21): List<View> {
        val list = AppStart.waitFor { findList(agenda.window.decorView, talks) }!!
        AppStart.checkTappable(list)
        repeat(abs(times)) { list.scrollBy(0, times.sign * list.height / 2); AppStart.settle(1) }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The shown list of [talks] talks. */
    private fun findList(v: View, talks: Int): RecyclerView? {
        // Matching on the item count skips a list that has not yet received the edited talks, so
        // the waitFor above holds out until the expected data is bound.
        if (v is RecyclerView && v.id == R.id.talks_list && v.isShown && (v.adapter?.itemCount ?: 0) == talks) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findList(v.getChildAt(i), talks)?.let { return it }
        return null
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null if
     * none matches.
     */
    private fun findView(v: View, type: Class<out View>): View? {
        if (type.isInstance(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), type)?.let { return it }
        return null
    }
}
