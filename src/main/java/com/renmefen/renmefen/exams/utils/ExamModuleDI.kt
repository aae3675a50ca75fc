/*
 * Declares Koin bindings for the exam feature: the repository is built over the DataSource
 * qualified "remote", and the view model takes that repository plus course and analytics
 * dependencies from the graph.
 */
package com.renmefen.renmefen.exams.utils

import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.exams.ExamViewModel
import com.renmefen.renmefen.exams.source.ExamRepository
import com.renmefen.renmefen.exams.source.ExamRepositoryImpl
import com.renmefen.renmefen.exams.ui.examquestion.ExamAnswersAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * override = true lets these definitions replace same-typed ones loaded earlier, and as factories
 * each resolution builds a new instance.
 */
val examModule = module(override = true) {
    factory<ExamRepository> { ExamRepositoryImpl(get<DataSource>(named("remote"))) }
    factory { ExamAnswersAdapter() }
    factory {
        ExamViewModel(
            get<ExamRepository>(),
            get<CoursesRepository>(),
            get<EventManagerSif>()
        )
    }
}
