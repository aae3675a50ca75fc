/*
 * Checks that switching on "download only on Wi-Fi" from the profile's configuration screen is
 * saved to the app's preferences. The path is the profile tab, then its configuration menu item,
 * then the dialog entry, then the settings screen. The WorkManager delegate is cleared after the
 * test, next to stopping Koin.
 */
package com.renmefen.renmefen

import android.widget.CompoundButton
import androidx.work.impl.WorkManagerImpl
import com.renmefen.renmefen.Utils.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DownloadSettingsTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theUserTurnsOnDownloadOnlyOnWifiFromTheProfileSettings() {
        val backend = AppStart.backend()
        try {
            val main = ProfileSteps.profileTab()
            shadowOf(main).clickMenuItem(R.id.action_go_to_config)
            AppStart.settle(1)
            // The menu item opens a dialog, and waitFor retries until the dialog's configuration
            // entry exists.
            AppStart.tap(AppStart.waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.txv_menu_configuration) }!!)
            val settings = openNext(main)
            AppStart.settle(1)
            AppStart.report(settings)
            val onlyWifi = settings.findViewById<CompoundButton>(R.id.switch_download_only_wifi)
            assertFalse(onlyWifi.isChecked)
            AppStart.tap(onlyWifi)
            AppStart.settle(1)
            // The setting is saved asynchronously, so this polls the stored flag's first value
            // until it reads true.
            assertTrue(AppStart.waitUntil(20) { runBlocking {
                AppPreferences(RuntimeEnvironment.getApplication()).getPreferences(AppPreferences.DOWNLOAD_ONLY_WIFI).first()
            } })
            // The switch is looked up again, so the check reads the view the screen now shows.
            assertEquals(true, settings.findViewById<CompoundButton>(R.id.switch_download_only_wifi).isChecked)
        } finally {
            backend.stop()
        }
    }
}
