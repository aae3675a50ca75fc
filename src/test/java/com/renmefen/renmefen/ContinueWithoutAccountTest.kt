package com.renmefen.renmefen

import android.widget.Button
import com.renmefen.data.local.PersistenceManager
import com.renmefen.walkthrough.WalkthroughActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContinueWithoutAccountTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun newUserContinuesWithoutAnAccountAsAGuestAndReachesTheMainScreen() {
        val backend = AppStart.backend()
        try {
            val walkthrough = AppStart.launch()
            assertEquals(WalkthroughActivity::class.java, walkthrough.javaClass)
            AppStart.tap(walkthrough.findViewById<Button>(R.id.not_now))
            // peek waits without consuming the started intent, so the next line can still take it.
            assertTrue(AppStart.waitUntil(20) { shadowOf(walkthrough).peekNextStartedActivity() != null })
            val main = openNext(walkthrough)
            AppStart.settle()
            AppStart.report(main)
            assertEquals(MainActivity::class.java, main.javaClass)

            // The stored token starts with "Token " and the store looks users up by the bare
            // value, so the prefix is removed first.
            val token = GlobalContext.get().get<PersistenceManager>(named("NetworkPersistence")).getToken().removePrefix("Token ")
            val guest = backend.store.userByToken(token)!!
            assertNull(guest.password)
        } finally {
            backend.stop()
        }
    }
}
