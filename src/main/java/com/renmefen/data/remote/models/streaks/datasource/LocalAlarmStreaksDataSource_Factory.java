/*
 * Builds LocalAlarmStreaksDataSource objects around a LocalAlarmDao: get() reads the DAO from the
 * stored supplier and hands it to newInstance(), which calls the constructor.
 */
package com.renmefen.data.remote.models.streaks.datasource;

import com.renmefen.data.local.cache.streaks.LocalAlarmDao;

import ea.a_2;

public final class LocalAlarmStreaksDataSource_Factory implements a_2<LocalAlarmStreaksDataSource> {
  private final a_2<LocalAlarmDao> localAlarmDaoProvider;

  public LocalAlarmStreaksDataSource_Factory(
      a_2<LocalAlarmDao> localAlarmDaoProvider) {
    this.localAlarmDaoProvider = localAlarmDaoProvider;
  }

  @Override
  public LocalAlarmStreaksDataSource get() {
    // Each call builds a fresh data source, but the DAO it wraps is whatever the supplier returns,
    // possibly the same object every time.
    return newInstance(localAlarmDaoProvider.get());
  }

  public static LocalAlarmStreaksDataSource_Factory create(
      a_2<LocalAlarmDao> localAlarmDaoProvider) {
    return new LocalAlarmStreaksDataSource_Factory(localAlarmDaoProvider);
  }

  public static LocalAlarmStreaksDataSource newInstance(LocalAlarmDao localAlarmDao) {
    return new LocalAlarmStreaksDataSource(localAlarmDao);
  }
}
