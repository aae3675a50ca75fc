/*
 * Gives typed access to the menu row layout that shows an icon, a name, a trailing image and a
 * divider. inflate creates the tree from R.layout.item_menu_icon and passes it to bind. bind looks
 * up four children by id, throwing on the first absent one, and reuses the root itself as
 * itemOptionRoot.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

public final class ItemMenuIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemButtonDivider;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemName;

  /**
   * Holds the same object as rootView. It is not a separate child, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout itemOptionRoot;

  @NonNull
  public final AppCompatImageView itemRow;

  private ItemMenuIconBinding(@NonNull ConstraintLayout rootView, @NonNull View itemButtonDivider,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemName,
      @NonNull ConstraintLayout itemOptionRoot, @NonNull AppCompatImageView itemRow) {
    this.rootView = rootView;
    this.itemButtonDivider = itemButtonDivider;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemOptionRoot = itemOptionRoot;
    this.itemRow = itemRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuIconBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.item_button_divider;
      View itemButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonDivider == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, and id is left unchanged. If this cast
      // fails, it throws ClassCastException before item_row is even looked up.
      ConstraintLayout itemOptionRoot = (ConstraintLayout) rootView;

      // Looked up after the root cast. A missing item_row is therefore reported only when the root
      // is already known to be a ConstraintLayout.
      id = R.id.item_row;
      AppCompatImageView itemRow = ViewBindings.findChildViewById(rootView, id);
      if (itemRow == null) {
        break missingId;
      }

      return new ItemMenuIconBinding((ConstraintLayout) rootView, itemButtonDivider, itemIcon,
          itemName, itemOptionRoot, itemRow);
    }
    // Example: with item_icon absent, id holds R.id.item_icon and the message names it; item_name
    // and item_row are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
