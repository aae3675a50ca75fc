/*
 * Koin definition for PodcastRepository: it resolves the LocalPodcastEpisode bound under
 * "LocalPodcastEpisode" and wraps it in PodcastRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.data.local.podcast.LocalPodcastEpisode
import com.renmefen.data.repository.podcast.PodcastRepositoryImpl
import com.renmefen.domain.repository.podcast.PodcastRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PodcastRepositoryDefinition : (Scope, ParametersHolder) -> PodcastRepository {
    /**
     * Koin throws from this get when no LocalPodcastEpisode has that qualifier, so the repository
     * is never built without its episode source.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PodcastRepository =
        PodcastRepositoryImpl(scope.get<LocalPodcastEpisode>(qualifier = named("LocalPodcastEpisode")))
}
