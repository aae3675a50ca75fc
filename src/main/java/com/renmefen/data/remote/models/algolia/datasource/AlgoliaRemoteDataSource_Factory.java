/*
 * Supplies AlgoliaRemoteDataSource objects built from the e_2 value that clientProvider returns.
 * get() resolves that value on each call and passes it to newInstance.
 */
package com.renmefen.data.remote.models.algolia.datasource;

import ea.a_2;

import z4.e_2;

public final class AlgoliaRemoteDataSource_Factory implements a_2<AlgoliaRemoteDataSource> {
  private final a_2<e_2> clientProvider;

  public AlgoliaRemoteDataSource_Factory(a_2<e_2> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AlgoliaRemoteDataSource get() {
    // No instance is kept, so two calls yield two separate data sources.
    return newInstance(clientProvider.get());
  }

  public static AlgoliaRemoteDataSource_Factory create(
      a_2<e_2> clientProvider) {
    return new AlgoliaRemoteDataSource_Factory(clientProvider);
  }

  public static AlgoliaRemoteDataSource newInstance(e_2 client) {
    return new AlgoliaRemoteDataSource(client);
  }
}
