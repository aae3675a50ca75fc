/*
 * Checks that a fresh install started from the launcher ends on the walkthrough, showing the
 * sign-in, create-account and not-now choices.
 */
package com.renmefen.renmefen

import com.renmefen.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun newUserGoesFromTheLauncherToTheWalkthroughAndItsChoices() {
        val backend = AppStart.backend()
        val reached = try {
            AppStart.launch()
        } finally {
            backend.stop()
        }
        AppStart.report(reached)

        assertEquals(WalkthroughActivity::class.java, reached.javaClass)
        val texts = AppStart.texts(reached)
        listOf(R.string.walkthrough_sign_in, R.string.walkthrough_create_account, R.string.walkthrough_not_now)
            .forEach { assertTrue(texts.contains(reached.getString(it))) }
    }
}
