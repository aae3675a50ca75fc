/*
 * Binds the stages_modal layout: a ConstraintLayout root holding a separator, a RecyclerView of
 * stages, a title and a wrapperGoAgenda LinearLayout. Callers inflate through either overload or
 * pass an existing root to bind. bind resolves the four ids in order and either builds the binding
 * or throws naming the first id not found.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class StagesModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for the separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView stages;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wrapperGoAgenda;

  private StagesModalBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull RecyclerView stages, @NonNull TextView title,
      @NonNull LinearLayout wrapperGoAgenda) {
    this.rootView = rootView;
    this.separator = separator;
    this.stages = stages;
    this.title = title;
    this.wrapperGoAgenda = wrapperGoAgenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StagesModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StagesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root, not parent; addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.stages_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StagesModalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.separator;
      // There is no cast on this lookup, so any view under R.id.separator is accepted and only its
      // absence fails.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stages;
      // The RecyclerView is returned without an adapter or layout manager being set here, so
      // configuring it is left to the caller.
      RecyclerView stages = (RecyclerView) rootView.findViewById(id);
      if (stages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // wrapperGoAgenda is checked last, so its absence is reported only when the three earlier
      // views exist.
      id = R.id.wrapperGoAgenda;
      LinearLayout wrapperGoAgenda = (LinearLayout) rootView.findViewById(id);
      if (wrapperGoAgenda == null) {
        break missingId;
      }

      return new StagesModalBinding((ConstraintLayout) rootView, separator, stages, title,
          wrapperGoAgenda);
    }
    // The name is resolved through the root view's Resources, so it reflects whichever of the four
    // ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
