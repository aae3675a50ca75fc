/*
 * Registers the library's core Android services in a Koin module, each under a string qualifier,
 * so a caller must ask with the matching named() key. Every binding except StorageHelper is a
 * factory, so each lookup builds a new object. The websocket binding looks up the OkHttpClient
 * binding by its qualifier, so both must stay registered here together. Bindings that call
 * androidContext() need Koin started with an Android context.
 */
package com.renmefen.android_core

import com.renmefen.android_core.InAppUpdate.InAppUpdateUtils
import com.renmefen.android_core.connectivity.Connectivity
import com.renmefen.android_core.connectivity.createConnectivityImpl
import com.renmefen.android_core.fileDownloadManager.FileDownloadManager
import com.renmefen.android_core.fileDownloadManager.FileDownloadManagerImpl
import com.renmefen.android_core.storage.StorageHelper
import com.renmefen.android_core.storage.StorageHelperImpl
import com.renmefen.android_core.urlapplinking.UrlAppLinkingImpl
import com.renmefen.android_core.websocket.OkHttpClientTrustManager
import com.renmefen.android_core.websocket.Websocket
import com.renmefen.android_core.websocket.WebsocketImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each constant is the qualifier key its binding is registered under.
 */
const val FILE_DOWNLOAD_MANAGER = "FileDownloadManager"
const val OKHTTPCLIENTTRUSTMANAGER = "OkHttpClientTrustManager"
const val WEBSOCKET = "Websocket"
const val CONNECTIVITY_PROVIDER = "ConnectivityProvider"
const val URL_APP_LINKING = "UrlAppLinking"
const val IN_APP_UPDATE = "inAppUpdate"
const val STORAGE_HELPER = "StorageHelper"

val androidCoreModule = module {
    factory<OkHttpClient>(named(OKHTTPCLIENTTRUSTMANAGER)){
        // The factory hands back whatever OkHttpClientTrustManager.client holds on each lookup.
        OkHttpClientTrustManager.client
    }

    factory<Connectivity>(named(CONNECTIVITY_PROVIDER)) {
        createConnectivityImpl(androidContext())
    }

    factory<InAppUpdateUtils>(named(IN_APP_UPDATE)) {
        InAppUpdateUtils(
            FirebaseCrashlytics.getInstance()
        )
    }

    // Registered as the concrete UrlAppLinkingImpl type, so lookups must ask for that type.
    factory<UrlAppLinkingImpl>(named(URL_APP_LINKING)) {
        UrlAppLinkingImpl()
    }

    factory<Websocket>(named(WEBSOCKET)){
        // The declared type tells get() which binding to resolve.
        val okHttp : OkHttpClient = get(named(OKHTTPCLIENTTRUSTMANAGER))
        WebsocketImpl(
            client = okHttp
        )
    }

    factory<FileDownloadManager>(named(FILE_DOWNLOAD_MANAGER)){
        FileDownloadManagerImpl(androidContext())
    }

    // Single, so one StorageHelperImpl is shared for the life of the Koin container.
    single<StorageHelper>(named(STORAGE_HELPER)){
        StorageHelperImpl(androidContext())
    }
}
