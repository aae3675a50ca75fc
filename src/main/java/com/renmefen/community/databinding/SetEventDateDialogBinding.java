/*
 * Binds the set_event_date_dialog layout: four AppCompatTextView children under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which finds each text view by id and
 * constructs the binding only if none is missing; otherwise a NullPointerException names the first
 * absent id.
 */
package com.renmefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.community.R;

public final class SetEventDateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txvSetEventDateButton;

  @NonNull
  public final AppCompatTextView txvSetEventDateDescription;

  @NonNull
  public final AppCompatTextView txvSetEventDateNotNowButton;

  @NonNull
  public final AppCompatTextView txvSetEventDateTitle;

  private SetEventDateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txvSetEventDateButton,
      @NonNull AppCompatTextView txvSetEventDateDescription,
      @NonNull AppCompatTextView txvSetEventDateNotNowButton,
      @NonNull AppCompatTextView txvSetEventDateTitle) {
    this.rootView = rootView;
    this.txvSetEventDateButton = txvSetEventDateButton;
    this.txvSetEventDateDescription = txvSetEventDateDescription;
    this.txvSetEventDateNotNowButton = txvSetEventDateNotNowButton;
    this.txvSetEventDateTitle = txvSetEventDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's container-dependent layout attributes are dropped and nothing is
   * attached; the caller decides where the root goes.
   */
  @NonNull
  public static SetEventDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetEventDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are generated from it; attachToRoot stays false
    // because LayoutInflater would otherwise return parent, and bind would then search the
    // parent's children instead of this layout's.
    View root = inflater.inflate(R.layout.set_event_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four ids are checked in declaration order; for example, if only txv_set_event_date_title
   * is absent, the first three lookups succeed and the exception names that last id.
   */
  @NonNull
  public static SetEventDateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txv_set_event_date_button;
      AppCompatTextView txvSetEventDateButton = ViewBindings.findChildViewById(rootView, id);
      if (txvSetEventDateButton == null) {
        break missingId;
      }

      id = R.id.txv_set_event_date_description;
      AppCompatTextView txvSetEventDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvSetEventDateDescription == null) {
        break missingId;
      }

      id = R.id.txv_set_event_date_not_now_button;
      AppCompatTextView txvSetEventDateNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (txvSetEventDateNotNowButton == null) {
        break missingId;
      }

      id = R.id.txv_set_event_date_title;
      AppCompatTextView txvSetEventDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSetEventDateTitle == null) {
        break missingId;
      }

      return new SetEventDateDialogBinding((ConstraintLayout) rootView, txvSetEventDateButton,
          txvSetEventDateDescription, txvSetEventDateNotNowButton, txvSetEventDateTitle);
    }
    // getResourceName turns the integer id into its readable resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
