/*
 * Wires the remote data layer into one Koin module, keyed by the string qualifiers declared below.
 * Resolution flows from one logging interceptor into client factories, then into Retrofit
 * factories bound to a base URL, then into per-feature API services, and finally into the
 * domain-facing data sources that callers request by qualifier. Besides the interceptor, the
 * shared state is the persistence stack: one SQLDelight driver, one Database and one
 * PersistenceManager, held as singletons and handed to most of the data sources. Definitions
 * resolve lazily, so the order of declarations does not matter; only the qualifier strings have to
 * match.
 */
package com.renmefen.data.remote

import com.renmefen.data.local.Database
import com.renmefen.data.local.NetworkPersistenceManager
import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.authenticate.NetworkAuthenticationDataSource
import com.renmefen.domain.repository.authentication.AuthenticationDataSource
import com.renmefen.data.remote.categories.RemoteCategoriesDataSourceImpl
import com.renmefen.data.remote.conf.RemoteConfImpl
import com.renmefen.data.remote.contries.RemoteCountriesImpl
import com.renmefen.data.remote.contributions.NetworkContributionsDataSource
import com.renmefen.data.remote.course.RemoteCourseDataSourceImpl
import com.renmefen.data.remote.learningpaths.RemoteLearningPathsImpl
import com.renmefen.data.remote.materials.RemoteMaterialsImpl
import com.renmefen.data.remote.onboarding.RemoteOnboardingImpl
import com.renmefen.data.remote.resources.NetworkResourcesDataSource
import com.renmefen.data.remote.user.RemoteUserImpl
import com.renmefen.data.remote.retrofit.AuthenticationApi
import com.renmefen.data.remote.retrofit.CategoriesApiService
import com.renmefen.data.remote.retrofit.ConfApiService
import com.renmefen.data.remote.retrofit.CountriesApiService
import com.renmefen.data.remote.retrofit.DownloadApiService
import com.renmefen.data.remote.retrofit.EventsApiService
import com.renmefen.data.remote.retrofit.LearningPathsApiService
import com.renmefen.data.remote.retrofit.MaterialsApiService
import com.renmefen.data.remote.retrofit.OnboardingApiService
import com.renmefen.data.remote.retrofit.ReferralsApiService
import com.renmefen.data.remote.retrofit.TeacherApiService
import com.renmefen.data.remote.retrofit.UserApiService
import com.renmefen.data.remote.retrofit.provideClient
import com.renmefen.data.remote.retrofit.provideContributionsApi
import com.renmefen.data.remote.retrofit.provideCoursesApi
import com.renmefen.data.remote.retrofit.provideInterceptor
import com.renmefen.data.remote.retrofit.provideRetrofit
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import com.renmefen.domain.repository.categories.RemoteCategoriesDataSource
import com.renmefen.domain.repository.conf.RemoteConf
import com.renmefen.domain.repository.contributions.RemoteContributionsDataSource
import com.renmefen.domain.repository.countries.RemoteCountries
import com.renmefen.domain.repository.course.RemoteCourseDataSource
import com.renmefen.domain.repository.learningpaths.RemoteLearningPaths
import com.renmefen.domain.repository.material.RemoteMaterials
import com.renmefen.domain.repository.onboarding.RemoteOnboarding
import com.renmefen.domain.repository.resources.RemoteResourcesDataSource
import com.renmefen.domain.repository.user.RemoteUser
import com.renmefen.domain.repository.donwload.RemoteDownloadService
import com.renmefen.domain.repository.events.RemoteEvents
import com.renmefen.domain.repository.referrals.RemoteReferrals
import com.renmefen.domain.repository.teacherdashboard.RemoteTeacherDashboard
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Base URLs handed to provideRetrofit: BASE_URL backs RENMEFEN_RETROFIT, BASE_URL_BR backs
 * RENMEFEN_RETROFIT_BRASIL, and STAGING_URL backs both the staging client and the staging
 * Retrofit.
 */
const val BASE_URL: String = "https://mobile.learning.example/api/"
const val BASE_URL_BR: String = "https://br.learning.example/api/"
const val STAGING_URL: String = "https://staging.learning.example/api/"
/**
 * In this module each constant from here on serves as a Koin qualifier through named(). A
 * get(named(X)) resolves only when X equals the exact string a definition was registered under, so
 * changing a value renames the binding for every caller that uses the constant.
 */
