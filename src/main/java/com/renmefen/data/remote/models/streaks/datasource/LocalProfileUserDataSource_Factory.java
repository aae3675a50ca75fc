/*
 * Builds LocalProfileUserDataSource objects around a ProfileUserDao: create() wraps the supplier
 * in a new factory, and get() later reads the DAO from it.
 */
package com.renmefen.data.remote.models.streaks.datasource;

import com.renmefen.data.local.cache.profile.ProfileUserDao;

import ea.a_2;

public final class LocalProfileUserDataSource_Factory implements a_2<LocalProfileUserDataSource> {
  private final a_2<ProfileUserDao> profileUserDaoProvider;

  public LocalProfileUserDataSource_Factory(
      a_2<ProfileUserDao> profileUserDaoProvider) {
    this.profileUserDaoProvider = profileUserDaoProvider;
  }

  @Override
  public LocalProfileUserDataSource get() {
    // The supplier is read only here, so a factory built by create() holds no DAO until get() is
    // called.
    return newInstance(profileUserDaoProvider.get());
  }

  public static LocalProfileUserDataSource_Factory create(
      a_2<ProfileUserDao> profileUserDaoProvider) {
    return new LocalProfileUserDataSource_Factory(profileUserDaoProvider);
  }

  public static LocalProfileUserDataSource newInstance(ProfileUserDao profileUserDao) {
    return new LocalProfileUserDataSource(profileUserDao);
  }
}
