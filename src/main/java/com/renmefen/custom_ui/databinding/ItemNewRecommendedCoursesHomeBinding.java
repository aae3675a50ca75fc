/*
 * Gives typed access to the recommended-course item layout, exposing only its ConstraintLayout
 * root and no child fields. inflate creates the tree from
 * R.layout.item_new_recommended_courses_home, and bind merely wraps that root.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.custom_ui.R;

public final class ItemNewRecommendedCoursesHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNewRecommendedCoursesHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRecommendedCoursesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecommendedCoursesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_recommended_courses_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecommendedCoursesHomeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only missing-view error bind
    // raises. The cast after it throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewRecommendedCoursesHomeBinding((ConstraintLayout) rootView);
  }
}
