/*
 * Assembles RemoteHomeDataSource objects from three remote APIs (home, learning paths, live
 * conference) and a local UserDao, each held as a separate a_2. get() resolves all four on every
 * call and passes them positionally to newInstance, which calls the constructor. LiveConfApi is
 * also taken by RemoteLiveDataSource_Factory, so sharing between the two depends on the providers
 * supplied.
 */
package com.renmefen.data.remote.models.home.datasource;

import com.renmefen.data.local.cache.user.UserDao;
import com.renmefen.data.remote.apis.HomeApi;
import com.renmefen.data.remote.apis.LearningPathsApi;
import com.renmefen.data.remote.apis.LiveConfApi;

import ea.a_2;

public final class RemoteHomeDataSource_Factory implements a_2<RemoteHomeDataSource> {
  private final a_2<HomeApi> homeApiProvider;

  private final a_2<LearningPathsApi> learningPathsApiProvider;

  private final a_2<LiveConfApi> liveConfApiProvider;

  private final a_2<UserDao> userDaoProvider;

  public RemoteHomeDataSource_Factory(a_2<HomeApi> homeApiProvider,
      a_2<LearningPathsApi> learningPathsApiProvider,
      a_2<LiveConfApi> liveConfApiProvider,
      a_2<UserDao> userDaoProvider) {
    // Fields are assigned once and never replaced, so the same four providers serve every get().
    this.homeApiProvider = homeApiProvider;
    this.learningPathsApiProvider = learningPathsApiProvider;
    this.liveConfApiProvider = liveConfApiProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public RemoteHomeDataSource get() {
    // Providers are resolved left to right: homeApi, learningPathsApi, liveConfApi, then userDao;
    // an exception from one stops the rest and nothing is constructed.
    return newInstance(homeApiProvider.get(), learningPathsApiProvider.get(), liveConfApiProvider.get(), userDaoProvider.get());
  }

  public static RemoteHomeDataSource_Factory create(
      a_2<HomeApi> homeApiProvider,
      a_2<LearningPathsApi> learningPathsApiProvider,
      a_2<LiveConfApi> liveConfApiProvider,
      a_2<UserDao> userDaoProvider) {
    return new RemoteHomeDataSource_Factory(homeApiProvider, learningPathsApiProvider, liveConfApiProvider, userDaoProvider);
  }

  public static RemoteHomeDataSource newInstance(HomeApi homeApi, LearningPathsApi learningPathsApi,
      LiveConfApi liveConfApi, UserDao userDao) {
    // Argument order mirrors the constructor; adding a dependency means updating the fields, both
    // constructors, create and this method together.
    return new RemoteHomeDataSource(homeApi, learningPathsApi, liveConfApi, userDao);
  }
}
