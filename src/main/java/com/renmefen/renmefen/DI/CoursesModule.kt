package com.renmefen.renmefen.DI

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.renmefen.download.DownloadManagerFactory
import com.renmefen.download.RequestDownloadManager
import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.Data.Source.Local.CoursesDao
import com.renmefen.renmefen.Data.Source.Local.DownloadDao
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import com.renmefen.renmefen.Data.Source.Remote.RemoteContributions
import com.renmefen.renmefen.Data.Source.Remote.RemoteFavorites
import com.renmefen.renmefen.Data.Source.Remote.RemoteNotes
import com.renmefen.renmefen.Downloads.PodcastRepository
import com.renmefen.renmefen.Player.GestureListenerObserver
import com.renmefen.renmefen.Player.PlayerManager
import com.renmefen.renmefen.Player.PlayerRepository
import com.renmefen.renmefen.Remote.HandleCache
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.Utils.Connectivity
import com.renmefen.renmefen.Utils.DownloadManagerFiles
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SpeechToText
import com.renmefen.renmefen.Utils.TextToSpeech
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.comments.source.CommentsRepository
import com.renmefen.renmefen.forgotpassword.source.ForgotPasswordRepository
import com.renmefen.renmefen.profile.ui.DownloadLocation
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * One Koin module binds the app's data, download, player and utility types; each lambda resolves
 * its arguments by type through get(), so exactly one unnamed binding must exist per type or
 * resolution fails at runtime.
 */
val explorerTabModule = module {
    // Single, so every DAO factory below reads from the same database instance rather than opening
    // a new one per request.
    single<RenmefenDatabase> { renmefenDatabase(get())}
    factory<CoursesDao> { coursesDao(get()) }
    factory<AuthDao> { authDao(get()) }
    factory<DownloadDao> { downloadDao(get()) }

    factory<Network> { network(get()) }
    factory<HandleStateRequest> { handleStateRequest(get()) }
    // Single, so all consumers share one cache state.
    single<HandleCache> { handleCache(get()) }

    // Both DataSource bindings share a type and are told apart only by their qualifier; an
    // unqualified get() for DataSource finds neither.
    factory<DataSource>(named("remote")) { remoteDataSource(get(), get()) }
    factory<DataSource>(named("local")) { localDataSource(get()) }
    // Qualifier order matters: the second argument is the remote source and the third the local
    // one.
    factory<CoursesRepository> { coursesRepository(get(), get(named("remote")), get(named("local"))) }
    factory<PodcastRepository>(named("DownloadPodcastRepository")) {
        podcastRepository(get(), get(), get(), get())
    }
    factory<RemoteContributions>(named("remoteContributions")) { remoteContributions(get()) }

    // Single, so every download manager built from the factory works against one ExoPlayer
    // database.
    single<ExoDatabaseProvider> { exoDatabaseProvider(get()) }
    factory<DownloadManagerFactory> { downloadManagerFactory(get()) }
    factory<RequestDownloadManager> { requestDownloadManager(get(), get()) }

    // Factory, so each injection point gets its own PlayerManager.
    factory<PlayerManager> { playerManager(get(), get(), get(), androidContext()) }
    factory<PlayerRepository> { playerRepository(get(), get(), get()) }

    factory<RemoteNotes>(named("remoteNotes")) { remoteNotes(get()) }

    factory<RemoteFavorites>(named("remoteFavorites")) { remoteFavorites(get()) }

    factory<ForgotPasswordRepository> { forgotPasswordRepository(get(), get()) }

    factory<DownloadLocation> { downloadLocation(get()) }
    factory<DownloadManagerFiles> { downloadManagerFiles() }

    factory<CommentsRepository> { commentsRepository(get(), get(), get()) }
    factory<EventManagerSif> { eventManagerSif(get(), get()) }

    factory<TextToSpeech> { textToSpeech(androidContext()) }
    factory<SpeechToText> { speechToText(androidContext()) }

    factory<AppPreferences> { appPreferences(androidContext()) }

    factory<Connectivity> { connectivity(androidContext()) }

    factory<GestureListenerObserver> { gestureListenerObserver() }
}
