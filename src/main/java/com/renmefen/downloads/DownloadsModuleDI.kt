/*
 * Registers with Koin how to build the materials downloads queue manager, which gets its downloads
 * use case from the Koin graph under the qualifier name "DownloadsUseCase".
 */
package com.renmefen.downloads

import com.renmefen.domain.usecases.downloads.DownloadsUseCase
import com.renmefen.downloads.queueManager.DownloadsQueueManager
import com.renmefen.downloads.queueManager.MaterialsDownloadsManager
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val MATERIALS_DOWNLOADS_MANAGER = "MaterialsDownloadsManager"

val downloadsModule: Module = module {
    // A factory, not a single, so each lookup of this qualified DownloadsQueueManager builds a new
    // MaterialsDownloadsManager.
    factory<DownloadsQueueManager>(named(MATERIALS_DOWNLOADS_MANAGER)){
        MaterialsDownloadsManager(get<DownloadsUseCase>(named("DownloadsUseCase")))
    }
}
