/*
 * Binds the R.layout.activity_live_session layout, whose root must be a ConstraintLayout, and
 * exposes its single required LinearLayout. inflate builds the tree and bind looks the view up by
 * ID, so the field is non-null in every instance.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ActivityLiveSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContainerPlayerOlder;

  private ActivityLiveSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutContainerPlayerOlder) {
    this.rootView = rootView;
    this.linearLayoutContainerPlayerOlder = linearLayoutContainerPlayerOlder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root that bind needs instead
    // of parent.
    View root = inflater.inflate(R.layout.activity_live_session, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSessionBinding bind(@NonNull View rootView) {
    // The view below is required; if it is missing its ID is reported.
    int id;
    missingId: {
      // If the lookup fails, id still holds this ID, and the code after the block turns it into a
      // resource name for the exception.
      id = R.id.linear_layout_container_player_older;
      LinearLayout linearLayoutContainerPlayerOlder = rootView.findViewById(id);
      if (linearLayoutContainerPlayerOlder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLiveSessionBinding((ConstraintLayout) rootView,
          linearLayoutContainerPlayerOlder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
