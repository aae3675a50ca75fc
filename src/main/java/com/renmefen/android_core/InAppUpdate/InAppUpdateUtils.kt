/*
 * Wraps the Play in-app update API: a check creates an AppUpdateManager from the activity, fetches
 * update info asynchronously and, in the success callback, stores it and starts either an
 * immediate or a flexible update flow. For flexible updates, an install-state listener is
 * registered first; it completes the install once the download finishes and unregisters on final
 * states. Each refusal or failure is reported to the optional state callback as
 * InstallStatus.CANCELED. The manager and info are lateinit, so a check must have run before
 * completeUpdate or ifUpdateDownloadedThenInstall is called.
 */
package com.renmefen.android_core.InAppUpdate

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renmefen.shared.extensions.isOnline

/**
 * The Crashlytics instance only records a failure to send the update flow's intent.
 */
class InAppUpdateUtils(private val firebaseCrashlytics: FirebaseCrashlytics) {
    companion object {
        const val UPDATE_REQUEST_CODE = 17362
    }

    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var appUpdateInfo: AppUpdateInfo
    private lateinit var updateListener: InstallStateUpdatedListener
    /**
     * In the shown code this callback only ever receives InstallStatus.CANCELED. It stays null
     * unless the secondary constructor or the setter supplies it.
     */
    private var onUpdateStateChangeListener: ((Int) -> Unit)? = null

    /**
     * Uses the shared Crashlytics instance and installs the state callback in one step.
     */
    constructor(onUpdateStateChange: (Int) -> Unit) : this(FirebaseCrashlytics.getInstance()) {
        onUpdateStateChangeListener = onUpdateStateChange
    }

    /**
     * Starts the check for a flexible update, the kind MainActivity offers.
     */
    fun initAppUpdaterAndCheckForUpdate(context: Activity) {
        initAppUpdaterAndCheckForUpdate(context, false)
    }

    fun checkUpdateAvailable(context: Activity) {
        initAppUpdaterAndCheckForUpdate(context, false)
    }

    /**
     * An update downloaded while the app was in the background is installed when it comes back.
     */
    fun ifUpdateDownloadedThenInstall() {
        // Fetches fresh info instead of reading the stored appUpdateInfo, because the stored value
        // only reflects the state at check time.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                updateDownloaded()
            }
        }
    }

    fun completeUpdate() {
        updateDownloaded()
    }

    /**
     * The install listener exists only once a flexible update was started.
     */
    fun unregisterListener() {
        if (this::updateListener.isInitialized) {
            unregisterListener(updateListener)
        }
    }

    /**
     * Each call replaces the manager. It returns true as soon as the request is queued, and the
     * answer arrives later in the success listener, so true does not mean an update exists.
     */
    private fun initAppUpdaterAndCheckForUpdate(
        context: Activity,
        isImmediate: Boolean
    ): Boolean {
        appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            this.appUpdateInfo = appUpdateInfo
            handleUpdate(context, isImmediate)
        }
        return true
    }

    private fun handleUpdate(context: Activity, isImmediate: Boolean) {
        if (isImmediate) handleImmediateUpdate(context) else handleFlexibleUpdate(context)
    }

    private fun handleImmediateUpdate(context: Activity) {
        // Both conditions must hold: an update is available and Play allows the immediate type for
        // it. Otherwise the callback gets CANCELED.
        if (validateUpdateAvailable() && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            startInAppUpdate(context, AppUpdateType.IMMEDIATE)
        } else {
            setErrorUpdateListener()
        }
    }

    private fun handleFlexibleUpdate(context: Activity) {
        if (validateUpdateAvailable() && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            setUpdateAction(context)
        } else {
            setErrorUpdateListener()
        }
    }

    private fun setUpdateAction(context: Activity) {
        // DOWNLOADED triggers the install. Progress states are ignored. INSTALLED unregisters
        // silently, and every other state unregisters and reports CANCELED.
        updateListener = InstallStateUpdatedListener {
            when (it.installStatus()) {
                InstallStatus.DOWNLOADED -> updateDownloaded()
                InstallStatus.UNKNOWN, InstallStatus.FAILED, InstallStatus.CANCELED -> {
                    //Close the session and display the fail message
                    unregisterListener(updateListener)
                    setErrorUpdateListener()
                }
                InstallStatus.INSTALLING, InstallStatus.DOWNLOADING, InstallStatus.PENDING -> {
                }
                InstallStatus.INSTALLED -> {
                    unregisterListener(updateListener)
                }
                else -> {
                    //Close the session and display the fail message
                    unregisterListener(updateListener)
                    setErrorUpdateListener()
                }
            }
        }
        // The listener is registered before the flow starts, so status changes during the download
        // reach it.
        appUpdateManager.run {
            registerListener(updateListener)
        }
        startInAppUpdate(context, AppUpdateType.FLEXIBLE)
    }

    fun setonUpdateStateChangeListener(customListener: (Int) -> Unit) {
        onUpdateStateChangeListener = customListener
    }

    private fun startInAppUpdate(context: Activity, appUpdateType: Int) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                appUpdateType,
                context,
                UPDATE_REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            // Only SendIntentException is caught. It is recorded, and the state callback is not
            // notified.
            firebaseCrashlytics.recordException(e)
        }
    }

    private fun validateUpdateAvailable(): Boolean {
        // An update the developer already started counts as available too, so re-checking during a
        // running flow, e.g. DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, resumes it instead of
        // reporting CANCELED.
        return when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> true
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> true
            else -> false
        }
    }

    /**
     * completeUpdate asks Play to install the downloaded update, which restarts the app.
     */
    private fun updateDownloaded() {
        //Update was downloaded and you can complete it
        appUpdateManager.completeUpdate()
    }

    private fun unregisterListener(listener: InstallStateUpdatedListener) {
        appUpdateManager.unregisterListener(listener)
    }

    private fun setErrorUpdateListener() {
        onUpdateStateChangeListener?.invoke(InstallStatus.CANCELED)
    }

    fun requestAppUpdateSuccess(
        context: Activity,
        isImmediateUpdate: Boolean,
        isUpdatable: Boolean
    ): Boolean {
        // When offline or not updatable, this returns false without contacting Play and without
        // invoking the state callback.
        return if (context.isOnline() && isUpdatable) {
            initAppUpdaterAndCheckForUpdate(context, isImmediateUpdate)
        } else {
            false
        }
    }
}
