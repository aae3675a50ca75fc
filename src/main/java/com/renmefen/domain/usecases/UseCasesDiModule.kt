/*
 * Registers the domain use cases with Koin, binding each use-case interface under a string
 * qualifier to an implementation whose constructor receives a repository looked up by its own
 * qualifier. Definitions declared with single yield one shared instance per Koin container,
 * created on first request, while factory definitions build a fresh instance on every injection.
 * The qualifier strings are the constants at the end of the file or inline literals, and a lookup
 * resolves only if a definition was registered under exactly the same string.
 */
package com.renmefen.domain.usecases

import com.renmefen.domain.usecases.authentication.AuthenticationUseCase
import com.renmefen.domain.usecases.authentication.AuthenticationUseCaseImpl
import com.renmefen.domain.usecases.authentication.DeleteTokenInteractor
import com.renmefen.domain.usecases.authentication.DeleteTokenUseCase
import com.renmefen.domain.usecases.authentication.StoreTokenUseCase
import com.renmefen.domain.usecases.authentication.StoreTokeninteractor
import com.renmefen.domain.usecases.categories.CategoriesUseCase
import com.renmefen.domain.usecases.categories.CategoriesUseCaseImpl
import com.renmefen.domain.usecases.conf.ConfUseCase
import com.renmefen.domain.usecases.conf.ConfUseCaseImpl
import com.renmefen.domain.usecases.contributions.ContributionsUseCase
import com.renmefen.domain.usecases.contributions.ContributionsUseCaseImpl
import com.renmefen.domain.usecases.countries.CountriesUseCase
import com.renmefen.domain.usecases.countries.CountriesUseCaseImpl
import com.renmefen.domain.usecases.course.CoursesUseCase
import com.renmefen.domain.usecases.course.CoursesUseCaseImpl
import com.renmefen.domain.usecases.course.SyllabusCourseUseCase
import com.renmefen.domain.usecases.course.SyllabusCourseUseCaseImpl
import com.renmefen.domain.usecases.donwload.DownloadUseCase
import com.renmefen.domain.usecases.donwload.DownloadUseCaseImpl
import com.renmefen.domain.usecases.events.EventsUseCase
import com.renmefen.domain.usecases.events.EventsUseCaseImpl
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCaseImpl
import com.renmefen.domain.usecases.material.MaterialUseCase
import com.renmefen.domain.usecases.material.MaterialUseCaseImpl
import com.renmefen.domain.usecases.onboarding.OnboardingUseCase
import com.renmefen.domain.usecases.onboarding.OnboardingUseCaseImpl
import com.renmefen.domain.usecases.referrals.ReferralsImpl
import com.renmefen.domain.usecases.referrals.ReferralsUseCase
import com.renmefen.domain.usecases.resource.GetResourcesInteractor
import com.renmefen.domain.usecases.resource.GetResourcesUseCase
import com.renmefen.domain.usecases.teachersdashboard.TeacherDashboardImpl
import com.renmefen.domain.usecases.teachersdashboard.TeacherDashboardUseCase
import com.renmefen.domain.usecases.user.UserUseCase
import com.renmefen.domain.usecases.user.UserUseCaseImpl

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Definition lambdas run only when an instance is requested, so a repository qualifier that
 * matches nothing fails at injection time, not when this module is loaded.
 */