const val HTTP_CLIENT_LOG_INTERCEPTOR: String = "LoggerInterceptor"
const val RENMEFEN_HTTPCLIENT: String = "RenmefenHttpClient"
const val RENMEFEN_STAGING_HTTPCLIENT: String = "RenmefenStagingHttpClient"
const val RENMEFEN_RETROFIT: String = "RenmefenRetrofit"
const val RENMEFEN_RETROFIT_STAGING: String = "RenmefenStaging"
const val RENMEFEN_RETROFIT_API: String = "RenmefenRetrofitApi"
const val RENMEFEN_RETROFIT_BRASIL: String = "RenmefenRetrofitBrasil"
const val AUTHENTICATION_API_SERVICE: String = "AuthenticationApiService"
const val USER_API_SERVICE: String = "UserApiService"
const val MATERIAL_API_SERVICE: String = "MaterialApiService"
const val EVENTS_API_SERVICE: String = "EventsApiService"
const val COUNTRIES_API_SERVICE: String = "CountriesApiService"
const val CATEGORIES_API_SERVICE: String = "CategoriesApiService"
const val LEARNING_PATHS_API_SERVICE: String = "LearningPathsApiService"
const val ONBOARDING_API_SERVICE: String = "OnboardingApiService"
const val REFERRALS_API_SERVICE: String = "ReferralsApiService"
const val CONTRIBUTIONS_API_SERVICE: String = "ContributionsApiService"
const val CONF_API_SERVICE: String = "ConfApiService"
/**
 * Unlike its neighbours, this value starts lowercase, and qualifiers compare by exact string, so
 * any caller spelling it out must match that case.
 */
const val TEACHER_API_SERVICE: String = "teacherApiService"
const val COURSE_API_SERVICE: String = "CourseApiService"
const val PERSISTENCE_DRIVER = "PersistenceDatabaseDriver"
const val PERSISTENCE_DATABASE = "PersistenceDatabase"
const val DOWNLOAD_API_SERVICE: String = "DownloadApiService"
const val NETWORK_PERSISTENCE_MANAGER: String = "NetworkPersistence"
const val NETWORK_CONTRIBUTIONS_DATASOURCE: String = "NetworkContributionsDataSource"
const val NETWORK_COURSE_DATA_SOURCE: String = "NetworkCourseDataSource"
const val NETWORK_RESOURCES_DATASOURCE: String = "NetworkResourcesDataSource"
const val REMOTE_USER = "RemoteUser"
const val REMOTE_MATERIALS = "RemoteMaterials"
const val REMOTE_COUNTRIES = "RemoteCountries"
const val REMOTE_CATEGORIES = "RemoteCategories"
const val REMOTE_LEARNING_PATHS = "RemoteLearningPaths"
const val REMOTE_ONBOARDING = "RemoteOnboarding"
const val REMOTE_CONF = "RemoteConf"
/**
 * Both authentication qualifiers select the same NetworkAuthenticationDataSource class, wired to
 * different API services at the end of the module.
 */
const val AUTHENTICATION_DATASOURCE: String = "AuthenticationDataSource"
const val AUTHENTICATION_DATASOURCE_BR:String = "AuthenticationDataSourceBrasil"
const val AUTHENTICATION_API_SERVICE_BRASIL = "AuthenticationApiServiceBrasil"

