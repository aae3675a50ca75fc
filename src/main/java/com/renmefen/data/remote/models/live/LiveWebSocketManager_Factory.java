/*
 * Builds LiveWebSocketManager objects from four stored suppliers, for the Ktor client, the session
 * manager, the message handler and Moshi. create() only stores the suppliers, and nothing is read
 * from them until get() runs. get() then fetches one value from each supplier and passes them to
 * newInstance() in constructor order.
 */
package com.renmefen.data.remote.models.live;

import session.SessionManager;

import com.squareup.moshi.Moshi;

import ea.a_2;

import network.KtorClient;

public final class LiveWebSocketManager_Factory implements a_2<LiveWebSocketManager> {
  private final a_2<KtorClient> ktorClientProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<LiveMessageHandler> liveMessageHandlerProvider;

  private final a_2<Moshi> moshiProvider;

  public LiveWebSocketManager_Factory(a_2<KtorClient> ktorClientProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<LiveMessageHandler> liveMessageHandlerProvider,
      a_2<Moshi> moshiProvider) {
    this.ktorClientProvider = ktorClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.liveMessageHandlerProvider = liveMessageHandlerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LiveWebSocketManager get() {
    // Values are fetched in the same order as the constructor parameters; if any supplier throws,
    // no manager is built.
    return newInstance(ktorClientProvider.get(), sessionManagerProvider.get(), liveMessageHandlerProvider.get(), moshiProvider.get());
  }

  public static LiveWebSocketManager_Factory create(
      a_2<KtorClient> ktorClientProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<LiveMessageHandler> liveMessageHandlerProvider,
      a_2<Moshi> moshiProvider) {
    return new LiveWebSocketManager_Factory(ktorClientProvider, sessionManagerProvider, liveMessageHandlerProvider, moshiProvider);
  }

  /**
   * Static path that skips the suppliers, for callers that already hold all four dependencies.
   */
  public static LiveWebSocketManager newInstance(KtorClient ktorClient,
      SessionManager sessionManager, LiveMessageHandler liveMessageHandler, Moshi moshi) {
    return new LiveWebSocketManager(ktorClient, sessionManager, liveMessageHandler, moshi);
  }
}
