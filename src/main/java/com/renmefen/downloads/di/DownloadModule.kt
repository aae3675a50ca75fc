/*
 * Registers Koin factories for the two download view models, both built from the downloads use
 * case and the user preference repository, which are looked up by qualifier name.
 */
package com.renmefen.downloads.di

import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.downloads.DownloadsUseCase
import com.renmefen.downloads.viewmodels.DownloadClassesViewModel
import com.renmefen.downloads.viewmodels.DownloadViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val DOWNLOAD_VIEW_MODEL = "DownloadViewModel"

val downloadModule: Module = module {
    // Unqualified, so it is resolved by the type DownloadClassesViewModel, and each request builds
    // a new instance.
    factory {
        val duc = get<DownloadsUseCase>(named("DownloadsUseCase"))
        val repository = get<UserPreferenceRepository>(named("userPreferenceRepositoryImpl"))
        DownloadClassesViewModel(duc, repository)
    }

    // Only lookups that pass named(DOWNLOAD_VIEW_MODEL) reach this factory; its constructor takes
    // the repository first and the use case second, the reverse of DownloadClassesViewModel.
    factory(named(DOWNLOAD_VIEW_MODEL)){
        val repository = get<UserPreferenceRepository>(named("userPreferenceRepositoryImpl"))
        val duc = get<DownloadsUseCase>(named("DownloadsUseCase"))
        DownloadViewModel(repository, duc)
    }
}
