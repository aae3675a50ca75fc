/*
 * Gives typed access to one selectable option row: a selection image, an option name and the root.
 * inflate creates the tree from R.layout.option_item and passes it to bind. bind finds the two
 * children by id and exposes the root again as optionRoot.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final TextView optionName;

  /**
   * The same object as rootView, taken from the root rather than looked up, so it cannot be the
   * cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout optionRoot;

  private OptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemSelected,
      @NonNull TextView optionName, @NonNull ConstraintLayout optionRoot) {
    this.rootView = rootView;
    this.itemSelected = itemSelected;
    this.optionName = optionName;
    this.optionRoot = optionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.itemSelected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The root is reused rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout optionRoot = (ConstraintLayout) rootView;

      return new OptionItemBinding((ConstraintLayout) rootView, itemSelected, optionName,
          optionRoot);
    }
    // Example: with itemSelected present and option_name absent, id is R.id.option_name, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
