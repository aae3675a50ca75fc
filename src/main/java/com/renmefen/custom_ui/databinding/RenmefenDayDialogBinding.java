/*
 * Binds the day dialog layout: a ConstraintLayout root holding three buttons, two images, a nested
 * scroll view and five text views. inflate builds the tree from the dialog layout and hands the
 * root to bind. bind looks up eleven children in a fixed order and builds the binding only if
 * every one is present. Otherwise it throws NullPointerException naming the first id it could not
 * find. The root is cast to ConstraintLayout last, after all lookups succeed.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.custom_ui.R;

public final class RenmefenDayDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackRenmefenDay;

  /**
   * This is typed as AppCompatButton while the not-now button below is a MaterialButton; bind
   * fails with ClassCastException if the layout's view classes do not match these types.
   */
  @NonNull
  public final AppCompatButton btnJoinInRenmefenDay;

  @NonNull
  public final MaterialButton btnNotNowRenmefenDay;

  @NonNull
  public final AppCompatImageView imvRenmefenDayBackground;

  @NonNull
  public final AppCompatImageView imvRenmefenDayIcon;

  /**
   * Lookups for the other views search the whole tree under the root, so they find their views
   * whether or not those views sit inside this scroll view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView txvRenmefenDayDate;

  @NonNull
  public final AppCompatTextView txvRenmefenDayDescription;

  @NonNull
  public final AppCompatTextView txvRenmefenDayStarts;

  @NonNull
  public final AppCompatTextView txvRenmefenDayTimer;

  @NonNull
  public final AppCompatTextView txvRenmefenDayTitle;

  private RenmefenDayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackRenmefenDay, @NonNull AppCompatButton btnJoinInRenmefenDay,
      @NonNull MaterialButton btnNotNowRenmefenDay,
      @NonNull AppCompatImageView imvRenmefenDayBackground,
      @NonNull AppCompatImageView imvRenmefenDayIcon, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView txvRenmefenDayDate,
      @NonNull AppCompatTextView txvRenmefenDayDescription,
      @NonNull AppCompatTextView txvRenmefenDayStarts, @NonNull AppCompatTextView txvRenmefenDayTimer,
      @NonNull AppCompatTextView txvRenmefenDayTitle) {
    this.rootView = rootView;
    this.btnBackRenmefenDay = btnBackRenmefenDay;
    this.btnJoinInRenmefenDay = btnJoinInRenmefenDay;
    this.btnNotNowRenmefenDay = btnNotNowRenmefenDay;
    this.imvRenmefenDayBackground = imvRenmefenDayBackground;
    this.imvRenmefenDayIcon = imvRenmefenDayIcon;
    this.nestedScrollView = nestedScrollView;
    this.txvRenmefenDayDate = txvRenmefenDayDate;
    this.txvRenmefenDayDescription = txvRenmefenDayDescription;
    this.txvRenmefenDayStarts = txvRenmefenDayStarts;
    this.txvRenmefenDayTimer = txvRenmefenDayTimer;
    this.txvRenmefenDayTitle = txvRenmefenDayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. parent, when given, only shapes the layout
    // parameters, and attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.renmefen_day_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenDayDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so the views after a missing one
      // are never searched.
      id = R.id.btn_back_renmefen_day;
      // The generic result is cast to the variable's type without a check; a view with this id but
      // an unrelated class throws ClassCastException instead of reaching the missing-id message.
      AppCompatImageView btnBackRenmefenDay = ViewBindings.findChildViewById(rootView, id);
      if (btnBackRenmefenDay == null) {
        break missingId;
      }

      id = R.id.btn_join_in_renmefen_day;
      AppCompatButton btnJoinInRenmefenDay = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinInRenmefenDay == null) {
        break missingId;
      }

      id = R.id.btn_not_now_renmefen_day;
      MaterialButton btnNotNowRenmefenDay = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNowRenmefenDay == null) {
        break missingId;
      }

      id = R.id.imv_renmefen_day_background;
      AppCompatImageView imvRenmefenDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvRenmefenDayBackground == null) {
        break missingId;
      }

      id = R.id.imv_renmefen_day_icon;
      AppCompatImageView imvRenmefenDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvRenmefenDayIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txv_renmefen_day_date;
      AppCompatTextView txvRenmefenDayDate = ViewBindings.findChildViewById(rootView, id);
      if (txvRenmefenDayDate == null) {
        break missingId;
      }

      id = R.id.txv_renmefen_day_description;
      AppCompatTextView txvRenmefenDayDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvRenmefenDayDescription == null) {
        break missingId;
      }

      id = R.id.txv_renmefen_day_starts;
      AppCompatTextView txvRenmefenDayStarts = ViewBindings.findChildViewById(rootView, id);
      if (txvRenmefenDayStarts == null) {
        break missingId;
      }

      id = R.id.txv_renmefen_day_timer;
      AppCompatTextView txvRenmefenDayTimer = ViewBindings.findChildViewById(rootView, id);
      if (txvRenmefenDayTimer == null) {
        break missingId;
      }

      id = R.id.txv_renmefen_day_title;
      AppCompatTextView txvRenmefenDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvRenmefenDayTitle == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned non-null. Because the root cast
      // comes last, a wrong root type is reported only after the children are confirmed.
      return new RenmefenDayDialogBinding((ConstraintLayout) rootView, btnBackRenmefenDay,
          btnJoinInRenmefenDay, btnNotNowRenmefenDay, imvRenmefenDayBackground, imvRenmefenDayIcon,
          nestedScrollView, txvRenmefenDayDate, txvRenmefenDayDescription, txvRenmefenDayStarts,
          txvRenmefenDayTimer, txvRenmefenDayTitle);
    }
    // For example, with the date and timer views both absent, the checks stop at
    // txv_renmefen_day_date and the message names that id; the timer view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
