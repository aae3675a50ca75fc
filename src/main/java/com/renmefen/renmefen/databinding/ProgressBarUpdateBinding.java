/*
 * Binds the progress_bar_update layout, exposing a ProgressBar and a TextView under a
 * ConstraintLayout root. The inflate overloads produce the root and pass it to bind. bind requires
 * both children and fails with a NullPointerException naming the first one missing.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ProgressBarUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressUpdateApp;

  @NonNull
  public final TextView textView6;

  /**
   * Only bind calls this constructor, after both views were found, so neither field is null.
   */
  private ProgressBarUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressUpdateApp, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.progressUpdateApp = progressUpdateApp;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root that bind
    // casts. Attachment, if asked for, follows with addView, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.progress_bar_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarUpdateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // progress_update_app is checked before textView6, which fixes which id the error names when
      // both are absent.
      id = R.id.progress_update_app;
      ProgressBar progressUpdateApp = (ProgressBar) rootView.findViewById(id);
      if (progressUpdateApp == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // This throws ClassCastException if the bound view is not a ConstraintLayout, even though
      // both children were found.
      return new ProgressBarUpdateBinding((ConstraintLayout) rootView, progressUpdateApp,
          textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
