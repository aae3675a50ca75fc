/*
 * Wraps the live-resources layout, whose root FrameLayout is the only view it holds; inflate goes
 * through bind, which checks for null and casts.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentLiveResourcesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLiveResourcesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens separately through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveResourcesBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast and be stored, so this
    // explicit check rejects it and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new FragmentLiveResourcesBinding((FrameLayout) rootView);
  }
}
