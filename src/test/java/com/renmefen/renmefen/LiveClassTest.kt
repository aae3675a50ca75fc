/*
 * Puts a channel live on the backend before the app starts, then signs in, opens the live screen
 * from the main screen's mini player and sends a chat message. The message must show on the live
 * screen and must be the last entry in the backend's chat for that channel.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.goLive
import backend.liveChat
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.live.LiveActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveClassTest {

    @Test
    fun userJoinsTheLiveFromTheMiniPlayerAndHisChatMessageComesBack() {
        val backend = AppStart.backend()
        try {
            // Set before launch, so the main screen's first load finds the live channel and shows
            // the mini player.
            backend.goLive("renmefen-live-apis")
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            val main = AppStart.launch()
            AppStart.settle()
            val miniPlayer = main.findViewById<View>(R.id.mini_player)
            assertTrue(AppStart.waitUntil(20) { miniPlayer.visibility == View.VISIBLE })
            // The mini player's click listener may sit on a child view, so clickable looks for the
            // first view that has one; the !! fails the test if none has a listener.
            AppStart.tap(clickable(miniPlayer)!!)

            val live = AppStart.open(shadowOf(main).nextStartedActivity)
            assertEquals(LiveActivity::class.java, live.javaClass)
            AppStart.settle()
            AppStart.report(live)
            assertTrue(AppStart.sees(live, "¡Hola a todos! Ya estoy conectada."))

            live.findViewById<EditText>(R.id.edt_chat_message).setText("¿Se puede usar OpenAPI 3.1?")
            AppStart.tap(live.findViewById<View>(R.id.img_send_chat_message))
            AppStart.settle()
            AppStart.report(live)
            assertTrue(AppStart.sees(live, "¿Se puede usar OpenAPI 3.1?"))
            // Checking the backend's last chat entry shows that the message came back from the
            // backend and was not just added on screen.
            assertEquals("¿Se puede usar OpenAPI 3.1?", backend.liveChat("renmefen-live-apis").last())
        } finally {
            backend.stop()
        }
    }

    /**
     * Depth-first search: returns the view itself if it has a click listener, otherwise the first
     * match among its children in order, and null if none is found.
     */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }
}
