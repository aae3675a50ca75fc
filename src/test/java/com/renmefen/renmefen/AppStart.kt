package com.renmefen.renmefen

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

/**
 * Starts the app as a phone does under Robolectric: the Application from the manifest is already
 * created, then the launcher intent opens its activity, and each activity it starts is opened in
 * turn until one stays.
 */
object AppStart {

    /** The backend stand-in, on the port of the `renmefen.backend.url` setting. */
    fun backend(): BackendServer =
        BackendServer.start(URI(System.getProperty("renmefen.backend.url")).port)

    /** [pushData]: the data of a tapped push, which the system hands to the launcher activity as extras. */
    fun launch(vararg pushData: Pair<String, String>): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launcher.setClassName(info.packageName, info.name)
        pushData.forEach { (key, value) -> launcher.putExtra(key, value) }
        // Robolectric hands a bound service's connection a null component name unless told one;
        // a phone never does.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app.packageName, "bound"), Binder())
        var activity = open(launcher)
        repeat(MAX_HOPS) {
            settle()
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = open(next)
        }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    /** Turns the phone: the system builds the screen again, with the fragments it showed, and returns the new one. */
    fun recreate(activity: Activity): Activity {
        var recreated: Activity? = null
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { recreated = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        activity.recreate()
        settle()
        return recreated!!
    }

    /** Lets background work land and the main looper run its due messages, for about [seconds]. */
    fun settle(seconds: Long = 3) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The texts a user sees on the activity's screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Whether [text] comes up on the screen within [seconds], watching it closely (a snackbar shows for under 3 s). */
    fun sees(activity: Activity, text: String, seconds: Long = 20): Boolean = waitUntil(seconds) { text in texts(activity) }

    /** Lets the app run in small steps until [done] holds (true) or [seconds] pass (false). */
    fun waitUntil(seconds: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return false
    }

    /** Lets the app run in small steps until [find] gives something, which it returns, or [seconds] pass (null). */
    fun <T : Any> waitFor(seconds: Long = 20, find: () -> T?): T? {
        var found: T? = null
        waitUntil(seconds) { found = find(); found != null }
        return found
    }

    /**
     * Taps [view] as a finger does: only a view that is shown with a width and a height can be hit.
     * Waits a few seconds for it to come up so; a view that never does fails the test, named by its id.
     */
    fun tap(view: View) {
        checkTappable(view)
        view.performClick()
    }

    /** Fails the test unless [view] is shown with a width and a height within [seconds]. */
    fun checkTappable(view: View, seconds: Long = 5) {
        if (waitUntil(seconds) { view.isShown && view.width > 0 && view.height > 0 }) return
        throw AssertionError(
            "can't tap ${name(view)}: shown ${view.isShown}, ${view.width}x${view.height} px"
        )
    }

    /** The view's id name (and its text, if any), as a failure names it. */
    private fun name(view: View): String {
        val id = if (view.id == View.NO_ID) "a view without id"
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("id ${view.id}")
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" }.orEmpty()
        return "$id (${view.javaClass.simpleName}$text)"
    }

    fun report(activity: Activity) {
        println("Reached: ${activity.javaClass.name}")
        texts(activity).forEach { println("  $it") }
    }

    private const val MAX_HOPS = 5
}
