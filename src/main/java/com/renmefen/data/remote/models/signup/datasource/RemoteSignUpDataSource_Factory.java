/*
 * Builds RemoteSignUpDataSource objects, passing a SignUpApi obtained from the stored supplier at
 * each get() call into newInstance().
 */
package com.renmefen.data.remote.models.signup.datasource;

import com.renmefen.data.remote.apis.SignUpApi;

import ea.a_2;

public final class RemoteSignUpDataSource_Factory implements a_2<RemoteSignUpDataSource> {
  private final a_2<SignUpApi> signUpApiProvider;

  public RemoteSignUpDataSource_Factory(a_2<SignUpApi> signUpApiProvider) {
    this.signUpApiProvider = signUpApiProvider;
  }

  @Override
  public RemoteSignUpDataSource get() {
    return newInstance(signUpApiProvider.get());
  }

  public static RemoteSignUpDataSource_Factory create(
      a_2<SignUpApi> signUpApiProvider) {
    return new RemoteSignUpDataSource_Factory(signUpApiProvider);
  }

  /**
   * Static entry that bypasses the supplier; get() routes through it too, so the construction call
   * lives in one place.
   */
  public static RemoteSignUpDataSource newInstance(SignUpApi signUpApi) {
    return new RemoteSignUpDataSource(signUpApi);
  }
}
