/*
 * Starts process-wide services when the app launches: Sentry crash reporting, Firebase analytics
 * and Crashlytics, Koin dependency injection, the Twitter SDK, Iterable messaging, the MMKV cache
 * and a background sync worker. onCreate runs these setups in a fixed order and keeps shared
 * handles (preferences, analytics, crash reporting) in companion fields that other code reads
 * statically. It also picks the download folder at startup, checking through reflection whether a
 * removable volume is mounted before keeping a saved external location. The companion also holds
 * Room migrations that rebuild the download and auth tables from schema version 3 up to 9.
 */
package com.renmefen.renmefen

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.os.storage.StorageVolume
import androidx.multidex.MultiDex
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.renmefen.renmefen.Downloads.SyncDownloadedWorker
import com.renmefen.renmefen.Utils.MODULES_DI
import com.tencent.mmkv.MMKV
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import io.sentry.android.core.SentryAndroid
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

private const val DSN_PROD = "https://public_key@org.ingest.sentry.io/prod_project_id"
private const val DSN_STAGING = "https://public_key@org.ingest.sentry.io/staging_project_id"
private const val PRODUCTION_VARIANT_NAME = "production"

open class MainApplication : Application() {

    /**
     * Installs MultiDex before onCreate so that classes in secondary dex files can be loaded by
     * the SDK setups that onCreate runs.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Order matters: Sentry starts first so failures in later setups can be reported, and prefs is
     * assigned before setStorageDownload, which reads it through the companion field. Koin, with
     * its WorkManager factory, is started before the sync worker is scheduled.
     */
    override fun onCreate() {

        super.onCreate()
        initializeSentry()
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        prefs = getSharedPreferences("com.renmefen.renmefen.PREFERENCES_APP", 0)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        initializeDiKoin()
        setUpTwitter()
        setStorageDownload()
        initializeIterable()
        setupTimber()
        initializeMMKVCache()
        SyncDownloadedWorker.schedule(this)
    }

    private fun initializeMMKVCache() {
        MMKV.initialize(this)
    }

    /**
     * Always reports to the production DSN under the productionrelease environment, whatever build
     * variant is running.
     */
    private fun initializeSentry() {
        SentryAndroid.init(this) { options ->
            options.dsn = DSN_PROD
            options.environment = "productionrelease"
        }
    }

    private fun initializeIterable() {
        // The API key comes from a string resource, and the package name serves as the push
        // integration name.
        IterableApi.initialize(
                this,
                resources.getString(R.string.iterable_key),
                IterableConfig.Builder()
                        .setPushIntegrationName(packageName)
                        .build()
        )
    }

