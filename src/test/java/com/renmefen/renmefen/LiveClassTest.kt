/*
 * Robolectric tests of the live class screen. They cover joining from the main screen's mini
 * player and sending a chat message, the battery optimization prompt after the user declines it,
 * and the conference plan B reached from the splash through remote config.
 * joinLiveFromTheMiniPlayer puts a live on the backend, signs in, waits for the mini player, and
 * builds LiveActivity from the intent it starts. It returns the ActivityController so a test can
 * drive the activity's lifecycle. endApp empties the remote config values a test activated and
 * stops Koin.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import backend.goLive
import backend.liveChat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.live.LiveActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LiveClassTest {

    @After
    fun endApp() {
        // Empties the activated values, such as the plan B entry one test sets, before the next
        // test runs.
        FirebaseRemoteConfig.getInstance().activated.clear()
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun userJoinsTheLiveFromTheMiniPlayerAndHisChatMessageComesBack() {
        val backend = AppStart.backend()
        try {
            val live = joinLiveFromTheMiniPlayer(backend).get()
            assertTrue(AppStart.sees(live, "¡Hola a todos! Ya estoy conectada."))

            live.findViewById<EditText>(R.id.edt_chat_message).setText("¿Se puede usar OpenAPI 3.1?")
            AppStart.tap(live.findViewById<View>(R.id.img_send_chat_message))
            AppStart.settle()
            AppStart.report(live)
            assertTrue(AppStart.sees(live, "¿Se puede usar OpenAPI 3.1?"))
            // The message must reach the backend's chat for that live as its last entry, not only
            // appear on screen.
            assertEquals("¿Se puede usar OpenAPI 3.1?", backend.liveChat("renmefen-live-apis").last())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userWhoDeclinesTheBatteryPromptComesBackToTheLiveAndIsNotAskedAgain() {
        val backend = AppStart.backend()
        try {
            val controller = joinLiveFromTheMiniPlayer(backend)
            val live = controller.get()
            // Joining opened the system prompt exactly once. batteryPrompts drains the queue of
            // started activities, so the next count sees only new starts.
            assertEquals(1, batteryPrompts(live))
            // Declining closes the system prompt, and the live screen comes back to the front.
            controller.pause().resume()
            AppStart.settle()
            // Coming back to the front must not open the prompt again.
            assertEquals(0, batteryPrompts(live))
            assertTrue(AppStart.sees(live, "¡Hola a todos! Ya estoy conectada."))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userContinuesIntoTheConferencePlanBWhoseStageHasNoTalksYetAndSeesTheStage() {
        val backend = AppStart.backend()
        try {
            // Remote config turns on the conference's plan B, with a stage whose talks are not out yet.
            FirebaseRemoteConfig.getInstance().activated["ConfPlanBAndroid"] =
                """{"show":true,"stages":[{"name":"Escenario principal","talks":[],"isCurrentStage":true}]}"""
            val splash = AppStart.launch() as FragmentActivity
            // The splash shows a bottom sheet under the tag renmefenDown, and its continue button
            // leads to the live screen.
            val modal = AppStart.waitFor { splash.supportFragmentManager.findFragmentByTag("renmefenDown") as BottomSheetDialogFragment? }!!
            AppStart.tap(modal.requireView().findViewById<View>(com.renmefen.shared.R.id.error_message_continue))

            val live = AppStart.open(shadowOf(splash).nextStartedActivity)
            AppStart.report(live)
            assertTrue(AppStart.sees(live, "Escenario principal"))
        } finally {
            backend.stop()
        }
    }

    private fun joinLiveFromTheMiniPlayer(backend: BackendServer): ActivityController<LiveActivity> {
        // The live is put on the backend before sign-in and launch, and the mini player is then
        // awaited until it becomes visible.
        backend.goLive("renmefen-live-apis")
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        AppStart.settle()
        val miniPlayer = main.findViewById<View>(R.id.mini_player)
        assertTrue(AppStart.waitUntil(20) { miniPlayer.visibility == View.VISIBLE })
        // The mini player's own view may have no click listener, so the tap goes to the first view
        // inside it that has one. The !! fails the test if none does.
        AppStart.tap(clickable(miniPlayer)!!)

        val next = shadowOf(main).nextStartedActivity
        // The mini player starts a new activity, which is checked by class name to be
        // LiveActivity.
        assertEquals(LiveActivity::class.java.name, next.component!!.className)
        // Building the activity from that intent with Robolectric's controller keeps the
        // controller, which the battery test needs for pause and resume.
        val live = Robolectric.buildActivity(LiveActivity::class.java, next).setup()
        AppStart.settle()
        AppStart.report(live.get())
        return live
    }

    /** How many times the live screen opened the system prompt for a battery optimization exemption since last asked. */
    private fun batteryPrompts(live: Activity): Int =
        generateSequence { shadowOf(live).nextStartedActivity }
            .count { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS }

    /**
     * Depth-first search that checks the view itself first, then each child in order. It returns
     * the first view with a click listener, or null if there is none.
     */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }
}
