/*
 * Turns on the remote-config flag for the yearly stats, signs the demo account in and launches. It
 * then waits until the stats modal shows the user's count of seen classes and the share label.
 * Launching goes through launchDestroyingFinished instead of AppStart.launch. After the test the
 * flag is cleared along with Koin and WorkManager, so no later test sees it.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.platzistats.ui.RenmefenStatsModalFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YearlyRecapTest {

    @After
    fun endApp() {
        FirebaseRemoteConfig.getInstance().activated.clear()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun mainScreenShowsTheYearlyStatsOnceWhenRemoteConfigTurnsThemOn() {
        val backend = AppStart.backend()
        try {
            FirebaseRemoteConfig.getInstance().activated["renmefenStatsAndroid"] = "true"
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            val main = launchDestroyingFinished() as FragmentActivity
            val modal = AppStart.waitFor { main.supportFragmentManager.fragments.filterIsInstance<RenmefenStatsModalFragment>().singleOrNull() }!!
            val texts = mutableListOf<String>()
            fun walk(v: android.view.View) {
                if (v.visibility != android.view.View.VISIBLE) return
                if (v is android.widget.TextView && !v.text.isNullOrBlank()) texts += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            // Each check clears and re-walks the dialog, so the texts reflect the screen at that
            // poll rather than piling up across polls.
            assertTrue(AppStart.waitUntil(20) {
                texts.clear(); walk(modal.dialog!!.window!!.decorView)
                // The expected number is the size of user 1's set of seen classes, written as a
                // decimal string.
                texts.containsAll(listOf(backend.store.state(1).seen.size.toString(), modal.getString(R.string.label_share_renmefen_stats)))
            })
        } finally {
            backend.stop()
        }
    }

    /**
     * AppStart.launch, but each activity that finished is then destroyed, as a phone does: a finished splash left
     * started keeps observing the app's preferences, and starts MainActivity again when the stats modal writes them.
     */
    private fun launchDestroyingFinished(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent is limited to this package, and first() throws if none of its
        // activities answers MAIN with LAUNCHER.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launcher.setClassName(info.packageName, info.name)
        // For the rest of the run, Robolectric connects any bindService call with this component
        // name and an empty Binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app.packageName, "bound"), Binder())
        @Suppress("UNCHECKED_CAST")
        fun build(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        var controller = build(launcher)
        // Follows at most five hand-offs. Each pass returns the current activity as soon as it has
        // started nothing; after five passes the last one built is returned.
        repeat(5) {
            AppStart.settle()
            val next = shadowOf(controller.get()).nextStartedActivity ?: return controller.get()
            // Only a finishing activity is torn down; one that started another without finishing
            // stays alive, as it would on a phone.
            if (controller.get().isFinishing) controller.pause().stop().destroy()
            controller = build(next)
        }
        return controller.get()
    }
}
