/*
 * Gives typed access to the views of the reviews_state_screen layout: two texts, an icon, two
 * progress bars and a guideline. Callers do no lookups of their own. Both inflate overloads end in
 * bind, and bind is the only place that calls the private constructor. bind looks up each required
 * child in a fixed order and throws on the first one it cannot find, so any instance it returns
 * has every field set.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmefen.teacher_dashboard.R;

public final class ReviewsStateScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so it is that same view
   * object, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBackground;

  @NonNull
  public final Guideline screenDivider;

  private ReviewsStateScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView msg,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBackground,
      @NonNull Guideline screenDivider) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.msg = msg;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.screenDivider = screenDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsStateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no parent layout params, so layout_* attributes on
    // the layout's root element are dropped. The view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsStateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach set, it would return the parent instead
    // of the layout root, and bind needs the layout root. parent here only supplies layout params.
    View root = inflater.inflate(R.layout.reviews_state_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsStateScreenBinding bind(@NonNull View rootView) {
    // Always holds the last ID looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      ProgressBar progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.screen_divider;
      Guideline screenDivider = rootView.findViewById(id);
      if (screenDivider == null) {
        break missingId;
      }

      // If the given view is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view exception below.
      return new ReviewsStateScreenBinding((ConstraintLayout) rootView, description, icon, msg,
          progress, progressBackground, screenDivider);
    }
    // Example: description and icon exist but msg does not. id is then R.id.msg, and the message
    // ends with that ID's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
