/*
 * Builds RemoteUserProfileDataSource objects from three ReplaceCurrentLpsBlock sources, one each
 * for the subscription, user and onboarding-info APIs. The constructor and create only store the
 * sources, and each get call reads all three and hands them to newInstance.
 */
package com.renmefen.data.remote.models.user.datasource;

import com.renmefen.data.remote.apis.OnboardingInfoApi;
import com.renmefen.data.remote.apis.SubscriptionApi;
import com.renmefen.data.remote.apis.UserApi;

import provider.ReplaceCurrentLpsBlock;

public final class RemoteUserProfileDataSource_Factory implements ReplaceCurrentLpsBlock {
  private final ReplaceCurrentLpsBlock subscriptionApiProvider;

  private final ReplaceCurrentLpsBlock userApiProvider;

  private final ReplaceCurrentLpsBlock onboardingInfoApiProvider;

  /**
   * Sources are not null-checked here, so a null one fails only when get runs.
   */
  public RemoteUserProfileDataSource_Factory(ReplaceCurrentLpsBlock subscriptionApiProvider,
      ReplaceCurrentLpsBlock userApiProvider, ReplaceCurrentLpsBlock onboardingInfoApiProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.userApiProvider = userApiProvider;
    this.onboardingInfoApiProvider = onboardingInfoApiProvider;
  }

  @Override
  public RemoteUserProfileDataSource get() {
    // Each call builds a new data source with no caching. A source returning the wrong type throws
    // ClassCastException here.
    return newInstance((SubscriptionApi) subscriptionApiProvider.get(), (UserApi) userApiProvider.get(), (OnboardingInfoApi) onboardingInfoApiProvider.get());
  }

  public static RemoteUserProfileDataSource_Factory create(
      ReplaceCurrentLpsBlock subscriptionApiProvider, ReplaceCurrentLpsBlock userApiProvider,
      ReplaceCurrentLpsBlock onboardingInfoApiProvider) {
    return new RemoteUserProfileDataSource_Factory(subscriptionApiProvider, userApiProvider, onboardingInfoApiProvider);
  }

  /**
   * Lets callers that already hold the three APIs skip the sources entirely.
   */
  public static RemoteUserProfileDataSource newInstance(SubscriptionApi subscriptionApi,
      UserApi userApi, OnboardingInfoApi onboardingInfoApi) {
    return new RemoteUserProfileDataSource(subscriptionApi, userApi, onboardingInfoApi);
  }
}
