/*
 * Builds BillingLocalDataSource objects from a BillingDao taken from the stored a_2. get()
 * delegates to newInstance, and create is a static alias of the public constructor.
 */
package com.renmefen.data.remote.models;

import com.renmefen.data.local.cache.billing.BillingDao;

import ea.a_2;

public final class BillingLocalDataSource_Factory implements a_2<BillingLocalDataSource> {
  private final a_2<BillingDao> billingDaoProvider;

  public BillingLocalDataSource_Factory(
      a_2<BillingDao> billingDaoProvider) {
    // A null provider is accepted here and only fails with a NullPointerException on the first
    // get().
    this.billingDaoProvider = billingDaoProvider;
  }

  @Override
  public BillingLocalDataSource get() {
    return newInstance(billingDaoProvider.get());
  }

  public static BillingLocalDataSource_Factory create(
      a_2<BillingDao> billingDaoProvider) {
    return new BillingLocalDataSource_Factory(billingDaoProvider);
  }

  public static BillingLocalDataSource newInstance(BillingDao billingDao) {
    return new BillingLocalDataSource(billingDao);
  }
}
