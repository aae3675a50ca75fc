/*
 * Abstract callback for a captcha dialog's outcome: subclasses handle either a token response or
 * an exception, both marked to run on a worker thread. Parceling writes no fields.
 */
package com.hcaptcha.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public abstract class HCaptchaDialogListener implements Parcelable {

    @WorkerThread
    public abstract void onSuccess(@NonNull final HCaptchaTokenResponse response);

    @WorkerThread
    public abstract void onFailure(@NonNull final HCaptchaException e);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
