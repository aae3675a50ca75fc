/*
 * Holds direct references to the views of the syllabus_concept_row layout so callers do not repeat
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each child by ID and returns an instance only when all of them are present. bind can also be
 * called on its own for a row inflated elsewhere.
 */
package com.renmefen.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.syllabus.R;

public final class SyllabusConceptRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconAction;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * checked are non-null.
   */
  private SyllabusConceptRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconAction = iconAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusConceptRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusConceptRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent, if given, only supplies layout params. Attaching
    // happens through addView below, so the returned root is the row itself and never the parent.
    View root = inflater.inflate(R.layout.syllabus_concept_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusConceptRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that came back
    // null.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_action;
      ImageView iconAction = rootView.findViewById(id);
      if (iconAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new SyllabusConceptRowBinding((ConstraintLayout) rootView, divider, iconAction,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure names the resource, for example "Missing required view with ID:
    // com.renmefen.syllabus:id/title", so a layout edit that drops an ID is caught at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