val useCasesModule = module {
    // Because this is a single, the course repository is resolved once and held for the
    // container's lifetime by this use case.
    single<SyllabusCourseUseCase>(qualifier = named(SYLLABUS_COURSE_USE_CASE)) {
        SyllabusCourseUseCaseImpl(get(qualifier = named(COURSE_REPOSITORY)))
    }
    // This is a factory, so each injection gets a new CoursesUseCaseImpl, though it resolves the
    // same COURSE_REPOSITORY qualifier as the syllabus use case above.
    factory<CoursesUseCase>(qualifier = named(COURSES_USE_CASE)) {
        CoursesUseCaseImpl(get(qualifier = named(COURSE_REPOSITORY)))
    }
    // Storing and deleting tokens both resolve AUTHENTICATION_REPOSITORY, so they work on whatever
    // instance that definition supplies.
    single<StoreTokenUseCase>(qualifier = named(STORE_TOKEN_USECASE)) {
        StoreTokeninteractor(get(qualifier = named(AUTHENTICATION_REPOSITORY)))
    }
    single<DeleteTokenUseCase>(qualifier = named(DELETE_TOKEN_USECASE)) {
        DeleteTokenInteractor(get(qualifier = named(AUTHENTICATION_REPOSITORY)))
    }
    single<GetResourcesUseCase>(qualifier = named(GET_RESOURCES_USE_CASE)) {
        GetResourcesInteractor(get(qualifier = named(RESOURCES_REPOSITORY)))
    }
    single<ContributionsUseCase>(qualifier = named(CONTRIBUTIONS_USE_CASE)) {
        ContributionsUseCaseImpl(get(qualifier = named(CONTRIBUTIONS_REPOSITORY)))
    }
    single<LearningPathsUseCase>(qualifier = named(LEARNING_PATHS_USE_CASE)) {
        // The repository qualifier here is an inline literal, so renaming the repository's
        // registration means editing this exact, case-sensitive string.
        LearningPathsUseCaseImpl(get(qualifier = named("LearningPathsRepository")))
    }
    factory<ConfUseCase>(qualifier = named(CONF_USE_CASE)) {
        // The qualifier is the first positional parameter of get, so named(...) without the
        // qualifier label resolves the same way as the labelled calls.
        ConfUseCaseImpl(get(named("ConfRepository")))
    }
    single<MaterialUseCase>(qualifier = named(MATERIAL_USE_CASE)) {
        // The named argument materialRepository binds to the constructor parameter of that name,
        // so renaming that parameter breaks this line.
        MaterialUseCaseImpl(materialRepository = get(qualifier = named(MATERIAL_REPOSITORY)))
    }
    single<UserUseCase>(qualifier = named(USER_USE_CASE)) {
        UserUseCaseImpl(get(named("UserRepository")))
    }
    factory<CountriesUseCase>(qualifier = named(COUNTRIES_USE_CASE)) {
        CountriesUseCaseImpl(get(named("CountriesRepository")))
    }
    factory<CategoriesUseCase>(qualifier = named(CATEGORIES_USE_CASE)) {
        CategoriesUseCaseImpl(get(named("CategoriesRepository")))
    }
    factory<TeacherDashboardUseCase>(qualifier = named(TEACHER_DASHBOARD_USE_CASE)) {
        TeacherDashboardImpl(get(named(TEACHER_DASHBOARD_REPOSITORY)))
    }
    factory<EventsUseCase>(qualifier = named(EVENTS_USE_CASE)) {
        EventsUseCaseImpl(get(qualifier = named("EventsRepository")))
    }
    factory<DownloadUseCase>(qualifier = named(DOWNLOAD_USE_CASE)) {
        DownloadUseCaseImpl(get(qualifier = named("DownloadRepository")))
    }
    factory<OnboardingUseCase>(qualifier = named(ONBOARDING_USE_CASE)) {
        OnboardingUseCaseImpl(get(qualifier = named("OnboardingRepository")))
    }
    factory<AuthenticationUseCase>(qualifier = named(AUTHENTICATION_USE_CASE)) {
        // The literal "authenticationRepository" has the same value as AUTHENTICATION_REPOSITORY,
        // so this factory and the token singletons resolve the same definition; changing only the
        // constant would split them onto different qualifiers.
        AuthenticationUseCaseImpl(get(qualifier = named("authenticationRepository")))
    }
    factory<ReferralsUseCase>(qualifier = named(REFERRALS_USE_CASE)) {
        ReferralsImpl(get(qualifier = named("ReferralsRepository")))
    }
}

/**
 * Qualifiers compare as exact strings, so case matters: "CoursesUseCase" and "coursesUseCase"
 * would be two separate keys, and the mixed casing across these values must be kept as is.
 */
const val SYLLABUS_COURSE_USE_CASE = "syllabusCourseUseCase"
const val STORE_TOKEN_USECASE = "storeTokenUseCase"
const val DELETE_TOKEN_USECASE = "deleteTokenUseCase"
const val GET_TOKEN_USECASE = "getTokenUseCase"
const val COURSES_USE_CASE = "CoursesUseCase"
const val GET_RESOURCES_USE_CASE = "getResourcesUseCase"
const val CONTRIBUTIONS_USE_CASE = "contributionsUseCase"
const val LEARNING_PATHS_USE_CASE = "LearningPathsUseCase"
const val CONF_USE_CASE = "ConfUseCase"
const val MATERIAL_USE_CASE = "MaterialUseCase"
const val USER_USE_CASE = "UserUseCase"
const val COUNTRIES_USE_CASE = "CountriesUseCase"
const val CATEGORIES_USE_CASE = "CategoriesUseCase"
const val TEACHER_DASHBOARD_USE_CASE = "TeacherDashboardUseCase"
const val EVENTS_USE_CASE = "EventsUseCase"
const val DOWNLOAD_USE_CASE = "DownloadUseCase"
const val ONBOARDING_USE_CASE = "OnboardingUseCase"
const val AUTHENTICATION_USE_CASE = "AuthenticationUseCase"
const val REFERRALS_USE_CASE = "ReferralsUseCase"
/**
 * Repository qualifiers used through constants are declared here; the other repository qualifiers
 * appear only as literals inside the module above.
 */
const val AUTHENTICATION_REPOSITORY = "authenticationRepository"
const val CONTRIBUTIONS_REPOSITORY = "contributionsRepository"
const val COURSE_REPOSITORY = "courseRepository"
const val MATERIAL_REPOSITORY = "materialRepository"
const val RESOURCES_REPOSITORY = "resourcesRepository"
const val TEACHER_DASHBOARD_REPOSITORY = "teacherDashboardRepository"
