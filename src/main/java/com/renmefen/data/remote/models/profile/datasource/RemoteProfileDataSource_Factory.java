/*
 * Builds RemoteProfileDataSource objects that need two API handles, ProfileApi and StreaksApi. The
 * factory keeps one supplier for each, and get() reads both, profile first, before calling
 * newInstance().
 */
package com.renmefen.data.remote.models.profile.datasource;

import com.renmefen.data.remote.apis.ProfileApi;
import com.renmefen.data.remote.apis.StreaksApi;

import ea.a_2;

public final class RemoteProfileDataSource_Factory implements a_2<RemoteProfileDataSource> {
  private final a_2<ProfileApi> profileApiProvider;

  private final a_2<StreaksApi> streaksApiProvider;

  public RemoteProfileDataSource_Factory(a_2<ProfileApi> profileApiProvider,
      a_2<StreaksApi> streaksApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.streaksApiProvider = streaksApiProvider;
  }

  @Override
  public RemoteProfileDataSource get() {
    // Both suppliers are queried on every call, so two get() calls yield two separate data
    // sources.
    return newInstance(profileApiProvider.get(), streaksApiProvider.get());
  }

  public static RemoteProfileDataSource_Factory create(
      a_2<ProfileApi> profileApiProvider,
      a_2<StreaksApi> streaksApiProvider) {
    return new RemoteProfileDataSource_Factory(profileApiProvider, streaksApiProvider);
  }

  /**
   * Argument order must match the constructor: profile API first, streaks API second.
   */
  public static RemoteProfileDataSource newInstance(ProfileApi profileApi, StreaksApi streaksApi) {
    return new RemoteProfileDataSource(profileApi, streaksApi);
  }
}
