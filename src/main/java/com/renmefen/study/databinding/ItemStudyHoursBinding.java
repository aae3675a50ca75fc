/*
 * Binds the item_study_hours layout, a ConstraintLayout root holding a radio button and a text
 * view, to typed fields. Both inflate overloads end in bind, which looks up each child by id
 * before building the instance, so an existing binding always holds both views.
 */
package com.renmefen.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.study.R;

public final class ItemStudyHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkHour;

  @NonNull
  public final TextView textHour;

  private ItemStudyHoursBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStudyHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_hours, parent, false);
    // The view is added by hand rather than by the inflater, so the returned root stays the item
    // itself; parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyHoursBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.check_hour;
      RadioButton checkHour = (RadioButton) rootView.findViewById(id);
      if (checkHour == null) {
        break missingId;
      }

      id = R.id.text_hour;
      TextView textHour = (TextView) rootView.findViewById(id);
      if (textHour == null) {
        break missingId;
      }

      return new ItemStudyHoursBinding((ConstraintLayout) rootView, checkHour, textHour);
    }
    // id still holds the lookup that returned null; for example, it is R.id.text_hour when only
    // the radio button was found, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
