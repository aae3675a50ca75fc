/*
 * Binds the custom_tab_badge layout, a RelativeLayout holding a badge image and a text view, to a
 * typed holder through inflate and bind. bind resolves both children and throws, naming the first
 * absent id, if either is missing.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class CustomTabBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBadgeTab;

  @NonNull
  public final TextView text1;

  private CustomTabBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBadgeTab,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.imgBadgeTab = imgBadgeTab;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBadgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_badge_tab;
      ImageView imgBadgeTab = rootView.findViewById(id);
      if (imgBadgeTab == null) {
        break missingId;
      }

      // Unlike the image, this child is looked up by the platform id android.R.id.text1, so the
      // layout must declare it as @android:id/text1. An app-defined id with the same name has a
      // different value and would not match.
      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, which is the type getRoot
      // returns and the type the rootView field is declared with.
      return new CustomTabBadgeBinding((RelativeLayout) rootView, imgBadgeTab, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
