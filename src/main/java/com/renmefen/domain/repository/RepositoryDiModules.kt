/*
 * Registers the app's repositories in a Koin module, binding each repository interface to its
 * implementation under a string qualifier. Each implementation is built from data sources or
 * remote services that Koin resolves by the qualifier constants declared here. Those dependencies
 * must be defined in some other module loaded into the same Koin container, or the first request
 * for a repository fails. Definitions declared with `single` share one instance per container,
 * while `factory` definitions build a new repository on every request.
 */
package com.renmefen.domain.repository

import com.renmefen.domain.repository.authentication.AuthenticationRepository
import com.renmefen.domain.repository.authentication.AuthenticationRepositoryImpl
import com.renmefen.domain.repository.categories.CategoriesRepository
import com.renmefen.domain.repository.categories.CategoriesRepositoryImpl
import com.renmefen.domain.repository.conf.ConfRepository
import com.renmefen.domain.repository.conf.ConfRepositoryImpl
import com.renmefen.domain.repository.contributions.ContributionsRepository
import com.renmefen.domain.repository.contributions.ContributionsRepositoryImpl
import com.renmefen.domain.repository.countries.CountriesRepository
import com.renmefen.domain.repository.countries.CountriesRepositoryImpl
import com.renmefen.domain.repository.course.CourseRepository
import com.renmefen.domain.repository.course.CourseRepositoryImpl
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.repository.datastore.UserPreferenceRepositoryImpl
import com.renmefen.domain.repository.donwload.DownloadRepository
import com.renmefen.domain.repository.donwload.DownloadRepositoryImpl
import com.renmefen.domain.repository.events.EventsRepository
import com.renmefen.domain.repository.events.EventsRepositoryImp
import com.renmefen.domain.repository.learningpaths.LearningPathsRepository
import com.renmefen.domain.repository.learningpaths.LearningPathsRepositoryImpl
import com.renmefen.domain.repository.material.LocalMaterialProgressDataSource
import com.renmefen.domain.repository.material.MaterialProgressRepository
import com.renmefen.domain.repository.material.MaterialProgressRepositoryImpl
import com.renmefen.domain.repository.material.MaterialRepository
import com.renmefen.domain.repository.material.MaterialRepositoryImpl
import com.renmefen.domain.repository.onboarding.OnboardingRepository
import com.renmefen.domain.repository.onboarding.OnboardingRepositoryImpl
import com.renmefen.domain.repository.referrals.ReferralsRepository
import com.renmefen.domain.repository.referrals.ReferralsRepositoryImpl
import com.renmefen.domain.repository.resources.ResourcesRepository
import com.renmefen.domain.repository.resources.ResourcesRepositoryImpl
import com.renmefen.domain.repository.teacherdashboard.TeacherDashboardRepository
import com.renmefen.domain.repository.teacherdashboard.TeacherDashboardRepositoryImpl
import com.renmefen.domain.repository.user.UserRepository
import com.renmefen.domain.repository.user.UserRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Local Datasources
const val LOCAL_DOWNLOAD_DATA_SOURCE = "localDownloadDataSource"
/**
 * Qualifier names are matched as exact, case-sensitive strings, so the code that registers a
 * definition and the code that looks it up should both use these constants rather than retyping
 * the text.
 */
const val MATERIAL_PROGRESS_DATA_SOURCE = "localMaterialProgressDataSource"

// Remote Datasources
const val NETWORK_CONTRIBUTIONS_DATASOURCE = "NetworkContributionsDataSource"
/**
 * These network data source qualifiers are only looked up here, so matching definitions must be
 * registered elsewhere under the same strings.
 */
const val NETWORK_COURSE_DATA_SOURCE = "NetworkCourseDataSource"
const val NETWORK_MATERIAL_PROGRESS_DATASOURCE = "NetworkMaterialProgressDataSource"
const val NETWORK_RESOURCES_DATASOURCE = "NetworkResourcesDataSource"

