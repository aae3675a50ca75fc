/*
 * Binds the referrals banner layout to typed references for its root ConstraintLayout and its
 * single image. inflate builds the tree from R.layout.referrals_banner and passes its root to
 * bind. bind finds the image by id and reuses the root as rootLayoutReferral.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.shared.R;

public final class ReferralsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout rootLayoutReferral;

  private ReferralsBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout rootLayoutReferral) {
    this.rootView = rootView;
    this.img = img;
    this.rootLayoutReferral = rootLayoutReferral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes layout params; with attachToParent true the root
    // is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.referrals_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsBannerBinding bind(@NonNull View rootView) {
    // Only one lookup assigns id, so a missing-view error from this class can only name R.id.img.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // rootLayoutReferral is the root view itself, the same object getRoot() returns. A root of
      // another type throws ClassCastException here, after the image lookup.
      ConstraintLayout rootLayoutReferral = (ConstraintLayout) rootView;

      return new ReferralsBannerBinding((ConstraintLayout) rootView, img, rootLayoutReferral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
