// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not on this
// build's class path: serves the in-app defaults (setDefaultsAsync with an XML <defaultsMap>
// resource); with no Firebase backend reachable, fetchAndActivate completes with nothing new.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    private val defaults = ConcurrentHashMap<String, String>()
    /** Values the Firebase server activated; none here unless a test sets them. They win over the defaults. */
    val activated = ConcurrentHashMap<String, String>()
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = app.applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) defaults[key!!] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
            parser.next()
        }
        parser.close()
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue = Value(activated[key] ?: defaults[key])

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getString(key: String): String = getValue(key).asString()

    fun getLong(key: String): Long = getValue(key).asLong()

    private class Value(private val value: String?) : FirebaseRemoteConfigValue {
        override fun asString(): String = value ?: ""
        // Any text outside these words gives false here. Firebase gives false only for its false
        // words (0, false, f, no, n, off, empty) or a missing key, and throws
        // IllegalArgumentException for other text.
        override fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
        // Text that is not a whole number gives 0 here. Firebase gives 0 only for a missing key
        // and throws IllegalArgumentException for such text.
        override fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L
    }

    companion object {
        private val instances = ConcurrentHashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig =
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app) }
    }
}
