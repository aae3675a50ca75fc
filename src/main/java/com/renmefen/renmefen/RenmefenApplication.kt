/*
 * Application entry point that builds its dependency component by hand and wires WorkManager
 * workers, Firebase and the Iterable SDK. onCreate calls inject, which on its first call takes the
 * AppComponent from generatedComponentManager, maps two worker class names to their providers in a
 * HiltWorkerFactory, and then calls Application.onCreate. Firebase and Iterable are initialised
 * only after that, and componentManager and generatedComponent expose the same manager to Hilt.
 */
package com.renmefen.renmefen

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseApp
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.renmefen.domain.GlobalVariables
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import V3.a_2
import injection.AppComponent
import di.ComponentFactory
import javax.inject.Inject

@HiltAndroidApp
class RenmefenApplication : Application(), a_2,
    GeneratedComponentManagerHolder {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Guards inject so the worker factory is built at most once per instance.
     */
    var injected = false

    val generatedComponentManager: ApplicationComponentManager =
        ApplicationComponentManager(ComponentFactory(this, 16))

    override fun componentManager(): GeneratedComponentManager<*> {
        return generatedComponentManager
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    val applicationScope = CoroutineScope(SupervisorJob())

    fun inject() {
        if (!injected) {
            injected = true
            val entryPoint =
                generatedComponentManager.generatedComponent() as AppComponent
            // Keys are fully qualified worker class names, which HiltWorkerFactory matches against
            // the requested worker class, so a renamed worker needs its key updated here.
            val providerFactories = ImmutableMap.of(
                "com.renmefen.downloads.workmanager.ProgressOfflineWorker", entryPoint.progressOfflineWorkerProvider,
                "com.renmefen.data.workers.streaks.StreakAlarmWorker", entryPoint.streakAlarmWorkerProvider
            )
            workerFactory = HiltWorkerFactory(providerFactories)
        }
        // This sits outside the guard, so Application.onCreate runs on every call to inject;
        // onCreate does not call super itself and depends on this call.
        super.onCreate()
    }

    override fun onCreate() {
        inject()
        FirebaseApp.initializeApp(this)
        initializeIterableSDK()
    }

    /**
     * Initializes the Iterable SDK with the application context and the Iterable API key
     * taken from the global settings.
     */
    private fun initializeIterableSDK() {
        val settings = GlobalVariables.cache.settings()
        val apiKey = settings.keyIterable

        val config = IterableConfig.Builder()
            .setAllowedProtocols(arrayOf("http", "tel", "custom"))
            .setPushIntegrationName(packageName)
            .build()
        IterableApi.initialize(this, apiKey, config)
    }
}
