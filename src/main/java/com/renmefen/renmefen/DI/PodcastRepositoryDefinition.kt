/*
 * Builds a PodcastRepository over the DownloadDao registered under the "downloadDao" qualifier; an
 * unqualified DownloadDao would not satisfy this lookup.
 */
package com.renmefen.renmefen.DI

import com.renmefen.data.local.room.DownloadDao
import com.renmefen.renmefen.Downloads.PodcastRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val PodcastRepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    PodcastRepository(scope.get<DownloadDao>(named("downloadDao")))
}
