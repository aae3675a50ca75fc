/*
 * Binds R.layout.custom_tab_badge, a RelativeLayout root with a badge image and a text view, and
 * exposes both as fields. bind checks both children before the constructor stores them.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.live.R;

public final class CustomTabBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBadgeTab;

  @NonNull
  public final TextView text1;

  private CustomTabBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBadgeTab, @NonNull TextView text1) {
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
    // Inflated with attachToRoot false so the returned view is the layout root. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBadgeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_badge_tab;
      ImageView imgBadgeTab = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeTab == null) {
        break missingId;
      }

      // The text view uses the platform id android.R.id.text1 rather than an app id. If that view
      // is missing, getResourceName reports it under the android package, as android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast happens after both lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CustomTabBadgeBinding((RelativeLayout) rootView, imgBadgeTab, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
