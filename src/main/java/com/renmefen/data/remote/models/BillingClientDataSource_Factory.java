/*
 * Supplies BillingClientDataSource objects by pairing one stored a_2 of BillingClient with a
 * static builder. get() pulls a client from that a_2 and passes it to newInstance, which calls the
 * constructor directly, so callers can also skip the factory when they already hold a client.
 */
package com.renmefen.data.remote.models;

import ea.a_2;

public final class BillingClientDataSource_Factory implements a_2<BillingClientDataSource> {
  private final a_2<com.android.billingclient.api.BillingClient> billingClientProvider;

  public BillingClientDataSource_Factory(
      a_2<com.android.billingclient.api.BillingClient> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public BillingClientDataSource get() {
    // Nothing is cached here: each call reads the provider again and constructs a new data source,
    // so whether two results share a client depends only on what billingClientProvider returns.
    return newInstance(billingClientProvider.get());
  }

  public static BillingClientDataSource_Factory create(
      a_2<com.android.billingclient.api.BillingClient> billingClientProvider) {
    return new BillingClientDataSource_Factory(billingClientProvider);
  }

  public static BillingClientDataSource newInstance(
      com.android.billingclient.api.BillingClient billingClient) {
    return new BillingClientDataSource(billingClient);
  }
}
