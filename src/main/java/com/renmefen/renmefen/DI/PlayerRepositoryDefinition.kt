/*
 * Assembles PlayerRepository from five dependencies resolved by qualifier, including two
 * DataSource entries that differ only by "remote" and "local".
 */
package com.renmefen.renmefen.DI

import com.renmefen.domain.repository.material.LocalMaterialProgressDataSource
import com.renmefen.domain.repository.material.RemoteMaterials
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Remote.RemoteContributions
import com.renmefen.renmefen.Player.PlayerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Qualifier strings must match their registrations exactly, including the capitalised
 * "RemoteMaterials"; an unmatched name makes the lookup throw when the repository is created.
 */
internal val PlayerRepositoryDefinition = { scope: Scope, _: ParametersHolder ->
    PlayerRepository(
        scope.get<DataSource>(named("remote")),
        scope.get<DataSource>(named("local")),
        scope.get<RemoteContributions>(named("remoteContributions")),
        scope.get<LocalMaterialProgressDataSource>(named("localMaterialProgressDataSource")),
        scope.get<RemoteMaterials>(named("RemoteMaterials"))
    )
}
