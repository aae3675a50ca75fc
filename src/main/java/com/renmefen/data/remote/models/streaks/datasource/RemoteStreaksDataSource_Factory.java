/*
 * Builds RemoteStreaksDataSource objects, reading a StreaksApi from the stored supplier on every
 * get() call and wrapping it in a new data source.
 */
package com.renmefen.data.remote.models.streaks.datasource;

import com.renmefen.data.remote.apis.StreaksApi;

import ea.a_2;

public final class RemoteStreaksDataSource_Factory implements a_2<RemoteStreaksDataSource> {
  private final a_2<StreaksApi> streaksApiProvider;

  public RemoteStreaksDataSource_Factory(a_2<StreaksApi> streaksApiProvider) {
    this.streaksApiProvider = streaksApiProvider;
  }

  @Override
  public RemoteStreaksDataSource get() {
    return newInstance(streaksApiProvider.get());
  }

  /**
   * Returns a new factory on each call; that factory only stores the supplier and reads nothing
   * from it yet.
   */
  public static RemoteStreaksDataSource_Factory create(
      a_2<StreaksApi> streaksApiProvider) {
    return new RemoteStreaksDataSource_Factory(streaksApiProvider);
  }

  public static RemoteStreaksDataSource newInstance(StreaksApi streaksApi) {
    return new RemoteStreaksDataSource(streaksApi);
  }
}
