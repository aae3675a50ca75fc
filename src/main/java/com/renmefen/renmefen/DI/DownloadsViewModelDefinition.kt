/*
 * Koin definition lambda that builds the downloads view model from a podcast repository and a
 * download use case.
 */
package com.renmefen.renmefen.DI

import com.renmefen.domain.usecases.donwload.DownloadUseCase
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import com.renmefen.renmefen.Downloads.PodcastRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val DownloadsViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    val repository = scope.get<PodcastRepository>(named("DownloadPodcastRepository"))
    val duc = scope.get<DownloadUseCase>(named("DownloadUseCase"))
    DownloadsViewModel(repository, duc)
}
