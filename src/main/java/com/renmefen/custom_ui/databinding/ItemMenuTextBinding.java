/*
 * Gives typed access to the text-only menu row layout: a name, a divider and the root. inflate
 * builds the tree from R.layout.item_menu_text and bind resolves the two children by id. bind
 * exposes the root a second time as itemOptionRoot.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

public final class ItemMenuTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemButtonDivider;

  @NonNull
  public final AppCompatTextView itemName;

  /**
   * Refers to the same ConstraintLayout as rootView, so it is always present once bind returns.
   */
  @NonNull
  public final ConstraintLayout itemOptionRoot;

  private ItemMenuTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemButtonDivider, @NonNull AppCompatTextView itemName,
      @NonNull ConstraintLayout itemOptionRoot) {
    this.rootView = rootView;
    this.itemButtonDivider = itemButtonDivider;
    this.itemName = itemName;
    this.itemOptionRoot = itemOptionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuTextBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.item_button_divider;
      View itemButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonDivider == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is reused. A non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout itemOptionRoot = (ConstraintLayout) rootView;

      return new ItemMenuTextBinding((ConstraintLayout) rootView, itemButtonDivider, itemName,
          itemOptionRoot);
    }
    // Only item_button_divider or item_name can be named here, whichever is checked first and
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
