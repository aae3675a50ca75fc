package com.renmefen.renmefen.Courses

import com.renmefen.domain.usecases.donwload.DownloadUseCase
import com.renmefen.renmefen.Reports.ReportsRepository
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.profile.source.ProfileRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin DI module for the course feature.
 *
 * Provides a new [SyllabusViewModel] per request, resolving [EventManagerSif],
 * [ReportsRepository], [ProfileRepository], [CoursesRepository] and the
 * [DownloadUseCase] registered under the "DownloadUseCase" qualifier.
 */
val courseModule = module(override = true) {
    // Each resolution builds a new SyllabusViewModel; the five get() calls fill constructor
    // parameters by type, so their order follows the constructor. Only the last needs the
    // "DownloadUseCase" qualifier.
    factory { SyllabusViewModel(get(), get(), get(), get(), get(named("DownloadUseCase"))) }
}
