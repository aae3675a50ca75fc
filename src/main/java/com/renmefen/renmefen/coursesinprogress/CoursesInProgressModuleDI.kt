/*
 * Declares Koin factories, so each injection builds a new repository, view model and adapter for
 * courses in progress.
 */
package com.renmefen.renmefen.coursesinprogress

import com.renmefen.renmefen.coursesinprogress.ui.CoursesInProgressAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

val coursesInProgressModule = module(override = true) {

    factory { (CoursesInProgressRepository(get(named("remote")), get())) }
    factory { CoursesInProgressViewModel(get()) }
    factory { CoursesInProgressAdapter() }

}
