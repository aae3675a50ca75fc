/*
 * Handles media mount and eject broadcasts by rewriting the download-location preferences. For any
 * action it also clears the shared download manager, so it will be created again, and shows a
 * toast about the storage change.
 */
package com.renmefen.renmefen.Downloads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.renmefen.download.InstancesDownload
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.R

class StorageDeviceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val editor = MainApplication.prefs?.edit()
        when (intent?.action) {
            Intent.ACTION_MEDIA_MOUNTED -> {
                editor?.putString("locationPath", MainApplication.prefs?.getString("locationDownload", ""))
                // The current isExternal value is written back unchanged, defaulting to 0, so on
                // mount only locationPath is changed.
                editor?.putInt("isExternal", MainApplication.prefs?.getInt("isExternal", 0) ?: 0)
            }

            Intent.ACTION_MEDIA_EJECT -> {
                // On eject the path falls back to the app-specific external files directory and
                // the location is marked as not external.
                editor?.putString("locationPath", context?.getExternalFilesDir(null)?.path)
                editor?.putInt("isExternal", 0)
            }
        }
        editor?.apply()
        InstancesDownload.downloadManager = null
        Toast.makeText(context, context?.resources?.getString(R.string.message_change_storage), Toast.LENGTH_SHORT).show()
    }

}
