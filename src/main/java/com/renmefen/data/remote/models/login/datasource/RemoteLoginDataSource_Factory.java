/*
 * Builds RemoteLoginDataSource objects, fetching a LoginApi from the stored supplier each time
 * get() runs and passing it to newInstance().
 */
package com.renmefen.data.remote.models.login.datasource;

import com.renmefen.data.remote.apis.LoginApi;

import ea.a_2;

public final class RemoteLoginDataSource_Factory implements a_2<RemoteLoginDataSource> {
  /**
   * Left unread until get(), so constructing the factory does not require a LoginApi yet.
   */
  private final a_2<LoginApi> loginApiProvider;

  public RemoteLoginDataSource_Factory(a_2<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public RemoteLoginDataSource get() {
    return newInstance(loginApiProvider.get());
  }

  public static RemoteLoginDataSource_Factory create(
      a_2<LoginApi> loginApiProvider) {
    return new RemoteLoginDataSource_Factory(loginApiProvider);
  }

  public static RemoteLoginDataSource newInstance(LoginApi loginApi) {
    return new RemoteLoginDataSource(loginApi);
  }
}
