/*
 * Wraps the item_category_modal layout: a checkbox, a color dot and a name label inside a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds the three
 * children by id and fails with a NullPointerException that names the first one missing. Unlike
 * some sibling bindings, no field other than rootView refers to the root.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemCategoryModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * Plain View, so bind only checks that the id exists, not what kind of view carries it.
   */
  @NonNull
  public final View dotColor;

  @NonNull
  public final TextView name;

  /**
   * Private, so only bind creates instances, and only once all three children are non-null.
   */
  private ItemCategoryModalBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull View dotColor, @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so that a given parent supplies layout
    // parameters while addView below attaches the view exactly once.
    View root = inflater.inflate(R.layout.item_category_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id still set to that view, for example
    // R.id.dot_color if check was found but dot_color was not.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dot_color;
      View dotColor = ViewBindings.findChildViewById(rootView, id);
      if (dotColor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException even though all three children were found.
      return new ItemCategoryModalBinding((ConstraintLayout) rootView, check, dotColor, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
