/*
 * Shows a settings screen for storage, Wi-Fi-only preferences, downloads and cache. On creation it
 * fills a storage progress bar and labels from the data directory's total and free space and from
 * the size of the folder stored under the "locationPath" preference, then wires the buttons and
 * switches. The two Wi-Fi switches mirror flows from AppPreferences and write changes back through
 * SettingsViewModel. Deleting downloads goes through DownloadsViewModel first; only a success
 * result clears the download manager, removes the folder and refreshes the storage figures.
 * Clearing the cache asks AuthViewModel to clear its cache, then deletes the activity's cache
 * directory recursively.
 */
package com.renmefen.renmefen.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.google.android.material.switchmaterial.SwitchMaterial
import com.renmefen.domain.RenmefenResult
import com.renmefen.download.RequestDownloadManager
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.UserTypes
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.profile.ui.DownloadLocation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException

class ConfigurationProfile : AppCompatActivity() {

    /**
     * Used both to format byte counts and as the dialog opened from the storage row.
     */
    private val downloadLocation: DownloadLocation by inject()
    private var totalSpaceMemory: Long = 0
    private var freeSpaceMemory: Long = 0
    /**
     * Set to total minus free bytes of the data directory by getUsedInternalMemorySize;
     * getUsableByRenmefenMemory reads it, so that method must run first.
     */
    private var usableSpaceMemory: Long = 0
    /**
     * Recursive size in bytes of the folder named by the locationPath preference.
     */
    private var usableSpaceRenmefenMemory: Long = 0
    private val downloadViewModel: DownloadsViewModel by inject()
    private val authViewModel: AuthViewModel by inject()
    private val requestDownloadManager: RequestDownloadManager by inject()
    private val settingsViewModel: SettingsViewModel by viewModel()
    private val appPreferences: AppPreferences by inject()
    private val userData = UserData.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configuration_profile)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))
        setupToolbar()
        // Must follow setContentView, since it looks up the storage views and labels.
        updateProgressStorage()
        validateShowBeneficiary()
        findViewById<Button>(R.id.btn_clear_cache).setOnClickListener {
            clearCache()
        }
        findViewById<Button>(R.id.btn_delete_all_downloads).setOnClickListener {
            deleteAllDownloads()
        }

        findViewById<LinearLayout>(R.id.linear_layout_beneficiary).setOnClickListener {
            openMySubscription()
        }

        // Each emission sets the switch; changing isChecked in code also fires the listener
        // registered below, which saves the same value again.
        appPreferences.getPreferences(AppPreferences.VIDEO_ONLY_WIFI).asLiveData()
            .observe(this) { onlyOnWifi ->
                findViewById<SwitchMaterial>(R.id.switch_only_wifi_video).isChecked = onlyOnWifi
            }

        appPreferences.getPreferences(AppPreferences.DOWNLOAD_ONLY_WIFI).asLiveData()
            .observe(this) { onlyOnWifi ->
                findViewById<SwitchMaterial>(R.id.switch_download_only_wifi).isChecked = onlyOnWifi
            }

        findViewById<SwitchMaterial>(R.id.switch_only_wifi_video).setOnCheckedChangeListener { _, checked ->
            settingsViewModel.savePreferences(AppPreferences.VIDEO_ONLY_WIFI, checked)
        }

        findViewById<SwitchMaterial>(R.id.switch_download_only_wifi).setOnCheckedChangeListener { _, checked ->
            settingsViewModel.savePreferences(AppPreferences.DOWNLOAD_ONLY_WIFI, checked)
        }
    }

    private fun updateProgressStorage() {
        // The bar's scale comes from formatSizeInteger of total space, so progress and secondary
        // progress must be given in that same unit.
        findViewById<ProgressBar>(R.id.progress_bar_storage).max = getTotalInternalMemorySize()
        findViewById<ProgressBar>(R.id.progress_bar_storage).progress =
            getUsedInternalMemorySize()
        // Secondary progress stacks the download folder on top of used space, e.g. used 40 and
        // folder 3 in formatSizeInteger units gives 43.
        findViewById<ProgressBar>(R.id.progress_bar_storage).secondaryProgress =
            getUsableByRenmefenMemory()
        // Called for its side effect of filling the free-space label.
        getAvailableInternalMemorySize()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_configuration_profile))
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // Tapping the storage row opens DownloadLocation as a dialog tagged "dialog".
        findViewById<LinearLayout>(R.id.linearLayout_storage).setOnClickListener {
            downloadLocation.show(supportFragmentManager, "dialog")
        }
    }

    private fun getTotalInternalMemorySize(): Int {
        val dir = Environment.getDataDirectory()
        totalSpaceMemory = dir.totalSpace
        return downloadLocation.formatSizeInteger(totalSpaceMemory)
    }

    private fun getUsableByRenmefenMemory(): Int {
        // A missing preferences object or key gives an empty path; any path that is neither a
        // directory nor a file counts as 0 bytes.
        val path = MainApplication.prefs?.getString("locationPath", "")
        usableSpaceRenmefenMemory = getFileFolderSize(File(path ?: ""))
        findViewById<TextView>(R.id.txv_usable_space_renmefen).text =
            resources.getString(
                R.string.label_storage_used_by_renmefen,
                downloadLocation.formatSize(usableSpaceRenmefenMemory)
            )
        // Folder size and used space are converted separately and then added, giving the secondary
        // progress value.
        return downloadLocation.formatSizeInteger(usableSpaceRenmefenMemory) + downloadLocation.formatSizeInteger(
            usableSpaceMemory
        )
    }

    private fun getAvailableInternalMemorySize(): Int {
        val dir = Environment.getDataDirectory()
        freeSpaceMemory = dir.freeSpace
        findViewById<TextView>(R.id.txv_free_space).text =
            resources.getString(
                R.string.label_storage_free,
                downloadLocation.formatSize(freeSpaceMemory)
            )
        return freeSpaceMemory.toInt()
    }

    /**
     * Sums file lengths depth first: a folder holding a 10-byte file and a subfolder with a 5-byte
     * file gives 15; a plain file gives its own length.
     */
    private fun getFileFolderSize(dir: File): Long {
        var size: Long = 0
        if (dir.isDirectory) {
            // listFiles() returns null when the directory cannot be read; such a folder counts as
            // empty.
            for (file in dir.listFiles().orEmpty()) {
                if (file.isFile) {
                    size += file.length()
                } else
                    size += getFileFolderSize(file)
            }
        } else if (dir.isFile) {
            size += dir.length()
        }
        return size
    }

    private fun getUsedInternalMemorySize(): Int {
        val dir = Environment.getDataDirectory()
        // Used bytes are total minus free, e.g. 64 GB total and 24 GB free gives 40 GB.
        usableSpaceMemory = dir.totalSpace - Environment.getDataDirectory().freeSpace
        findViewById<TextView>(R.id.txv_usable_space).text =
            resources.getString(
                R.string.label_storage_used,
                downloadLocation.formatSize(usableSpaceMemory)
            )
        return downloadLocation.formatSizeInteger(usableSpaceMemory)
    }

    private fun clearCache() {
        // An exception from either step is printed and skips the toast; a failed deleteDir returns
        // false instead of throwing, so the toast still shows.
        try {
            authViewModel.clearCache()
            deleteDir(cacheDir)
            Toast.makeText(this, resources.getString(R.string.label_clear_cache), Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes children depth first, because a directory can only be removed once empty; stops and
     * returns false at the first child that fails, and returns false for null or a path that is
     * neither file nor directory.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    private fun deleteAllDownloads() {
        // Observed for the life of the activity; null emissions are ignored and each non-null
        // result goes to handleResponse.
        downloadViewModel.deleteAllDownloads().observe(this) {
            if (it != null) {
                handleResponse(it)
            }
        }
    }

    private fun deleteFolderDownload() {
        val mLocationPath = MainApplication.prefs?.getString("locationPath", "") ?: ""
        val path = File(mLocationPath)
        // Download manager entries are cleared even when the folder no longer exists.
        requestDownloadManager.deleteAllDownloads()
        if (path.exists()) {
            // Path passed as a single argument so spaces in it are not split into several targets
            val command = arrayOf("rm", "-r", mLocationPath)
            val runtime = Runtime.getRuntime()
            try {
                // IOException here means the command could not be started; otherwise a toast
                // confirms and the storage bar is recomputed.
                runtime.exec(command)
                Toast.makeText(
                    this,
                    resources.getString(R.string.label_delete_all_downloas),
                    Toast.LENGTH_SHORT
                ).show()
                updateProgressStorage()
            } catch (e: IOException) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.error_delete_all_downloads),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun handleResponse(response: RenmefenResult<*>) {
        // Only Success removes files; Error shows a toast, and any other result type is ignored.
        when (response) {
            is RenmefenResult.Success<*> -> {
                deleteFolderDownload()
            }
            is RenmefenResult.Error -> {
                Toast.makeText(
                    this,
                    resources.getString(R.string.error_delete_all_downloads),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> Unit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    private fun validateShowBeneficiary() {
        // Subscription views appear only for EXPERT_PLUS users; otherwise they keep the visibility
        // set in the layout.
        if (userData.data?.type == UserTypes.EXPERT_PLUS.type) {
            findViewById<TextView>(R.id.txv_my_subscription).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.linear_layout_beneficiary).visibility = View.VISIBLE
            findViewById<View>(R.id.view_footer_beneficiary).visibility = View.VISIBLE
        }
    }

    private fun openMySubscription() {
        val url = "https://academy.example/mi--suscripcion/"
        // Hands the address to whichever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
