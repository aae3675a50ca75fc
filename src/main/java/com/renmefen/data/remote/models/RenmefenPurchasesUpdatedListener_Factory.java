/*
 * Produces RenmefenPurchasesUpdatedListener objects, each wrapping the PaymentsRepository that the
 * stored a_2 returns at the moment get() runs. newInstance is the single construction point used
 * by get(), so a change to the listener's constructor needs to be made there alone.
 */
package com.renmefen.data.remote.models;

import ea.a_2;

import payments.PaymentsRepository;

public final class RenmefenPurchasesUpdatedListener_Factory implements a_2<RenmefenPurchasesUpdatedListener> {
  private final a_2<PaymentsRepository> paymentsRepositoryProvider;

  public RenmefenPurchasesUpdatedListener_Factory(
      a_2<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public RenmefenPurchasesUpdatedListener get() {
    // The repository is fetched lazily, per call, not when the factory is created.
    return newInstance(paymentsRepositoryProvider.get());
  }

  public static RenmefenPurchasesUpdatedListener_Factory create(
      a_2<PaymentsRepository> paymentsRepositoryProvider) {
    return new RenmefenPurchasesUpdatedListener_Factory(paymentsRepositoryProvider);
  }

  public static RenmefenPurchasesUpdatedListener newInstance(PaymentsRepository paymentsRepository) {
    return new RenmefenPurchasesUpdatedListener(paymentsRepository);
  }
}
