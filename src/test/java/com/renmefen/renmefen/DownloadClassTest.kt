/*
 * Follows a subscriber as they download a class from the syllabus, find its course in the
 * downloads tab and remove it. Robolectric only records service starts, so
 * DownloadSteps.runStartedService builds the download service and feeds it each command the app
 * sent. DownloadSteps.endApp then releases the download objects held in statics, so the next test
 * starts with none.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import backend.profileState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmefen.download.DownloadServiceManager
import com.renmefen.download.InstancesDownload
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DownloadClassTest {

    @After
    fun endApp() = DownloadSteps.endApp()

    @Test
    fun aSubscriberDownloadsAClassFindsItInTheDownloadsTabAndDeletesIt() {
        val backend = AppStart.backend()
        try {
            // The demo account is given a subscription first, since this test covers the
            // subscriber's download path.
            backend.setSubscription("demo@renmefen.example", "Renmefen Expert")
            // This is set before the app starts, so the network is already validated when the
            // service looks at it.
            DownloadSteps.onValidatedNetwork()
            val main = CourseSteps.openCourse(1)

            // The class row's download icon asks the download service for the file.
            AppStart.tap(DownloadSteps.rowIcon(main, "Bienvenida al curso", R.id.img_download_material))
            AppStart.settle(1)
            DownloadSteps.runStartedService()
            assertTrue(AppStart.waitUntil(20) {
                // The backend keys downloads by user id; orEmpty covers a user with no entry yet.
                backend.profileState.downloads[CourseSteps.DEMO_USER_ID].orEmpty().any { it.materialId == 1101 }
            })
            assertTrue(InstancesDownload.cache!!.keys.isNotEmpty())

            // The downloads tab lists the course.
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.downloads
            AppStart.settle(1)
            AppStart.report(main)
            assertTrue(AppStart.sees(main, "Curso de HTML y CSS"))

            // Back in the syllabus, the downloaded class's menu removes it.
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.explorer
            AppStart.settle(1)
            // A downloaded class shows a different icon, and its popup menu carries the remove
            // action.
            AppStart.tap(DownloadSteps.rowIcon(main, "Bienvenida al curso", R.id.img_material_downloaded))
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            // Calls the menu's listener directly, as a tap on the item would.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_remove_download))
            DownloadSteps.runStartedService()
            // isNullOrEmpty accepts either a removed entry or an empty list.
            assertTrue(AppStart.waitUntil(10) { backend.profileState.downloads[CourseSteps.DEMO_USER_ID].isNullOrEmpty() })
        } finally {
            backend.stop()
        }
    }
}

/** The user's way to a class download: the syllabus row's icons, the phone's network and the download service. */
object DownloadSteps {
    /** Ends the app as its process would: Koin, WorkManager and the download objects the app holds in statics. */
    fun endApp() {
        // Koin stops first. Clearing the WorkManager delegate makes the next app initialize
        // WorkManager again. The service is destroyed before the download manager and cache are
        // released, and all the statics are nulled.
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        service?.destroy()
        service = null
        InstancesDownload.downloadManager?.release()
        InstancesDownload.cache?.release()
        InstancesDownload.apply { downloadManager = null; downloadTracker = null; cache = null; upsStream = null }
    }

    /** The icon [id] of the syllabus row titled [title], once the row shows (the syllabus loads from the stand-in). */
    fun rowIcon(activity: Activity, title: String, id: Int): View {
        // waitFor retries until the title is shown, since the syllabus loads after navigation.
        val label = AppStart.waitFor { CourseSteps.find(activity.window.decorView) { it is android.widget.TextView && it.text.toString() == title && it.isShown } }!!
        var row = label.parent as View
        // Climbs from the label until an ancestor holds the icon. findViewById searches that
        // ancestor's whole subtree.
        while (row.findViewById<ImageView>(id) == null) row = row.parent as View
        return row.findViewById<ImageView>(id)
    }

    /** The phone's network reaches the internet (the download service waits for a validated network). */
    fun onValidatedNetwork() {
        // The capabilities are set for the current active network, so the app's check of that
        // network sees internet, validated and Wi-Fi.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Records which Application the service was built for. Robolectric gives each test a new one,
     * so a service left from an earlier test is dropped.
     */
    private var app: android.app.Application? = null
    private var service: org.robolectric.android.controller.ServiceController<DownloadServiceManager>? = null

    /** Once the app has sent the download service a command, runs the service with the commands sent, as the system would (one service instance). */
    fun runStartedService() {
        // Waits for the first command. If none comes, the loop below ends at once.
        AppStart.waitUntil(20) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            if (app != RuntimeEnvironment.getApplication()) service = null
            app = RuntimeEnvironment.getApplication()
            // The existing controller takes each later intent, so all commands reach one service,
            // which is created only the first time.
            service = service?.withIntent(intent) ?: Robolectric.buildService(DownloadServiceManager::class.java, intent).create()
            // Delivers the command with flags 0 and start id 1.
            service!!.startCommand(0, 1)
            AppStart.settle(1)
        }
    }
}
