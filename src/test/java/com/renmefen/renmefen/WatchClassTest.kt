package com.renmefen.renmefen

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import com.renmefen.android_core.PlayerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmefen.materialview.MaterialViewActivity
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
    fun endApp() {
        FirebaseRemoteConfig.getInstance().activated.clear()
        stopKoin()
    }

    @Test
    fun aClassRowOpensThePlayerWhichResumesTheClassAndSavesTheProgress() {
        val backend = AppStart.backend()
        try {
            // The user watched the first minute of the class before.
            backend.store.saveProgress(CourseSteps.DEMO_USER_ID, 1101, 60)
            val main = CourseSteps.openCourse(1)

            CourseSteps.tap(main.window.decorView, "Bienvenida al curso")
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
            val player = AppStart.open(intent)

            // The class resumes where the user left it; the user then skips ahead to 1:35 and the
            // player stores where the user is.
            assertTrue(AppStart.waitUntil(20) { PlayerActivity.instancePlayer?.currentPosition == 60_000L })
            PlayerActivity.instancePlayer!!.seekTo(95_000L)
            assertTrue(AppStart.waitUntil(20) { backend.store.state(CourseSteps.DEMO_USER_ID).seconds[1101] == 95 })
            // The user stays there a few seconds, then skips to 2:10: the player writes every 30 s, and
            // its next write stores where the user is then.
            AppStart.settle(5)
            PlayerActivity.instancePlayer!!.seekTo(130_000L)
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

    @Test
    fun aUserWatchingInFullScreenWhoGoesIntoPictureInPictureStaysInFullScreenAndComesBackToPortrait() {
        val backend = AppStart.backend()
        try {
            FirebaseRemoteConfig.getInstance().activated["showNewMaterialView"] = "true"
            val main = CourseSteps.openCourse(1)
            CourseSteps.tap(main.window.decorView, "Bienvenida al curso")
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(MaterialViewActivity::class.java.name, intent.component!!.className)
            // The system creates the player service that the class screen binds, and hands the screen its binder.
            val app = RuntimeEnvironment.getApplication()
            val bindIntent = Intent(app, PlayerService::class.java)
            val service = Robolectric.buildService(PlayerService::class.java, bindIntent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), service.onBind(bindIntent))
            val player = AppStart.open(intent)
            AppStart.report(player)

            AppStart.tap(player.findViewById<View>(R.id.renmefen_player_video).findViewById(R.id.exo_fullscreen))
            AppStart.settle(1)
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
            // The user goes home while the class plays: the system shows it in a small window, then back full size.
            player.onPictureInPictureModeChanged(true, player.resources.configuration)
            AppStart.settle(1)
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
            player.onPictureInPictureModeChanged(false, player.resources.configuration)
            AppStart.settle(1)
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        } finally {
            backend.stop()
        }
    }
}
