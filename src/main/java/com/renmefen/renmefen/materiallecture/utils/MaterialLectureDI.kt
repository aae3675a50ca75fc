/*
 * Registers Koin factories, so each injection builds a fresh repository on the source qualified
 * "remote" and a fresh view model from two resolved dependencies.
 */
package com.renmefen.renmefen.materiallecture.utils

import com.renmefen.renmefen.materiallecture.MaterialLectureViewModel
import com.renmefen.renmefen.materiallecture.source.MaterialLectureRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val materialLectureModule = module(createdAtStart = false, override = true) {

    factory {
        MaterialLectureRepository(get(named("remote")))
    }
    factory {
        MaterialLectureViewModel(get(), get())
    }

}
