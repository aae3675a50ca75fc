/*
 * Holds references to the category row layout: a ConstraintLayout root, a color dot and a name
 * text. bind resolves the two children by id in order and throws naming the first one absent; both
 * inflate overloads end in bind.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.learning_paths.R;

public final class ItemCategoryModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotColor;

  @NonNull
  public final TextView name;

  private ItemCategoryModalBinding(@NonNull ConstraintLayout rootView, @NonNull View dotColor,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dotColor = dotColor;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot_color;
      // Typed as a plain View, so the dot may be any widget class with this id.
      View dotColor = rootView.findViewById(id);
      if (dotColor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemCategoryModalBinding((ConstraintLayout) rootView, dotColor, name);
    }
    // id holds R.id.dot_color if the first lookup failed, or R.id.name if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
