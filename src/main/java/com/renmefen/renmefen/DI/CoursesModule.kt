/*
 * Declares two Koin modules that tell the container how to build the app's objects, delegating
 * each build to a named definition value such as RenmefenDatabaseDefinition. The first module
 * binds the data layer, networking, download and player services and utilities. The second binds
 * view models and list adapters. Koin reads these bindings when the modules are loaded and builds
 * nothing until a type is requested. A definition in one module can request a type bound in the
 * other only when both modules are loaded into the same container.
 */
package com.renmefen.renmefen.DI

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.renmefen.download.DownloadManagerFactory
import com.renmefen.download.RequestDownloadManager
import com.renmefen.renmefen.Courses.ConceptsCourseAdapter
import com.renmefen.renmefen.Courses.CourseViewModel
import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Courses.MaterialCourseAdapter
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.Data.Source.Local.CoursesDao
import com.renmefen.renmefen.Data.Source.Local.DownloadDao
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import com.renmefen.renmefen.Data.Source.Remote.RemoteContributions
import com.renmefen.renmefen.Data.Source.Remote.RemoteFavorites
import com.renmefen.renmefen.Data.Source.Remote.RemoteNotes
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import com.renmefen.renmefen.Downloads.PodcastRepository
import com.renmefen.renmefen.Downloads.SectionsDownloadedAdapter
import com.renmefen.renmefen.MainActivityViewModel
import com.renmefen.renmefen.Player.GestureListenerObserver
import com.renmefen.renmefen.Player.PlayerContributionsAdapter
import com.renmefen.renmefen.Player.PlayerManager
import com.renmefen.renmefen.Player.PlayerRepository
import com.renmefen.renmefen.Player.PlayerViewModel
import com.renmefen.renmefen.Player.ResourcesFilesAdapter
import com.renmefen.renmefen.Player.ResourcesLinksAdapter
import com.renmefen.renmefen.Remote.HandleCache
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.Utils.Connectivity
import com.renmefen.renmefen.Utils.DownloadManagerFiles
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SpeechToText
import com.renmefen.renmefen.Utils.TextToSpeech
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.comments.CommentsViewModel
import com.renmefen.renmefen.comments.source.CommentsRepository
import com.renmefen.renmefen.downloads.DownloadsAdapter
import com.renmefen.renmefen.forgotpassword.ForgotPasswordViewModel
import com.renmefen.renmefen.forgotpassword.source.ForgotPasswordRepository
import com.renmefen.renmefen.profile.ui.DownloadLocation
import com.renmefen.renmefen.settings.SettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each type is bound under at most one qualifier here, so a lookup must give exactly that
 * qualifier, or none when the binding has none.
 */
val explorerTabModule = module {
    // `single` builds the database once per container and hands every requester that same
    // instance.
    single<RenmefenDatabase>(definition = RenmefenDatabaseDefinition)
    // `factory` runs its definition on every request, so each caller gets a new DAO object rather
    // than a shared one.
    factory<CoursesDao>(definition = CoursesDaoDefinition)
    factory<AuthDao>(definition = AuthDaoDefinition)
    factory<DownloadDao>(definition = DownloadDaoDefinition)

    // Network and HandleStateRequest are factories, so any state they hold is not shared between
    // callers. HandleCache, below, is a single and its one instance is shared.
    factory<Network>(definition = NetworkDefinition)
    factory<HandleStateRequest>(definition = HandleStateRequestDefinition)
    single<HandleCache>(definition = HandleCacheDefinition)

    // Both DataSource bindings carry a qualifier, so a lookup must name "remote" or "local". A
    // lookup for DataSource with no qualifier matches neither binding.
    factory<DataSource>(named("remote"), definition = RemoteDataSourceDefinition)
    factory<DataSource>(named("local"), definition = LocalDataSourceDefinition)
    factory<CoursesRepository>(definition = CoursesRepositoryDefinition)
    // This binding resolves only under the qualifier "DownloadPodcastRepository". The same holds
    // for the "remoteContributions", "remoteNotes" and "remoteFavorites" bindings below.
    factory<PodcastRepository>(named("DownloadPodcastRepository"), definition = PodcastRepositoryDefinition)
    factory<RemoteContributions>(named("remoteContributions"), definition = RemoteContributionsDefinition)

    // ExoDatabaseProvider is a single, like RenmefenDatabase and HandleCache.
    single<ExoDatabaseProvider>(definition = ExoDatabaseProviderDefinition)
    factory<DownloadManagerFactory>(definition = DownloadManagerFactoryDefinition)
    factory<RequestDownloadManager>(definition = RequestDownloadManagerDefinition)

    // PlayerManager is a factory, so each request builds a separate manager.
    factory<PlayerManager>(definition = PlayerManagerDefinition)
    factory<PlayerRepository>(definition = PlayerRepositoryDefinition)

    factory<RemoteNotes>(named("remoteNotes"), definition = RemoteNotesDefinition)

    factory<RemoteFavorites>(named("remoteFavorites"), definition = RemoteFavoritesDefinition)

    factory<ForgotPasswordRepository>(definition = ForgotPasswordRepositoryDefinition)

    factory<DownloadLocation>(definition = DownloadLocationDefinition)
    factory<DownloadManagerFiles>(definition = DownloadManagerFilesDefinition)

    factory<CommentsRepository>(definition = CommentsRepositoryDefinition)
    factory<EventManagerSif>(definition = EventManagerSifDefinition)

    factory<TextToSpeech>(definition = TextToSpeechDefinition)
    factory<SpeechToText>(definition = SpeechToTextDefinition)

    factory<AppPreferences>(definition = AppPreferencesDefinition)

    factory<Connectivity>(definition = ConnectivityDefinition)

    factory<GestureListenerObserver>(definition = GestureListenerObserverDefinition)
}

/**
 * View models and adapters are kept apart from the data bindings in the first module.
 */
val viewModelsAndAdaptersModule = module {
    // `viewModel` registers a definition whose instance is tied to the requesting
    // ViewModelStoreOwner, so it is reused by the same owner across configuration changes.
    viewModel(definition = CourseViewModelDefinition)
    viewModel(definition = PlayerViewModelDefinition)
    viewModel(definition = MainActivityViewModelDefinition)
    viewModel(definition = DownloadsViewModelDefinition)
    viewModel(definition = ForgotPasswordViewModelDefinition)
    viewModel(definition = CommentsViewModelDefinition)
    viewModel(definition = AnalyticsViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    // Adapters use `factory` with no explicit type, so each is bound under its definition's return
    // type, and every screen that asks for one gets a fresh adapter.
    factory(definition = PlayerContributionsAdapterDefinition)
    factory(definition = ConceptsCourseAdapterDefinition)
    factory(definition = MaterialCourseAdapterDefinition)
    factory(definition = DownloadsAdapterDefinition)
    factory(definition = SectionsDownloadedAdapterDefinition)
    factory(definition = ResourcesFilesAdapterDefinition)
    factory(definition = ResourcesLinksAdapterDefinition)
}
