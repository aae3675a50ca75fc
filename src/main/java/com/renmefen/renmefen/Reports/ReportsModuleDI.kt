/*
 * Koin module that builds ReportsRepository on the "remote" data source, plus ReportsViewModel;
 * both are created fresh each time.
 */
package com.renmefen.renmefen.Reports

import org.koin.core.qualifier.named

val reportsModule = org.koin.dsl.module(override = true) {

    factory<ReportsRepository> { ReportsRepository(get(named("remote"))) }
    factory<ReportsViewModel> { ReportsViewModel(get()) }
}
