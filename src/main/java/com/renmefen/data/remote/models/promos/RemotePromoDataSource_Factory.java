/*
 * Builds RemotePromoDataSource objects from a PromoApi supplier, stored under the name
 * dynamicApiProvider, and reads it on each get() call.
 */
package com.renmefen.data.remote.models.promos;

import com.renmefen.data.remote.apis.PromoApi;

import ea.a_2;

public final class RemotePromoDataSource_Factory implements a_2<RemotePromoDataSource> {
  private final a_2<PromoApi> dynamicApiProvider;

  public RemotePromoDataSource_Factory(a_2<PromoApi> dynamicApiProvider) {
    this.dynamicApiProvider = dynamicApiProvider;
  }

  @Override
  public RemotePromoDataSource get() {
    // The PromoApi is fetched here rather than in the constructor, so creating the factory reads
    // nothing from the supplier.
    return newInstance(dynamicApiProvider.get());
  }

  public static RemotePromoDataSource_Factory create(
      a_2<PromoApi> dynamicApiProvider) {
    return new RemotePromoDataSource_Factory(dynamicApiProvider);
  }

  public static RemotePromoDataSource newInstance(PromoApi dynamicApi) {
    return new RemotePromoDataSource(dynamicApi);
  }
}