val networkModule: Module = module {
    // Registered as single, so every client built below shares this one interceptor instance even
    // though the clients themselves are factories.
    single(named(HTTP_CLIENT_LOG_INTERCEPTOR)) { provideInterceptor() }

    // A factory, so each resolution calls provideClient again, and every Retrofit that references
    // it (main, v2 and Brasil) gets a fresh client. Its URL argument is BuildConfig.API_BASE_URL,
    // passed separately from the base URL given to whichever Retrofit wraps it.
    factory(named(RENMEFEN_HTTPCLIENT)) {
        provideClient(
            BuildConfig.API_BASE_URL,
            listOf(get(named(HTTP_CLIENT_LOG_INTERCEPTOR)))
        )
    }

    // Because this Retrofit, its client and the API services are all factories, a single
    // get(named(USER_API_SERVICE)) builds a new client, a new Retrofit and a new service object.
    // Koin caches none of them.
    factory(named(RENMEFEN_RETROFIT)) {
        provideRetrofit(get(named(RENMEFEN_HTTPCLIENT)), BASE_URL)
    }

    // Main-host authentication API; the AUTHENTICATION_DATASOURCE binding consumes it.
    factory(named(AUTHENTICATION_API_SERVICE)) { AuthenticationApi.provideAuthenticationApi(get(named(RENMEFEN_RETROFIT))) }
    // Resolves the Brasil Retrofit, which is declared further down; a missing or renamed
    // RENMEFEN_RETROFIT_BRASIL fails only when this service is first requested, not at startup.
    factory(named(AUTHENTICATION_API_SERVICE_BRASIL))  { AuthenticationApi.provideAuthenticationApi(get(named(RENMEFEN_RETROFIT_BRASIL))) }
    // User and materials APIs both sit on the BASE_URL Retrofit. The materials service also backs
    // the resources data source further down.
    factory(named(USER_API_SERVICE)) { UserApiService.provideUserApi(get(named(RENMEFEN_RETROFIT))) }
    factory(named(MATERIAL_API_SERVICE)) { MaterialsApiService.provideMaterialsApi(get(named(RENMEFEN_RETROFIT))) }

    // Singleton, so the database file is opened once per Koin container. androidContext() needs
    // the Koin start-up to have registered an Android context; without one, resolving this driver
    // throws. AndroidSqliteDriver uses Database.Schema to create the schema when the file is first
    // opened.
    single<SqlDriver>(named(PERSISTENCE_DRIVER)) {
        AndroidSqliteDriver(Database.Schema, androidContext(), "networkpersistence.db")
    }
    // The Database and the manager below are singletons on top of that one driver, so every data
    // source that takes the manager reads and writes the same networkpersistence.db through one
    // PersistenceManager instance.
    single(named(PERSISTENCE_DATABASE)) { Database(get(named(PERSISTENCE_DRIVER))) }

    // Bound under the PersistenceManager interface only. A lookup with this qualifier must ask for
    // that type, because NetworkPersistenceManager itself is not registered as a type.
    single<PersistenceManager>(named(NETWORK_PERSISTENCE_MANAGER)) { NetworkPersistenceManager(get(named(PERSISTENCE_DATABASE))) }

    // Data sources are factories: each request yields a new RemoteUserImpl. They still all receive
    // the same PersistenceManager singleton.
    factory<RemoteUser>(named(REMOTE_USER)) { RemoteUserImpl(get(named(USER_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }
    factory<RemoteMaterials>(named(REMOTE_MATERIALS)) { RemoteMaterialsImpl(get(named(MATERIAL_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }

    // This appears before the client it pulls in, but Koin resolves the staging client only when
    // this factory runs. Here the client and the Retrofit both get STAGING_URL, whereas the main
    // pair receives different URL arguments.
    factory(named(RENMEFEN_RETROFIT_STAGING)) { provideRetrofit(get(named(RENMEFEN_STAGING_HTTPCLIENT)), STAGING_URL) }
    factory(named(RENMEFEN_STAGING_HTTPCLIENT)) { provideClient(STAGING_URL, listOf(get(named(HTTP_CLIENT_LOG_INTERCEPTOR)))) }

    // Shares the main HTTP client but uses the BuildConfig v2 base URL; services that take
    // RENMEFEN_RETROFIT_API hit that host, not BASE_URL.
    factory(named(RENMEFEN_RETROFIT_API)) { provideRetrofit(get(named(RENMEFEN_HTTPCLIENT)), BuildConfig.API_V2_BASE_URL) }

    // Reuses the main client definition; only the base URL differs. As a result, the Brasil
    // authentication service differs from the main one by base URL alone.
    factory(named(RENMEFEN_RETROFIT_BRASIL)) { provideRetrofit(get(named(RENMEFEN_HTTPCLIENT)), BASE_URL_BR) }

    // Services built on the v2 Retrofit are events, countries, categories, onboarding and
    // referrals. The other feature APIs in this module use RENMEFEN_RETROFIT.
    factory(named(EVENTS_API_SERVICE)) { EventsApiService.provideEventsApiService(get(named(RENMEFEN_RETROFIT_API))) }
    factory(named(COUNTRIES_API_SERVICE)) { CountriesApiService.provideLearningPathsApi(get(named(RENMEFEN_RETROFIT_API))) }
    factory(named(CATEGORIES_API_SERVICE)) { CategoriesApiService.provideCategoriesApi(get(named(RENMEFEN_RETROFIT_API))) }
    factory(named(LEARNING_PATHS_API_SERVICE)) { LearningPathsApiService.provideLearningPathsApi(get(named(RENMEFEN_RETROFIT))) }
    // Bound with a literal qualifier rather than a constant, so lookups must repeat
    // "RemoteDownloadService" verbatim. The definition function receives the Koin scope and the
    // definition parameters (it), so arguments passed to get() reach it.
    factory<RemoteDownloadService>(named("RemoteDownloadService")) { RemoteDownloadServiceDefinition(this, it) }
    factory(named(DOWNLOAD_API_SERVICE)) { DownloadApiService.provideDownloadApiService(get(named(RENMEFEN_RETROFIT))) }
    factory(named(ONBOARDING_API_SERVICE)) { OnboardingApiService.provideOnboardingApi(get(named(RENMEFEN_RETROFIT_API))) }
    factory(named(REFERRALS_API_SERVICE)) { ReferralsApiService.provideReferralsApi(get(named(RENMEFEN_RETROFIT_API))) }
    // Same literal-qualifier pattern as the download service; RemoteEvents on the next line
    // follows it too.
    factory<RemoteReferrals>(named("RemoteReferrals")) { RemoteReferralsDefinition(this, it) }
    factory<RemoteEvents>(named("RemoteEvents")) { RemoteEventsDefinition(this, it) }
    factory(named(CONTRIBUTIONS_API_SERVICE)) { provideContributionsApi(get(named(RENMEFEN_RETROFIT))) }
    factory(named(CONF_API_SERVICE)) { ConfApiService.provideConfApi(get(named(RENMEFEN_RETROFIT))) }
    factory(named(TEACHER_API_SERVICE)) { TeacherApiService.provideTeacherApi(get(named(RENMEFEN_RETROFIT))) }
    // The literal "remoteTeacherDashboard" starts lowercase, unlike the other literal qualifiers,
    // so callers must match that case exactly.
    factory<RemoteTeacherDashboard>(named("remoteTeacherDashboard")) { RemoteTeacherDashboardDefinition(this, it) }
    factory(named(COURSE_API_SERVICE)) { provideCoursesApi(get(named(RENMEFEN_RETROFIT))) }
    // Two bindings of one class, told apart only by qualifier. This one wraps the BASE_URL
    // authentication API and the next wraps the BASE_URL_BR one. Both receive the same
    // PersistenceManager instance.
    factory<AuthenticationDataSource>(named(AUTHENTICATION_DATASOURCE)) {
        NetworkAuthenticationDataSource(
            get(named(AUTHENTICATION_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))
        ) }
    factory<AuthenticationDataSource>(named(AUTHENTICATION_DATASOURCE_BR)) {
        NetworkAuthenticationDataSource(
            get(named(AUTHENTICATION_API_SERVICE_BRASIL)), get(named(NETWORK_PERSISTENCE_MANAGER))
        )
    }

    // The contributions and course data sources take services from the main BASE_URL Retrofit plus
    // the shared manager.
    factory<RemoteContributionsDataSource>(named(NETWORK_CONTRIBUTIONS_DATASOURCE)) { NetworkContributionsDataSource(get(named(CONTRIBUTIONS_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }

    factory<RemoteCourseDataSource>(named(NETWORK_COURSE_DATA_SOURCE)) { RemoteCourseDataSourceImpl(get(named(COURSE_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }

    // Reuses the materials API service rather than a dedicated one. The manager is passed by name,
    // so the constructor parameter networkPersistenceManager must keep that name for this line to
    // compile.
    factory<RemoteResourcesDataSource>(named(NETWORK_RESOURCES_DATASOURCE)) { NetworkResourcesDataSource(get(named(MATERIAL_API_SERVICE)), networkPersistenceManager = get(named(NETWORK_PERSISTENCE_MANAGER))) }

    // The only data source in this module built without the persistence manager; it depends on the
    // countries API alone.
    factory<RemoteCountries>(named(REMOTE_COUNTRIES)) { RemoteCountriesImpl(get(named(COUNTRIES_API_SERVICE))) }
    // Categories and onboarding go through the v2 Retrofit, while learning paths and conf use the
    // main one. All four share the persistence manager.
    factory<RemoteCategoriesDataSource>(named(REMOTE_CATEGORIES)) { RemoteCategoriesDataSourceImpl(get(named(CATEGORIES_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }
    factory<RemoteLearningPaths>(named(REMOTE_LEARNING_PATHS)) { RemoteLearningPathsImpl(get(named(LEARNING_PATHS_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }
    factory<RemoteOnboarding>(named(REMOTE_ONBOARDING)) { RemoteOnboardingImpl(get(named(ONBOARDING_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }
    factory<RemoteConf>(named(REMOTE_CONF)) { RemoteConfImpl(get(named(CONF_API_SERVICE)), get(named(NETWORK_PERSISTENCE_MANAGER))) }
}
