/*
 * Opens a course whose first class has saved progress and taps that class to start PlayerActivity.
 * It checks that playback resumes at the saved second and that seeks are written back to the
 * backend store in whole seconds, then checks the tabs under the player.
 * PlayerActivity.instancePlayer is read as a static handle on the running player, and Koin is
 * stopped after the test.
 */
package com.renmefen.renmefen

import com.renmefen.renmefen.Player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WatchClassTest {

    @After
    fun endApp() = stopKoin()

    @Test
    fun aClassRowOpensThePlayerWhichResumesTheClassAndSavesTheProgress() {
        val backend = AppStart.backend()
        try {
            // The user watched the first minute of the class before.
            backend.store.saveProgress(CourseSteps.DEMO_USER_ID, 1101, 60)
            val main = CourseSteps.openCourse(1)

            CourseSteps.tap(main.window.decorView, "Bienvenida al curso")
            val intent = shadowOf(main).nextStartedActivity
            // The row is expected to start PlayerActivity by naming it, so component is set and
            // the !! holds.
            assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
            val player = AppStart.open(intent)

            // The class resumes where the user left it; the user then skips ahead to 1:35 and the
            // player stores where the user is.
            assertTrue(AppStart.waitUntil(20) { PlayerActivity.instancePlayer?.currentPosition == 60_000L })
            PlayerActivity.instancePlayer!!.seekTo(95_000L)
            // 95_000 ms divided by 1000 gives the 95 whole seconds the store should hold.
            assertTrue(AppStart.waitUntil(20) { backend.store.state(CourseSteps.DEMO_USER_ID).seconds[1101] == 95 })
            // The user stays there a few seconds, then skips to 2:10: the player writes every 30 s, and
            // its next write stores where the user is then.
            AppStart.settle(5)
            PlayerActivity.instancePlayer!!.seekTo(130_000L)
            // This wait allows 45 instead of 20, because the stored value only changes at the
            // player's next periodic write.
            assertTrue(AppStart.waitUntil(45) { backend.store.state(CourseSteps.DEMO_USER_ID).seconds[1101] == 130 })

            // Below the player: the course's classes, the class's community and its files and links.
            AppStart.report(player)
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(player).containsAll(listOf("Temario", "Comunidad", "Etiquetas y atributos")) })
            CourseSteps.tap(player.window.decorView, "Recursos")
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(player).containsAll(listOf("Guía del curso", "Documentación de HTML en MDN")) })
        } finally {
            backend.stop()
        }
    }
}
