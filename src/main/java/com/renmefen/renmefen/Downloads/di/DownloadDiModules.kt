/*
 * Koin module that supplies SyncDownloadedWorker instances to the dependency container.
 */
package com.renmefen.renmefen.Downloads.di

import androidx.work.ListenableWorker
import com.renmefen.renmefen.Downloads.SyncDownloadedWorker
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val downloadModule = module {
    // Builds a new worker on each lookup, found by the worker's class qualifier or as a
    // ListenableWorker.
    factory(named<SyncDownloadedWorker>()) { SyncDownloadedWorker(get(), get()) } bind ListenableWorker::class
}
