/*
 * Saves and reads nullable string values in the default MMKV key-value store, using a request URI
 * as the key.
 */
package com.renmefen.renmefen.Remote

import com.tencent.mmkv.MMKV

class HandleCache {

    private val mmkvInstance = MMKV.defaultMMKV()

    fun saveCache(uri: String, data: String?) {
        mmkvInstance?.encode(uri, data)
    }

    fun getCache(uri: String): String? {
        return mmkvInstance?.decodeString(uri)
    }

}
