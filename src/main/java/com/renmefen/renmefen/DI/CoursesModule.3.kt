package com.renmefen.renmefen.DI

import org.koin.core.module.Module
import org.koin.dsl.module

private const val LOCAL = "local"
private const val REMOTE = "remote"

/**
 * With override enabled, a later definition of the same type replaces an earlier one instead of
 * failing at startup, so load order decides which binding wins.
 */
val explorerTabModule: Module = module(override = true) {
    // Single so every DAO and repository shares one Room database instance; factory DAOs below are
    // cheap lookups on it.
    single(definition = RenmefenDatabaseDefinition)

    factory(definition = CoursesDaoDefinition)

    single(definition = CoursesRepositoryDefinition)

    factory(definition = PodcastRepositoryDefinition)

    factory(definition = RemoteContributionsDefinition)

    single(definition = ExoDatabaseProviderDefinition)

    single(definition = DownloadManagerFactoryDefinition)

    single(definition = RequestDownloadManagerDefinition)

    single(definition = PlayerManagerDefinition)

    factory(definition = PlayerRepositoryDefinition)

    factory(definition = RemoteNotesDefinition)
    factory(definition = RemoteFavoritesDefinition)

    factory(definition = ForgotPasswordRepositoryDefinition)

    factory(definition = DownloadLocationDefinition)

    factory(definition = DownloadManagerFilesDefinition)
}

val viewModelsAndAdaptersModule: Module = module(override = true) {
}
