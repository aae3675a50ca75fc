/*
 * Sets up a Koin module that builds one Room database and exposes its DAOs and the local data
 * sources built on them. Each DAO is a singleton taken from the shared database and registered
 * under a string qualifier. Each data source looks up its DAO by that same qualifier, so
 * registration and lookup must use matching constants. The material and progress sources are
 * singletons, while the download source is a factory that gives a new wrapper on each injection
 * over the one shared DAO.
 */
package com.renmefen.data.local

import androidx.room.Room
import com.renmefen.data.local.download.LocalDownloadDataSourceImpl
import com.renmefen.data.local.material.LocalMaterialDataSource
import com.renmefen.data.local.materialprogress.MaterialProgressDataSource
import com.renmefen.data.local.room.DownloadDao
import com.renmefen.data.local.room.MaterialDao
import com.renmefen.data.local.room.MaterialProgressDao
import com.renmefen.data.local.room.RenmefenDatabase
import com.renmefen.domain.repository.donwload.LocalDownloadDataSource
import com.renmefen.domain.repository.material.LocalMaterialProgressDataSource
import com.renmefen.domain.repository.material.MaterialDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val MATERIAL_PROGRESS_DAO = "materialProgressDao"
const val MATERIAL_PROGRESS_DATA_SOURCE = "localMaterialProgressDataSource"
const val LOCAL_MATERIAL_DATA_SOURCE = "localMaterialDataSource"
const val MATERIAL_DAO = "materialDao"
const val DOWNLOAD_DAO = "downloadDao"
private const val NAME_DATABASE = "renmefen_database"

val cacheModule = module {
    // If the schema version changes and no migration is defined, Room drops and recreates the
    // database, so all cached rows are lost.
    single {
        Room.databaseBuilder(
            androidContext(),
            RenmefenDatabase::class.java,
            NAME_DATABASE
        )
            .fallbackToDestructiveMigration()
            .build()
    }


    single<MaterialProgressDao>(named(MATERIAL_PROGRESS_DAO)) {
        get<RenmefenDatabase>().materialProgressDao()
    }

    single<MaterialDao>(named(MATERIAL_DAO)) {
        get<RenmefenDatabase>().materialDao()
    }

    single<DownloadDao>(named(DOWNLOAD_DAO)) {
        get<RenmefenDatabase>().downloadDao()
    }

    single<LocalMaterialProgressDataSource>(named(MATERIAL_PROGRESS_DATA_SOURCE)) {
        val materialProgressDao = get<MaterialProgressDao>(named(MATERIAL_PROGRESS_DAO))
        MaterialProgressDataSource(
            materialProgressDao
        )
    }

    single<MaterialDataSource>(named(LOCAL_MATERIAL_DATA_SOURCE)) {
        val materialDao = get<MaterialDao>(named(MATERIAL_DAO))
        LocalMaterialDataSource(materialDao)
    }

    // This qualifier is a literal, not a constant, so consumers must request
    // "localDownloadDataSource" with exactly this spelling.
    factory<LocalDownloadDataSource>(named("localDownloadDataSource")) {
        val downloadDao = get<DownloadDao>(named(DOWNLOAD_DAO))
        LocalDownloadDataSourceImpl(downloadDao)
    }
}