// Authentication Datasource
const val AUTHENTICATION_DATASOURCE = "AuthenticationDataSource"

// Repositories
const val DOWNLOAD_PODCAST_REPOSITORY = "DownloadPodcastRepository"
/**
 * Consumers request repositories with `named(...)` plus these constants, so renaming a value
 * breaks every lookup that still uses the old text.
 */
const val DOWNLOAD_REPOSITORY = "DownloadRepository"
const val MATERIAL_PROGRESS_REPOSITORY = "materialProgressRepository"
const val MATERIAL_REPOSITORY = "materialRepository"
const val CONTRIBUTIONS_REPOSITORY = "contributionsRepository"
const val LEARNING_PATHS_REPOSITORY = "LearningPathsRepository"
const val CONF_REPOSITORY = "ConfRepository"
const val USER_REPOSITORY = "UserRepository"
const val COUNTRIES_REPOSITORY = "CountriesRepository"
const val CATEGORIES_REPOSITORY = "CategoriesRepository"
const val AUTHENTICATION_REPOSITORY = "authenticationRepository"
const val COURSE_REPOSITORY = "courseRepository"
const val RESOURCES_REPOSITORY = "resourcesRepository"
const val EVENTS_REPOSITORY = "EventsRepository"
const val ONBOARDING_REPOSITORY = "OnboardingRepository"
const val REFERRALS_REPOSITORY = "ReferralsRepository"

// Remote Services
const val REMOTE_TEACHER_DASHBOARD = "remoteTeacherDashboard"
/**
 * These qualify the remote service objects that the repository constructors below receive.
 */
const val REMOTE_COUNTRIES = "RemoteCountries"
const val REMOTE_USER = "RemoteUser"
const val REMOTE_CONF = "RemoteConf"
const val REMOTE_MATERIALS = "RemoteMaterials"
const val REMOTE_LEARNING_PATHS = "RemoteLearningPaths"
const val REMOTE_CATEGORIES = "RemoteCategories"
const val REMOTE_EVENTS = "RemoteEvents"
const val REMOTE_DOWNLOAD_SERVICE = "RemoteDownloadService"
const val REMOTE_ONBOARDING = "RemoteOnboarding"
const val REMOTE_REFERRALS = "RemoteReferrals"

/**
 * Koin runs each definition block only when its type and qualifier are first requested, and for a
 * `factory` on every request, so a missing dependency surfaces at injection time, not when the
 * module is loaded.
 */
