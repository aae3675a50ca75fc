/*
 * Builds LocalStreaksDataSource objects, reading a StreaksDao from the stored supplier each time
 * get() runs and passing it to newInstance().
 */
package com.renmefen.data.remote.models.streaks.datasource;

import com.renmefen.data.local.cache.streaks.StreaksDao;

import ea.a_2;

public final class LocalStreaksDataSource_Factory implements a_2<LocalStreaksDataSource> {
  private final a_2<StreaksDao> streaksDaoProvider;

  public LocalStreaksDataSource_Factory(a_2<StreaksDao> streaksDaoProvider) {
    this.streaksDaoProvider = streaksDaoProvider;
  }

  @Override
  public LocalStreaksDataSource get() {
    return newInstance(streaksDaoProvider.get());
  }

  public static LocalStreaksDataSource_Factory create(
      a_2<StreaksDao> streaksDaoProvider) {
    return new LocalStreaksDataSource_Factory(streaksDaoProvider);
  }

  /**
   * Direct construction path for a caller that already has a StreaksDao; get() ends up here as
   * well.
   */
  public static LocalStreaksDataSource newInstance(StreaksDao streaksDao) {
    return new LocalStreaksDataSource(streaksDao);
  }
}
