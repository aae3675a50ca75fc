/*
 * Koin module that registers the live-screen dependencies as factories, so every injection builds
 * a new instance. The repository asks for its first dependency by the "remote" qualifier.
 */
package com.renmefen.renmefen.live.utils

import androidx.work.ListenableWorker
import com.renmefen.renmefen.live.LiveViewModel
import com.renmefen.renmefen.live.source.LiveRemote
import com.renmefen.renmefen.live.source.LiveRepository
import com.renmefen.renmefen.live.ui.chat.LiveChatAdapter
import com.renmefen.renmefen.live.ui.polls.PollsLiveAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val liveModule = module {
    factory { SocketLiveObserver() }
    factory { LiveRepository(get(named("remote")), get()) }
    factory { LiveRemote(get()) }
    factory { LiveViewModel(get(), get()) }
    factory { LiveChatAdapter() }
    factory { PollsLiveAdapter() }
    // The scheduler is registered under a qualifier of its own type and is also bound as a
    // ListenableWorker.
    factory(named<SocketReconnectionScheduler>()) { SocketReconnectionScheduler(get(), get()) } bind (ListenableWorker::class)
}
