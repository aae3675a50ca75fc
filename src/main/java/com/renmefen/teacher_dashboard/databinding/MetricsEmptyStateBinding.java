/*
 * Inflates the metrics empty-state layout and binds its ConstraintLayout root, a MaterialButton
 * and two text views to final fields. Both inflate overloads lead into bind. bind casts the root,
 * looks up the three children by id in a fixed order, and throws a NullPointerException naming the
 * first one missing.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.teacher_dashboard.R;

public final class MetricsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton goTo;

  @NonNull
  public final TextView stateDescription;

  @NonNull
  public final TextView stateTitle;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private MetricsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton goTo,
      @NonNull TextView stateDescription, @NonNull TextView stateTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.goTo = goTo;
    this.stateDescription = stateDescription;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetricsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetricsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.metrics_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetricsEmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById lets the code after this block report which view failed.
    // If go_to exists but state_description does not, id is R.id.state_description at the break.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.go_to;
      MaterialButton goTo = rootView.findViewById(id);
      if (goTo == null) {
        break missingId;
      }

      id = R.id.state_description;
      TextView stateDescription = rootView.findViewById(id);
      if (stateDescription == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = rootView.findViewById(id);
      if (stateTitle == null) {
        break missingId;
      }

      return new MetricsEmptyStateBinding((ConstraintLayout) rootView, contentLayout, goTo,
          stateDescription, stateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