    /**
     * Chooses where downloads go and records the choice in prefs: locationDownload is the user's
     * saved folder, locationPath is the folder used for this run, and isExternal flags an external
     * card.
     */
    private fun setStorageDownload() {
        val editor = prefs?.edit()

        val downloadedLocation = prefs?.getString("locationDownload", null)

        // On first run or after the setting is cleared, both keys point at the app's own external
        // files directory and isExternal is left unchanged.
        if (downloadedLocation.isNullOrEmpty()) {
            editor?.putString("locationPath", getExternalFilesDir(null)?.path)
            editor?.putString("locationDownload", getExternalFilesDir(null)?.path)
        } else {
            // Fetched as an untyped service because the volume list is read through reflection
            // below.
            val storageManager = getSystemService(Context.STORAGE_SERVICE)
            try {
                validateExternalStorage(editor, downloadedLocation, storageManager)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        editor?.apply()
    }

    /**
     * Reads every storage volume through reflection and sets locationPath and isExternal for each
     * one in turn. Each pass overwrites the same two keys, so the last volume in the list decides
     * the result. With [internal, mounted SD card], the saved folder is kept and isExternal copies
     * isSelected. With [mounted SD card, internal], the app files directory wins and isExternal is
     * 0.
     */
    private fun validateExternalStorage(
        editor: SharedPreferences.Editor?,
        downloadedLocation: String?,
        storageManager: Any?
    ) {
        val cStorageVolume = Class.forName("android.os.storage.StorageVolume")

        val getVolumeList = storageManager?.javaClass?.getMethod("getVolumeList")

        val getPath = cStorageVolume.getMethod("getPath")

        val getState = cStorageVolume.getMethod("getState")

        val isRemovable = cStorageVolume.getMethod("isRemovable")

        // If storageManager is null, getVolumeList is null and this cast throws, which the caller
        // catches.
        val storageVolumes = getVolumeList?.invoke(storageManager) as Array<StorageVolume>

        for (storage in storageVolumes) {
            val isExternalStorage = isRemovable.invoke(storage) as Boolean
            if (isExternalStorage) {
                val state = getState.invoke(storage) as String
                // A removable volume that is not mounted, such as an ejected card, falls back to
                // app storage.
                if (state != Environment.MEDIA_MOUNTED) {
                    editor?.putString("locationPath", getExternalFilesDir(null)?.path)
                    editor?.putInt("isExternal", 0)
                } else {
                    editor?.putString("locationPath", downloadedLocation)
                    // isExternal mirrors the saved isSelected flag, or 0 if that flag was never
                    // stored.
                    editor?.putInt("isExternal", prefs?.getInt("isSelected", 0) ?: 0)
                }
            } else {
                editor?.putString("locationPath", getExternalFilesDir(null)?.path)
                editor?.putInt("isExternal", 0)
            }
        }
    }

    private fun initializeDiKoin() {
        // Starts the global Koin container, which may only be started once per process.
        startKoin {
            androidLogger()
            androidContext(this@MainApplication)
            // Lets WorkManager create workers through Koin so that they can receive injected
            // dependencies.
            workManagerFactory()
            androidLogger(Level.ERROR)
            modules(MODULES_DI)
        }
    }

    private fun setUpTwitter() {
        // Builds the SDK config from the consumer key and secret held in string resources.
        val config = TwitterConfig.Builder(this)
                .twitterAuthConfig(TwitterAuthConfig(
                        getString(R.string.tw_consumer_key),
                        getString(R.string.tw_consumer_secret)))
                .build()
        Twitter.initialize(config)
    }

    private fun setupTimber() {}

    /**
     * Static holders shared across the app, plus the Room migrations between schema versions.
     */
    companion object {

        /**
         * Goes straight from version 3 to version 5. SQLite cannot redefine columns in place, so
         * each table is rebuilt: create a _new copy, copy the rows, drop the old table, then
         * rename. The material's old id column becomes materialId, and materialType is filled with
         * an empty string for every existing row.
         */
        val MIGRATION_3_5: Migration = object : Migration(3, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE downloadedCourse_new (courseId INTEGER NOT NULL, title TEXT NOT NULL, color INTEGER NOT NULL, badge TEXT NOT NULL, PRIMARY KEY(courseId))")
                database.execSQL("CREATE TABLE downloadedMaterial_new (materialId INTEGER NOT NULL, name TEXT NOT NULL, progressive_video TEXT NOT NULL, sectionForeignKeyId INTEGER NOT NULL, courseForeignKeyId INTEGER NOT NULL, seen INTEGER NOT NULL, isDownloaded INTEGER NOT NULL, materialType TEXT NOT NULL, PRIMARY KEY(materialId))")
                database.execSQL("INSERT INTO downloadedCourse_new (courseId, title, color,badge) SELECT courseId, title, color,badge FROM downloadedCourse")
                database.execSQL("INSERT INTO downloadedMaterial_new (materialId, name, progressive_video, sectionForeignKeyId, courseForeignKeyId, seen, isDownloaded, materialType) SELECT id, name, progressive_video, sectionForeignKeyId, courseForeignKeyId, seen, isDownloaded,'' FROM downloadedMaterial")
                database.execSQL("DROP TABLE downloadedCourse")
                database.execSQL("DROP TABLE downloadedMaterial")
                database.execSQL("ALTER TABLE downloadedCourse_new RENAME TO downloadedCourse")
                database.execSQL("ALTER TABLE downloadedMaterial_new RENAME TO downloadedMaterial")
            }
        }

        /**
         * Rebuilds downloadedMaterial to add the NOT NULL storageType column, filled from a
         * literal for existing rows; the other columns are copied unchanged.
         */
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE downloadedMaterial_new (materialId INTEGER NOT NULL, name TEXT NOT NULL, progressive_video TEXT NOT NULL, sectionForeignKeyId INTEGER NOT NULL, courseForeignKeyId INTEGER NOT NULL, seen INTEGER NOT NULL, isDownloaded INTEGER NOT NULL, materialType TEXT NOT NULL, storageType INTEGER NOT NULL, PRIMARY KEY(materialId))")
                database.execSQL("INSERT INTO downloadedMaterial_new (materialId, name, progressive_video, sectionForeignKeyId, courseForeignKeyId, seen, isDownloaded, materialType,  storageType)SELECT materialId, name, progressive_video, sectionForeignKeyId, courseForeignKeyId, seen, isDownloaded,materialType,''FROM downloadedMaterial")
                database.execSQL("DROP TABLE downloadedMaterial")
                database.execSQL("ALTER TABLE downloadedMaterial_new RENAME TO downloadedMaterial")
            }
        }

