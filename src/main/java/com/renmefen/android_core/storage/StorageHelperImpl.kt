/*
 * Keeps the download location in private shared preferences. setStorageDownload reads the saved
 * path and keeps it only when isExternalStorage reports a removable, mounted last volume;
 * otherwise it falls back to the app's external files directory. savePathToDownload is the single
 * writer, and storagePath and storageType read back what it stored.
 */
package com.renmefen.android_core.storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.os.storage.StorageVolume
import android.util.Log
import java.lang.reflect.InvocationTargetException

class StorageHelperImpl(val context: Context): StorageHelper {

    var prefs: SharedPreferences = context.getSharedPreferences("com.renmefen.renmefen.PREFERENCES_APP", Context.MODE_PRIVATE)


    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun isExternalStorage():Boolean{
        val sm = context.getSystemService(Context.STORAGE_SERVICE)
        val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")


        val getVolumeList = sm?.javaClass?.getMethod("getVolumeList");
        val getPath = storageVolumeClazz.getMethod("getState")
        val isRemovable = storageVolumeClazz.getMethod("isRemovable")
        val result = getVolumeList?.invoke(sm)

        // A null service or a null volume list fails this cast and throws.
        val storagePaths = result as Array<StorageVolume>

        // Only the last volume is checked, and last() throws on an empty array.
        val storagePath = storagePaths.last()

        val removable = isRemovable.invoke(storagePath) as Boolean
        if (removable) {
            // The method held in getPath is getState, so this returns the volume state string.
            val state = getPath.invoke(storagePath) as String
            return state == Environment.MEDIA_MOUNTED
        }
        return false
    }

    override fun savePathToDownload(storageType: Int, path: String){
        val editor: SharedPreferences.Editor = prefs.edit()
        Log.e("DOWNLOAD PATH", "$path $storageType")
        editor.putString("locationPath", path)
        // The same path goes under two keys: storagePath reads "locationPath", and
        // setStorageDownload reads LOCATION_DOWNLOAD.
        editor.putString(LOCATION_DOWNLOAD, path)
        editor.putInt(STORAGE_TYPE_KEY, storageType)
        editor.apply()
    }

    override fun setStorageDownload() {

        val locationDownload = prefs.getString((LOCATION_DOWNLOAD), null)
        // The stored type is this selected value whichever path wins, and it defaults to 0 when
        // nothing was saved.
        val storageSelected = prefs.getInt(STORAGE_TYPE_KEY_SELECTED, 0)

        // Becomes an empty string when the files directory is unavailable.
        val internalLocation = context.getExternalFilesDir(null)?.path ?: ""


        if (locationDownload.isNullOrEmpty()){
            savePathToDownload(storageSelected, internalLocation)
            return
        }

        // Reflection failures are printed and swallowed, so the preferences stay as they were.
        try {
            when {
                isExternalStorage() -> {
                    savePathToDownload(storageSelected, locationDownload)
                }
                else -> savePathToDownload(storageSelected, internalLocation)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }

    }

    override val storagePath: String
        get() = prefs.getString("locationPath", "") ?: ""

    override val storageType: Int
        get() = prefs.getInt(STORAGE_TYPE_KEY, 0)
}
