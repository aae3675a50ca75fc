/*
 * Registers the remote-data dependency graph into a Koin module: a logging interceptor, a
 * SQLDelight driver, database and persistence manager, HTTP clients, Retrofit instances, Retrofit
 * API services and the remote data sources built on them. Each definition's lambda calls a builder
 * function and feeds it whatever get() resolves for that function's parameter type. Koin runs a
 * lambda only when its definition is first requested (single) or on every request (factory), so
 * declaration order here does not decide creation order. Dependencies are resolved while a
 * definition is being built.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.Database
import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.AuthenticationApi
import com.renmefen.data.remote.retrofit.CategoriesApiService
import com.renmefen.data.remote.retrofit.ConfApiService
import com.renmefen.data.remote.retrofit.ContributionsApiService
import com.renmefen.data.remote.retrofit.CountriesApiService
import com.renmefen.data.remote.retrofit.CourseApiService
import com.renmefen.data.remote.retrofit.DownloadApiService
import com.renmefen.data.remote.retrofit.EventsApiService
import com.renmefen.data.remote.retrofit.LearningPathsApiService
import com.renmefen.data.remote.retrofit.MaterialsApiService
import com.renmefen.data.remote.retrofit.OnboardingApiService
import com.renmefen.data.remote.retrofit.ReferralsApiService
import com.renmefen.data.remote.retrofit.TeacherApiService
import com.renmefen.data.remote.retrofit.UserApiService
import com.renmefen.domain.repository.authentication.AuthenticationDataSource
import com.renmefen.domain.repository.categories.RemoteCategoriesDataSource
import com.renmefen.domain.repository.conf.RemoteConf
import com.renmefen.domain.repository.contributions.RemoteContributionsDataSource
import com.renmefen.domain.repository.countries.RemoteCountries
import com.renmefen.domain.repository.course.RemoteCourseDataSource
import com.renmefen.domain.repository.donwload.RemoteDownloadService
import com.renmefen.domain.repository.events.RemoteEvents
import com.renmefen.domain.repository.learningpaths.RemoteLearningPaths
import com.renmefen.domain.repository.material.RemoteMaterials
import com.renmefen.domain.repository.onboarding.RemoteOnboarding
import com.renmefen.domain.repository.referrals.RemoteReferrals
import com.renmefen.domain.repository.resources.RemoteResourcesDataSource
import com.renmefen.domain.repository.teacherdashboard.RemoteTeacherDashboard
import com.renmefen.domain.repository.user.RemoteUser
import com.squareup.sqldelight.db.SqlDriver
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * Keeps no state of its own. Everything it registers lives in the Module passed to invoke, so the
 * object can be applied wherever a (Module) -> Unit is accepted.
 */
