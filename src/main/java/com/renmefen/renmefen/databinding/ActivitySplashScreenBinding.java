/*
 * Binds the activity_splash_screen layout: a ConstraintLayout root containing an ImageView and a
 * ProgressBar, each found by resource ID and kept as a final field. Callers inflate through either
 * inflate overload or pass an existing tree to bind, which throws if either view is absent.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackgroundSplashScreen;

  @NonNull
  public final ProgressBar progressBarSplashScreen;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackgroundSplashScreen,
      @NonNull ProgressBar progressBarSplashScreen) {
    this.rootView = rootView;
    this.imgBackgroundSplashScreen = imgBackgroundSplashScreen;
    this.progressBarSplashScreen = progressBarSplashScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // parent must be non-null on this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_background_splash_screen;
      ImageView imgBackgroundSplashScreen = rootView.findViewById(id);
      if (imgBackgroundSplashScreen == null) {
        break missingId;
      }

      // Checked second, so it is reported only when the ImageView was found.
      id = R.id.progressBarSplashScreen;
      ProgressBar progressBarSplashScreen = rootView.findViewById(id);
      if (progressBarSplashScreen == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView,
          imgBackgroundSplashScreen, progressBarSplashScreen);
    }
    // If the ImageView is present but the ProgressBar is not, id holds
    // R.id.progressBarSplashScreen here, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
