/*
 * Binds the item_radio_button layout: inflate creates the tree, and bind finds the radio button
 * and its text label. bind returns them with the ConstraintLayout root, or throws naming the first
 * id it could not find.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkHour;

  @NonNull
  public final TextView textHour;

  private ItemRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkHour, @NonNull TextView textHour) {
    this.rootView = rootView;
    this.checkHour = checkHour;
    this.textHour = textHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only provides layout params, and attaching happens by
    // hand, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order check_hour then text_hour; if both are absent, only check_hour is
    // reported.
    missingId: {
      id = R.id.check_hour;
      // The result must be a RadioButton; a view with this id of another class raises
      // ClassCastException on assignment.
      RadioButton checkHour = ViewBindings.findChildViewById(rootView, id);
      if (checkHour == null) {
        break missingId;
      }

      id = R.id.text_hour;
      TextView textHour = ViewBindings.findChildViewById(rootView, id);
      if (textHour == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new ItemRadioButtonBinding((ConstraintLayout) rootView, checkHour, textHour);
    }
    // Reached only via a break, so id names the failing view, e.g. id/text_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