internal object NetworkModuleDefinition : (Module) -> Unit {
    /**
     * Only adds definitions to the given module and returns nothing. Instances are built later,
     * when Koin resolves them.
     */
    override fun invoke(module: Module) {
        module.apply {
            // Every definition carries a named qualifier, so a consumer asks for exactly this
            // string with named(...). Qualifier matching is by exact string, including case.
            single<HttpLoggingInterceptor>(named("LoggerInterceptor")) {
                loggerInterceptor()
            }
            // The driver, database and persistence manager are singles, so every consumer of one
            // qualifier shares one instance for the life of the Koin container.
            single<SqlDriver>(named("PersistenceDatabaseDriver")) {
                persistenceDatabaseDriver(get())
            }
            single<Database>(named("PersistenceDatabase")) {
                persistenceDatabase(get())
            }
            single<PersistenceManager>(named("NetworkPersistence")) {
                networkPersistence(get())
            }
            // Two OkHttpClient definitions share one type and differ only by qualifier. A consumer
            // picks one by naming "RenmefenHttpClient" or "RenmefenStagingHttpClient".
            single<OkHttpClient>(named("RenmefenHttpClient")) {
                renmefenHttpClient(get())
            }
            single<OkHttpClient>(named("RenmefenStagingHttpClient")) {
                renmefenStagingHttpClient(get())
            }
            // Four Retrofit singles share the Retrofit type, so the qualifier alone chooses which
            // instance a consumer receives.
            single<Retrofit>(named("RenmefenRetrofit")) {
                renmefenRetrofit(get())
            }
            single<Retrofit>(named("RenmefenRetrofitApi")) {
                renmefenRetrofitApi(get())
            }
            single<Retrofit>(named("RenmefenStaging")) {
                renmefenStaging(get())
            }
            single<Retrofit>(named("RenmefenRetrofitBrasil")) {
                renmefenRetrofitBrasil(get())
            }
            // Each API service is a single, so its builder runs once, on first request, and later
            // requests get the same object.
            single<AuthenticationApi>(named("AuthenticationApiService")) {
                authenticationApiService(get())
            }
            single<EventsApiService>(named("EventsApiService")) {
                eventsApiService(get())
            }
            single<DownloadApiService>(named("DownloadApiService")) {
                downloadApiService(get())
            }
            single<MaterialsApiService>(named("MaterialApiService")) {
                materialApiService(get())
            }
            single<UserApiService>(named("UserApiService")) {
                userApiService(get())
            }
            single<ContributionsApiService>(named("ContributionsApiService")) {
                contributionsApiService(get())
            }
            single<LearningPathsApiService>(named("LearningPathsApiService")) {
                learningPathsApiService(get())
            }
            // Declared as a factory, unlike the neighbouring services. confApiService(get())
            // therefore runs again on every request, and each caller gets a new ConfApiService.
            factory<ConfApiService>(named("ConfApiService")) {
                confApiService(get())
            }
            // This qualifier starts with a lowercase letter, unlike most of the others. A lookup
            // with "TeacherApiService" would not match it.
            single<TeacherApiService>(named("teacherApiService")) {
                teacherApiService(get())
            }
            single<CourseApiService>(named("CourseApiService")) {
                courseApiService(get())
            }
            single<CountriesApiService>(named("CountriesApiService")) {
                countriesApiService(get())
            }
            single<CategoriesApiService>(named("CategoriesApiService")) {
                categoriesApiService(get())
            }
            single<OnboardingApiService>(named("OnboardingApiService")) {
                onboardingApiService(get())
            }
            single<ReferralsApiService>(named("ReferralsApiService")) {
                referralsApiService(get())
            }
            // All data-source definitions from here on are factories. Each injection builds a new
            // data-source object, but whatever singles it resolves through get() are shared.
            factory<AuthenticationDataSource>(qualifier = named("AuthenticationDataSource")) {
                authenticationDataSource(get())
            }
            factory<RemoteContributionsDataSource>(qualifier = named("NetworkContributionsDataSource")) {
                networkContributionsDataSource(get())
            }
            factory<RemoteMaterials>(qualifier = named("RemoteMaterials")) {
                remoteMaterials(get())
            }
            factory<RemoteResourcesDataSource>(qualifier = named("NetworkResourcesDataSource")) {
                networkResourcesDataSource(get())
            }
            factory<RemoteCourseDataSource>(qualifier = named("NetworkCourseDataSource")) {
                networkCourseDataSource(get())
            }
            factory<RemoteLearningPaths>(qualifier = named("RemoteLearningPaths")) {
                remoteLearningPaths(get())
            }
            factory<RemoteConf>(qualifier = named("RemoteConf")) {
                remoteConf(get())
            }
            factory<RemoteUser>(qualifier = named("RemoteUser")) {
                remoteUser(get())
            }
            factory<RemoteCountries>(qualifier = named("RemoteCountries")) {
                remoteCountries(get())
            }
            // The qualifier is "RemoteCategories" while the bound type is
            // RemoteCategoriesDataSource. Consumers must use the qualifier string, not the type
            // name.
            factory<RemoteCategoriesDataSource>(qualifier = named("RemoteCategories")) {
                remoteCategories(get())
            }
            // Like "teacherApiService", this qualifier is lowercase-initial and must be requested
            // with exactly this spelling.
            factory<RemoteTeacherDashboard>(qualifier = named("remoteTeacherDashboard")) {
                remoteTeacherDashboard(get())
            }
            factory<RemoteEvents>(qualifier = named("RemoteEvents")) {
                remoteEvents(get())
            }
            factory<RemoteDownloadService>(qualifier = named("RemoteDownloadService")) {
                remoteDownloadService(get())
            }
            factory<RemoteOnboarding>(qualifier = named("RemoteOnboarding")) {
                remoteOnboarding(get())
            }
            // Last registration. Adding a definition later with the same type and qualifier would
            // collide with one of these, so new entries need a distinct named(...) string.
            factory<RemoteReferrals>(qualifier = named("RemoteReferrals")) {
                remoteReferrals(get())
            }
        }
    }
}