val repositoryModule = module {
    // Material Progress Repository DI
    single<MaterialProgressRepository>(named(MATERIAL_PROGRESS_REPOSITORY)) {
        // The local source is fetched with an explicit type argument; the remote one relies on the
        // constructor parameter's type. `REMOTE_MATERIALS` is also resolved for
        // `MaterialRepositoryImpl`, so both repositories depend on the same qualified remote
        // definition.
        MaterialProgressRepositoryImpl(
            localMaterialDataSource = get<LocalMaterialProgressDataSource>(
                named(MATERIAL_PROGRESS_DATA_SOURCE)
            ),
            remoteMaterialDataSource = get(named(REMOTE_MATERIALS))
        )
    }

    // Course Repository DI
    single<CourseRepository>(named(COURSE_REPOSITORY)) {
        // The course repository is built from the network course source alone.
        CourseRepositoryImpl(
            remoteCourseDataSource = get(named(NETWORK_COURSE_DATA_SOURCE)),
        )
    }
    // Authentication Repository DI
    single<AuthenticationRepository>(named(AUTHENTICATION_REPOSITORY)) {
        // The authentication repository is a `single`, so every consumer shares one instance and
        // any state it holds.
        AuthenticationRepositoryImpl(
            authenticationDataSource = get(named(AUTHENTICATION_DATASOURCE)),
        )
    }

    single<ResourcesRepository>(named(RESOURCES_REPOSITORY)) {
        ResourcesRepositoryImpl(
            remoteResourcesDataSource = get(named(NETWORK_RESOURCES_DATASOURCE)),
        )
    }

    single<MaterialRepository>(named(MATERIAL_REPOSITORY)) {
        MaterialRepositoryImpl(
            remoteMaterials = get(named(REMOTE_MATERIALS)),
        )
    }

    // Contributions Repository DI
    single<ContributionsRepository>(named(CONTRIBUTIONS_REPOSITORY)) {
        ContributionsRepositoryImpl(
            remoteContributionsDataSource = get(named(NETWORK_CONTRIBUTIONS_DATASOURCE)),
        )
    }

    // Learning Paths Repository DI
    single<LearningPathsRepository>(named(LEARNING_PATHS_REPOSITORY)) {
        LearningPathsRepositoryImpl(
            remoteLearningPaths = get(named(REMOTE_LEARNING_PATHS)),
        )
    }

    // Conf Repository DI
    factory<ConfRepository>(named(CONF_REPOSITORY)) {
        // `factory` means each injection gets a fresh `ConfRepositoryImpl`. Its
        // `remoteConfRepository` parameter receives the service qualified by `REMOTE_CONF`.
        ConfRepositoryImpl(
            remoteConfRepository = get(named(REMOTE_CONF)),
        )
    }

    // Teacher Dashboard Repository DI
    single<TeacherDashboardRepository>(named("teacherDashboardRepository")) {
        // The qualifier here is a string literal instead of a constant, so consumers must repeat
        // "teacherDashboardRepository" exactly.
        TeacherDashboardRepositoryImpl(
            teacherDashboard = get(named(REMOTE_TEACHER_DASHBOARD)),
        )
    }


    // User Repositories DI
    single<UserRepository>(named(USER_REPOSITORY)) {
        UserRepositoryImpl(
            remoteUser = get(named(REMOTE_USER)),
        )
    }

    // This qualifier is also a literal, and its text names the implementation although the bound
    // type is the interface.
    single<UserPreferenceRepository>(named("userPreferenceRepositoryImpl")) {
        // `androidContext()` resolves the context given to Koin at startup and throws if none was
        // registered, so this module must be started with an Android context.
        UserPreferenceRepositoryImpl(androidContext())
    }

    // Countries, categories, events, download, onboarding and referrals are all factories, so
    // callers never share instances of these repositories.
    factory<CountriesRepository>(named(COUNTRIES_REPOSITORY)) {
        CountriesRepositoryImpl(
            remoteCountries = get(named(REMOTE_COUNTRIES))
        )
    }

    factory<CategoriesRepository>(named(CATEGORIES_REPOSITORY)) {
        CategoriesRepositoryImpl(
            remoteCategoriesDataSource = get(named(REMOTE_CATEGORIES)),
        )
    }

    factory<EventsRepository>(named(EVENTS_REPOSITORY)) {
        EventsRepositoryImp(
            remoteEvents = get(named(REMOTE_EVENTS))
        )
    }

    factory<DownloadRepository>(named(DOWNLOAD_REPOSITORY)) {
        // This is the only definition here that combines a local source with a remote service;
        // each new instance receives whatever the two qualified definitions resolve to at that
        // moment.
        DownloadRepositoryImpl(
            localDownloadDataSource = get(named(LOCAL_DOWNLOAD_DATA_SOURCE)),
            remoteDownloadService = get(named(REMOTE_DOWNLOAD_SERVICE))
        )
    }

    factory<OnboardingRepository>(named(ONBOARDING_REPOSITORY)) {
        OnboardingRepositoryImpl(
            remoteOnboarding = get(named(REMOTE_ONBOARDING))
        )
    }

    factory<ReferralsRepository>(named(REFERRALS_REPOSITORY)) {
        // The referrals repository depends only on the `REMOTE_REFERRALS` service.
        ReferralsRepositoryImpl(
            remoteReferrals = get(named(REMOTE_REFERRALS))
        )
    }
}
