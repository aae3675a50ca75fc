/*
 * A Hilt-built Android service that extends BaseDownloadService and gets a DownloadManager and
 * DownloadNotifier injected into its fields; onCreate only passes through to the base class.
 */
package com.renmefen.downloads.services

import dagger.hilt.android.AndroidEntryPoint
import downloading.DownloadManager
import javax.inject.Inject
import offline.BaseDownloadService
import offline.DownloadNotifier

@AndroidEntryPoint
class RenmefenDownloadService : BaseDownloadService() {

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var downloadNotifier: DownloadNotifier

    override fun onCreate() {
        super.onCreate()
    }
}
