/*
 * Assembles ChatWebSocketManager objects from five dependencies, each held as its own a_2: a d_2
 * value, a SessionManager, a ChatWebSocketReceiveHandler, a LocalChatAiDataSource and a Moshi
 * instance. get() resolves all five and feeds them in fixed positional order to newInstance, which
 * calls the constructor. The receive handler's own factory also takes Moshi and
 * LocalChatAiDataSource, so whether the manager and its handler see the same instances of those is
 * set by the providers passed in.
 */
package com.renmefen.data.remote.models.chatbot.socket;

import com.renmefen.data.local.cache.chatai.LocalChatAiDataSource;
import com.squareup.moshi.Moshi;

import ea.a_2;

import m9.d_2;

import session.SessionManager;

public final class ChatWebSocketManager_Factory implements a_2<ChatWebSocketManager> {
  private final a_2<d_2> ktorClientProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<ChatWebSocketReceiveHandler> chatWebSocketReceiveHandlerProvider;

  private final a_2<LocalChatAiDataSource> localChatAiDataSourceProvider;

  private final a_2<Moshi> moshiProvider;

  public ChatWebSocketManager_Factory(a_2<d_2> ktorClientProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<ChatWebSocketReceiveHandler> chatWebSocketReceiveHandlerProvider,
      a_2<LocalChatAiDataSource> localChatAiDataSourceProvider,
      a_2<Moshi> moshiProvider) {
    // All five fields are final and set once, so the factory's inputs cannot change after
    // construction.
    this.ktorClientProvider = ktorClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.chatWebSocketReceiveHandlerProvider = chatWebSocketReceiveHandlerProvider;
    this.localChatAiDataSourceProvider = localChatAiDataSourceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ChatWebSocketManager get() {
    // Java evaluates these arguments left to right, so ktorClientProvider is resolved first and
    // moshiProvider last; if any provider throws, the later ones are not called and no manager is
    // built.
    return newInstance(ktorClientProvider.get(), sessionManagerProvider.get(), chatWebSocketReceiveHandlerProvider.get(), localChatAiDataSourceProvider.get(), moshiProvider.get());
  }

  public static ChatWebSocketManager_Factory create(
      a_2<d_2> ktorClientProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<ChatWebSocketReceiveHandler> chatWebSocketReceiveHandlerProvider,
      a_2<LocalChatAiDataSource> localChatAiDataSourceProvider,
      a_2<Moshi> moshiProvider) {
    return new ChatWebSocketManager_Factory(ktorClientProvider, sessionManagerProvider, chatWebSocketReceiveHandlerProvider, localChatAiDataSourceProvider, moshiProvider);
  }

  /**
   * Parameter order must match the constructor exactly; since all five types differ, a swap fails
   * to compile.
   */
  public static ChatWebSocketManager newInstance(d_2 ktorClient,
      SessionManager sessionManager, ChatWebSocketReceiveHandler chatWebSocketReceiveHandler,
      LocalChatAiDataSource localChatAiDataSource, Moshi moshi) {
    return new ChatWebSocketManager(ktorClient, sessionManager, chatWebSocketReceiveHandler, localChatAiDataSource, moshi);
  }
}
