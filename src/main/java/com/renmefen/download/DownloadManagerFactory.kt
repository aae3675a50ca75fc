/*
 * Builds one ExoPlayer DownloadManager for offline content stored under a caller-supplied path and
 * shares it through InstancesDownload. On first use, initDownloadManager creates a database
 * provider, migrates legacy action files into the download index, opens a SimpleCache and wires a
 * read-only cache data source into the manager. The cache, data source factory, manager and
 * DownloadTracker are published to InstancesDownload, so later factory instances reuse them
 * instead of building new ones.
 */
package com.renmefen.download

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

open class DownloadManagerFactory(val context: Context) {

    private var downloadTracker: DownloadTracker? = null
    private var downloadManager: DownloadManager? = null
    private var downloadDirectory: File? = null
    /**
     * Seeded from the shared holder so a cache opened by an earlier factory is reused rather than
     * opened again on the same directory.
     */
    private var downloadCache: Cache? = InstancesDownload.cache
    private var databaseProvider: DatabaseProvider? = null
    private var userAgent = Util.getUserAgent(context, DOWNLOAD_CONTENT_DIRECTORY)

    /**
     * HTTP requests go through DefaultDataSourceFactory and are wrapped so reads are served from
     * the download cache; yields null when no cache exists.
     */
    private fun buildDataSourceFactory(pathname: String): DataSource.Factory? {
        val upstreamFactory = DefaultDataSourceFactory(
                context,
                buildHttpDataSourceFactory()
        )
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(pathname))
    }

    private fun buildHttpDataSourceFactory(): HttpDataSource.Factory {
        return DefaultHttpDataSourceFactory(userAgent)
    }

    /**
     * Builds the manager if needed; returns null when any dependency was unavailable.
     */
    fun getDownloadManager(pathname: String): DownloadManager? {
        initDownloadManager(pathname)
        return downloadManager
    }

    @Synchronized
    protected fun getDownloadCache(pathname: String): Cache? {
        // On first call, creates the SimpleCache in <pathname>/renmefen with no eviction, so
        // downloaded media stays until removed.
        if (downloadCache == null) {
            val downloadContentDirectory = File(getDownloadDirectory(pathname), DOWNLOAD_CONTENT_DIRECTORY)
            val databaseProvider = getDatabaseProvider()
            downloadCache = if (databaseProvider != null) {
                SimpleCache(downloadContentDirectory, NoOpCacheEvictor(), databaseProvider)
            } else {
                null
            }
            InstancesDownload.cache = downloadCache
            // buildDataSourceFactory calls back into this method; downloadCache is already set, so
            // the nested call takes the else branch, and the reentrant lock avoids deadlock.
            InstancesDownload.upsStream = buildDataSourceFactory(pathname)
        } else {
            downloadCache = InstancesDownload.cache
        }
        return downloadCache
    }

    @Synchronized
    private fun initDownloadManager(pathname: String) {
        // Only the first caller across all factories builds the manager; afterwards the shared
        // instance is returned.
        downloadManager = if (InstancesDownload.downloadManager == null) {
            val databaseProvider = getDatabaseProvider()
            val downloadIndex = if (databaseProvider != null) DefaultDownloadIndex(databaseProvider) else null
            if (downloadIndex != null) {
                // Legacy action files are migrated before the manager reads the index; plain
                // actions stay pending, tracked actions are imported as completed.
                upgradeActionFile(
                        DOWNLOAD_ACTION_FILE, pathname,
                         downloadIndex,  false)
                upgradeActionFile(
                        DOWNLOAD_TRACKER_ACTION_FILE, pathname,
                         downloadIndex,  true)
            }
            val databaseProviderDownload = getDatabaseProvider()
            val sCache = if (databaseProviderDownload != null) getDownloadCache(pathname) else null
            val dataSourceFactory = if (sCache != null) buildDataSourceFactory(pathname) else null
            val downloadManager: DownloadManager?
            downloadManager = if (databaseProviderDownload != null && sCache != null && dataSourceFactory != null) {
                DownloadManager(
                        context, databaseProviderDownload, sCache,
                        dataSourceFactory, Executors.newFixedThreadPool( 6))
            } else {
                null
            }
            // Tracker and manager are published together so InstancesDownload holds a matching
            // pair.
            val downloadTracker = if (downloadManager != null) DownloadTracker(downloadManager) else null
            this.downloadTracker = downloadTracker
            InstancesDownload.downloadTracker = this.downloadTracker
            InstancesDownload.downloadManager = downloadManager
            downloadManager
        } else {
            InstancesDownload.downloadManager
        }
    }

    /**
     * Converts one legacy action file into index entries and deletes it; an IOException is only
     * logged so setup continues.
     */
    private fun upgradeActionFile(
            fileName: String,
            pathname: String,
            downloadIndex: DefaultDownloadIndex,
            addNewDownloadsAsCompleted: Boolean) {
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(
                    File(getDownloadDirectory(pathname), fileName),  null,
                    downloadIndex,  true, addNewDownloadsAsCompleted)
        } catch (e: IOException) {
            Log.e(TAG, "Failed to upgrade action file: $fileName", e)
        }

    }

    private fun getDatabaseProvider(): DatabaseProvider? {
        // Created lazily once per factory, then reused.
        databaseProvider = if (databaseProvider == null) ExoDatabaseProvider(context) else databaseProvider
        return databaseProvider
    }

    private fun getDownloadDirectory(pathname: String): File? {
        // Set from the first pathname only; later calls return that directory whatever path they
        // pass.
        downloadDirectory = if (downloadDirectory == null) File(pathname) ?: context.filesDir else downloadDirectory
        return downloadDirectory
    }

    private fun buildReadOnlyCacheDataSource(
            upstreamFactory: DataSource.Factory?, cache: Cache?): CacheDataSourceFactory? {
        // Reads come from the cache through FileDataSource, falling back upstream; the null write
        // sink factory keeps the cache read-only.
        return if (upstreamFactory != null && cache != null) CacheDataSourceFactory( cache, upstreamFactory, FileDataSource.Factory(), null, 2, null) else null
    }

    companion object {
        const val DOWNLOAD_ACTION_FILE = "actions"
        const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
        const val DOWNLOAD_CONTENT_DIRECTORY = "renmefen"
        const val TAG = "Renmefen"
    }
}
