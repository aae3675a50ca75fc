/*
 * Creates ChatConnectionHandler objects that wrap a ChatWebSocketManager taken from the stored a_2
 * when get() is called. newInstance builds the handler from a manager the caller already has.
 */
package com.renmefen.data.remote.models.chatbot.socket;

import ea.a_2;

public final class ChatConnectionHandler_Factory implements a_2<ChatConnectionHandler> {
  private final a_2<ChatWebSocketManager> managerProvider;

  public ChatConnectionHandler_Factory(a_2<ChatWebSocketManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatConnectionHandler get() {
    // Whether handlers share one manager is decided by managerProvider; this factory never reuses
    // one itself.
    return newInstance(managerProvider.get());
  }

  public static ChatConnectionHandler_Factory create(
      a_2<ChatWebSocketManager> managerProvider) {
    return new ChatConnectionHandler_Factory(managerProvider);
  }

  public static ChatConnectionHandler newInstance(ChatWebSocketManager manager) {
    return new ChatConnectionHandler(manager);
  }
}
