// Stand-in for Tencent MMKV (com.tencent:mmkv), whose AAR ships only Android native libraries and
// cannot run on the host JVM: an in-memory key/value store with the members the app calls.
package com.tencent.mmkv

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor() {
    private val values = ConcurrentHashMap<String, String>()

    fun encode(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        return true
    }

    fun decodeString(key: String): String? = values[key]

    companion object {
        private var rootDir: String? = null
        private val defaultInstance = MMKV()

        @JvmStatic
        fun initialize(context: Context): String {
            rootDir = context.filesDir.absolutePath + "/mmkv"
            return rootDir!!
        }

        @JvmStatic
        fun defaultMMKV(): MMKV? = defaultInstance
    }
}
