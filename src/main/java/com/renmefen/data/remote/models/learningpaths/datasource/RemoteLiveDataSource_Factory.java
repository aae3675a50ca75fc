/*
 * Builds RemoteLiveDataSource objects from a LiveApi and a LiveConfApi, each drawn from its own
 * stored a_2. get() resolves both per call and passes them to newInstance, which calls the
 * constructor.
 */
package com.renmefen.data.remote.models.learningpaths.datasource;

import com.renmefen.data.remote.apis.LiveApi;
import com.renmefen.data.remote.apis.LiveConfApi;

import ea.a_2;

public final class RemoteLiveDataSource_Factory implements a_2<RemoteLiveDataSource> {
  private final a_2<LiveApi> liveApiProvider;

  private final a_2<LiveConfApi> liveConfApiProvider;

  public RemoteLiveDataSource_Factory(a_2<LiveApi> liveApiProvider,
      a_2<LiveConfApi> liveConfApiProvider) {
    this.liveApiProvider = liveApiProvider;
    this.liveConfApiProvider = liveConfApiProvider;
  }

  @Override
  public RemoteLiveDataSource get() {
    // liveApiProvider is called before liveConfApiProvider; no instance is cached, so each call
    // yields a distinct data source.
    return newInstance(liveApiProvider.get(), liveConfApiProvider.get());
  }

  public static RemoteLiveDataSource_Factory create(
      a_2<LiveApi> liveApiProvider,
      a_2<LiveConfApi> liveConfApiProvider) {
    // Equivalent to calling the public constructor; the providers are stored as given, without
    // null checks.
    return new RemoteLiveDataSource_Factory(liveApiProvider, liveConfApiProvider);
  }

  public static RemoteLiveDataSource newInstance(LiveApi liveApi, LiveConfApi liveConfApi) {
    return new RemoteLiveDataSource(liveApi, liveConfApi);
  }
}
