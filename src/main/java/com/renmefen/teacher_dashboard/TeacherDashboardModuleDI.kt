/*
 * Registers the dashboard's four view models with Koin, each under a string qualifier that callers
 * must pass to named() to resolve it, as the activity does for the shared view model. Every
 * definition is a factory, so each lookup builds a new instance. The use cases are also looked up
 * by qualifier, and resolution fails at runtime if no definition exists under that exact name and
 * type.
 */
package com.renmefen.teacher_dashboard

import com.renmefen.domain.usecases.contributions.ContributionsUseCase
import com.renmefen.domain.usecases.events.EventsUseCase
import com.renmefen.domain.usecases.teachersdashboard.TeacherDashboardUseCase
import com.renmefen.teacher_dashboard.answers.TeacherAnswersViewModel
import com.renmefen.teacher_dashboard.courses.TeacherCoursesViewModel
import com.renmefen.teacher_dashboard.questions.CourseQuestionsViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Lookups match these values exactly, so renaming one changes which definition a caller resolves.
 */
const val TEACHER_COURSES_VIEWMODEL = "teacherCoursesViewmodel"
const val TEACHER_COURSE_QUESTIONS_VIEWMODEL = "courseQuestionsViewmodel"
const val TEACHER_DASHBOARD_SHARED_VIEWMODEL = "teacherDashboardSharedViewModel"
const val TEACHER_RESPONSES_VIEWMODEL = "teacherResponsesViewModel"

val teacherDashboardModule: Module = module {
    factory(named(TEACHER_COURSES_VIEWMODEL)) {
        TeacherCoursesViewModel(
            get<TeacherDashboardUseCase>(named("TeacherDashboardUseCase"))
        )
    }
    // Questions need both the dashboard use case and the contributions use case, while the answers
    // view model uses only contributions.
    factory(named(TEACHER_COURSE_QUESTIONS_VIEWMODEL)) {
        CourseQuestionsViewModel(
            get<TeacherDashboardUseCase>(named("TeacherDashboardUseCase")),
            get<ContributionsUseCase>(named("contributionsUseCase"))
        )
    }
    factory(named(TEACHER_RESPONSES_VIEWMODEL)) {
        TeacherAnswersViewModel(
            get<ContributionsUseCase>(named("contributionsUseCase"))
        )
    }
    factory(named(TEACHER_DASHBOARD_SHARED_VIEWMODEL)) {
        TeacherDashboardSharedViewModel(
            get<EventsUseCase>(named("EventsUseCase"))
        )
    }
}
