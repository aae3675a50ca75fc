/*
 * Builds BillingRemoteDataSource objects around a BillingApi. get() reads the stored a_2 once per
 * call and hands the result to newInstance, which wraps it in a new instance.
 */
package com.renmefen.data.remote.models;

import com.renmefen.data.remote.apis.BillingApi;

import ea.a_2;

public final class BillingRemoteDataSource_Factory implements a_2<BillingRemoteDataSource> {
  private final a_2<BillingApi> billingApiProvider;

  public BillingRemoteDataSource_Factory(
      a_2<BillingApi> billingApiProvider) {
    this.billingApiProvider = billingApiProvider;
  }

  @Override
  public BillingRemoteDataSource get() {
    // A new data source is constructed on every call.
    return newInstance(billingApiProvider.get());
  }

  public static BillingRemoteDataSource_Factory create(
      a_2<BillingApi> billingApiProvider) {
    return new BillingRemoteDataSource_Factory(billingApiProvider);
  }

  public static BillingRemoteDataSource newInstance(BillingApi billingApi) {
    return new BillingRemoteDataSource(billingApi);
  }
}