        /**
         * Only creates the empty podcast table; isDownloaded and storageType default to 0 when
         * omitted.
         */
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE downloadedPodcast (downloadId INTEGER NOT NULL,title TEXT NOT NULL, duration TEXT NOT NULL,url TEXT NOT NULL,imagePodcast TEXT NOT NULL,isDownloaded INTEGER NOT NULL DEFAULT 0,storageType INTEGER NOT NULL DEFAULT 0,PRIMARY KEY(downloadId))")
            }
        }

        /**
         * Rebuilds auth so that type, id_favorite_category and name_favorite_category may be null;
         * an old row holding null in any other column makes the INSERT fail and aborts the
         * migration.
         */
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE auth_new (id INTEGER NOT NULL, token TEXT NOT NULL,  username TEXT NOT NULL, type TEXT, avatar TEXT NOT NULL, has_bundle INTEGER NOT NULL, is_promo INTEGER NOT NULL, id_favorite_category INTEGER, name_favorite_category TEXT, PRIMARY KEY(id))")
                database.execSQL("INSERT INTO auth_new (id, token, username, type,  avatar,  has_bundle, is_promo, id_favorite_category,  name_favorite_category) SELECT id, token, username, type, avatar, has_bundle, is_promo,id_favorite_category,name_favorite_category FROM auth ")
                database.execSQL("DROP TABLE auth")
                database.execSQL("ALTER TABLE auth_new RENAME TO auth")
            }

        }

        /**
         * Gives downloadedMaterial an auto-increment surrogate key, indexDownloadedMaterial, so
         * materialId is no longer the primary key and no longer has to be unique.
         */
        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE downloadedMaterial_new (indexDownloadedMaterial INTEGER NOT NULL, materialId INTEGER NOT NULL,  name TEXT NOT NULL, progressive_video TEXT NOT NULL, sectionForeignKeyId INTEGER NOT NULL, courseForeignKeyId INTEGER NOT NULL, seen INTEGER NOT NULL, isDownloaded INTEGER indexDownloadedMaterial NOT NULL, materialType TEXT NOT NULL, storageType INTEGER NOT NULL, PRIMARY KEY(indexDownloadedMaterial AUTOINCREMENT))")
                database.execSQL("INSERT INTO downloadedMaterial_new (indexDownloadedMaterial, materialId, name, progressive_video,  sectionForeignKeyId, courseForeignKeyId, seen,  isDownloaded,  materialType,  storageType) SELECT ?,materialId, name, progressive_video, sectionForeignKeyId, courseForeignKeyId, seen,isDownloaded,materialType,storageType FROM downloadedMaterial ")
                database.execSQL("DROP TABLE downloadedMaterial")
                database.execSQL("ALTER TABLE downloadedMaterial_new RENAME TO downloadedMaterial")
            }
        }

        /**
         * Null until onCreate assigns it, which is why every use goes through safe calls.
         */
        var prefs: SharedPreferences? = null
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics
        var userToken: String = ""
        var firebaseCrashlytics: FirebaseCrashlytics? = null
    }

}
