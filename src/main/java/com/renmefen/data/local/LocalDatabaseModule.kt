/*
 * Registers the Room database and each of its DAOs with Koin as singletons, so callers inject a
 * DAO by its string qualifier instead of reaching through the database object.
 */
package com.renmefen.data.local

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * * Local Storage
 */

const val DOWNLOAD_DAO = "downloadDao"
/**
 * Each string is a Koin qualifier, so an injection site must pass the same constant to named(); a
 * string that differs fails only when the dependency is resolved.
 */
const val MATERIAL_ENTITY_DAO = "materialEntityDao"
const val MATERIAL_SUBTITLE_ENTITY_DAO = "MaterialSubtitleEntityDao"
const val CONCEPT_ENTITY_DAO = "conceptEntityDao"
const val COURSE_ENTITY_DAO = "courseEntityDao"
const val PODCAST_EPISODE_ENTITY_DAO = "PodcastEpisodeEntityDao"

val localDatabaseModule = module {
    single { RenmefenDatabase.getDatabase(androidContext()) }
    // Each DAO is fetched from the one registered database, so all of them share that database
    // object.
    single(named(DOWNLOAD_DAO)) { get<RenmefenDatabase>().downloadDao() }
    single(named(MATERIAL_ENTITY_DAO)) { get<RenmefenDatabase>().materialEntityDao() }
    single(named(MATERIAL_SUBTITLE_ENTITY_DAO)) { get<RenmefenDatabase>().materialSubtitleEntityDao() }
    single(named(CONCEPT_ENTITY_DAO)) { get<RenmefenDatabase>().conceptEntityDao() }
    single(named(COURSE_ENTITY_DAO)) { get<RenmefenDatabase>().courseEntityDao() }
    single(named(PODCAST_EPISODE_ENTITY_DAO)) { get<RenmefenDatabase>().podcastEpisodeEntityDao() }
}
