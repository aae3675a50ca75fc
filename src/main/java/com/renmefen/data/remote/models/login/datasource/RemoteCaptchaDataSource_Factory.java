/*
 * Builds RemoteCaptchaDataSource objects around an HCaptcha value taken from the stored supplier
 * at each get() call.
 */
package com.renmefen.data.remote.models.login.datasource;

import com.hcaptcha.sdk.HCaptcha;

import ea.a_2;

public final class RemoteCaptchaDataSource_Factory implements a_2<RemoteCaptchaDataSource> {
  private final a_2<HCaptcha> hCaptchaProvider;

  public RemoteCaptchaDataSource_Factory(a_2<HCaptcha> hCaptchaProvider) {
    this.hCaptchaProvider = hCaptchaProvider;
  }

  @Override
  public RemoteCaptchaDataSource get() {
    return newInstance(hCaptchaProvider.get());
  }

  public static RemoteCaptchaDataSource_Factory create(
      a_2<HCaptcha> hCaptchaProvider) {
    return new RemoteCaptchaDataSource_Factory(hCaptchaProvider);
  }

  /**
   * Takes the HCaptcha directly, so callers can build a data source without going through a
   * supplier.
   */
  public static RemoteCaptchaDataSource newInstance(HCaptcha hCaptcha) {
    return new RemoteCaptchaDataSource(hCaptcha);
  }
}
