/*
 * Builds ChatWebSocketReceiveHandler objects from a Moshi instance and a LocalChatAiDataSource,
 * each drawn from its own stored a_2. get() fetches both per call and passes them to newInstance,
 * which invokes the constructor; the resulting handler is one of the inputs
 * ChatWebSocketManager_Factory expects.
 */
package com.renmefen.data.remote.models.chatbot.socket;

import com.renmefen.data.local.cache.chatai.LocalChatAiDataSource;
import com.squareup.moshi.Moshi;

import ea.a_2;

public final class ChatWebSocketReceiveHandler_Factory implements a_2<ChatWebSocketReceiveHandler> {
  private final a_2<Moshi> moshiProvider;

  private final a_2<LocalChatAiDataSource> localChatAiDataSourceProvider;

  public ChatWebSocketReceiveHandler_Factory(a_2<Moshi> moshiProvider,
      a_2<LocalChatAiDataSource> localChatAiDataSourceProvider) {
    this.moshiProvider = moshiProvider;
    this.localChatAiDataSourceProvider = localChatAiDataSourceProvider;
  }

  @Override
  public ChatWebSocketReceiveHandler get() {
    // Moshi is resolved before the local data source; a new handler is created on each call.
    return newInstance(moshiProvider.get(), localChatAiDataSourceProvider.get());
  }

  public static ChatWebSocketReceiveHandler_Factory create(
      a_2<Moshi> moshiProvider,
      a_2<LocalChatAiDataSource> localChatAiDataSourceProvider) {
    return new ChatWebSocketReceiveHandler_Factory(moshiProvider, localChatAiDataSourceProvider);
  }

  public static ChatWebSocketReceiveHandler newInstance(Moshi moshi,
      LocalChatAiDataSource localChatAiDataSource) {
    // No null checks: whatever the caller passes goes straight to the constructor.
    return new ChatWebSocketReceiveHandler(moshi, localChatAiDataSource);
  }
}
