/*
 * Builds LiveMessageHandler objects by asking the stored Moshi supplier for a value at each get()
 * call and passing that value to the constructor.
 */
package com.renmefen.data.remote.models.live;

import com.squareup.moshi.Moshi;

import ea.a_2;

public final class LiveMessageHandler_Factory implements a_2<LiveMessageHandler> {
  private final a_2<Moshi> moshiProvider;

  public LiveMessageHandler_Factory(a_2<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LiveMessageHandler get() {
    // The Moshi supplier is read on every call, so each handler gets whatever instance that
    // supplier returns at that moment.
    return newInstance(moshiProvider.get());
  }

  public static LiveMessageHandler_Factory create(a_2<Moshi> moshiProvider) {
    return new LiveMessageHandler_Factory(moshiProvider);
  }

  public static LiveMessageHandler newInstance(Moshi moshi) {
    return new LiveMessageHandler(moshi);
  }
}
