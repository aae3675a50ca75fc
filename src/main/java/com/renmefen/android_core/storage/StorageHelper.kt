/*
 * Contract for storing and restoring the download location and storage type. isExternalStorage
 * declares reflection exceptions because the implementation reaches the storage service through
 * reflection.
 */
package com.renmefen.android_core.storage

import java.lang.reflect.InvocationTargetException

interface StorageHelper {

    val storageType: Int
    val storagePath: String
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun isExternalStorage(): Boolean
    fun savePathToDownload(storageType: Int, path: String)
    fun setStorageDownload()
}
