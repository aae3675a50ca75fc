/*
 * Binds the subscription screen's layout, R.layout.activity_my_subscription, to typed view
 * references so callers reach each widget through a final field instead of repeated id lookups.
 * Both inflate methods build the view tree and hand its root to bind. bind looks up twenty
 * required child views in a fixed order and passes them to the private constructor. An instance
 * exists only when every lookup succeeded, so every public field is non-null for the object's
 * lifetime, and the first absent view ends binding with a NullPointerException naming its id.
 */
package com.renmefen.pricing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.custom_ui.RenmefenCallOutView;
import com.renmefen.pricing.R;

public final class ActivityMySubscriptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind requires it to be a
   * ConstraintLayout and casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View bottomHorizontalDivider;

  @NonNull
  public final ConstraintLayout callOutConstraint;

  @NonNull
  public final AppCompatImageView callOutIcon;

  @NonNull
  public final CardView callOutInformation;

  @NonNull
  public final AppCompatTextView callOutMessageInformation;

  @NonNull
  public final RenmefenCallOutView callOutStatus;

  @NonNull
  public final AppCompatTextView callOutTitleInformation;

  @NonNull
  public final EmptyPatternView errorView;

  @NonNull
  public final RecyclerView listOfElements;

  @NonNull
  public final AppCompatTextView listTitle;

  @NonNull
  public final AppCompatTextView planName;

  @NonNull
  public final AppCompatTextView planPaymentInfo;

  @NonNull
  public final AppCompatTextView planType;

  @NonNull
  public final AppCompatImageView renmefenLogo;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Found by id beneath the root, so this NestedScrollView is a separate child view and never the
   * same object as the ConstraintLayout returned by getRoot, despite its name.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final MaterialButton subscribeCtaButton;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final View topHorizontalDivider;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after
   * confirming that every argument is non-null.
   */
  private ActivityMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View bottomHorizontalDivider,
      @NonNull ConstraintLayout callOutConstraint, @NonNull AppCompatImageView callOutIcon,
      @NonNull CardView callOutInformation, @NonNull AppCompatTextView callOutMessageInformation,
      @NonNull RenmefenCallOutView callOutStatus,
      @NonNull AppCompatTextView callOutTitleInformation, @NonNull EmptyPatternView errorView,
      @NonNull RecyclerView listOfElements, @NonNull AppCompatTextView listTitle,
      @NonNull AppCompatTextView planName, @NonNull AppCompatTextView planPaymentInfo,
      @NonNull AppCompatTextView planType, @NonNull AppCompatImageView renmefenLogo,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull NestedScrollView rootLayout,
      @NonNull MaterialButton subscribeCtaButton, @NonNull Toolbar toolbarSettings,
      @NonNull View topHorizontalDivider) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomHorizontalDivider = bottomHorizontalDivider;
    this.callOutConstraint = callOutConstraint;
    this.callOutIcon = callOutIcon;
    this.callOutInformation = callOutInformation;
    this.callOutMessageInformation = callOutMessageInformation;
    this.callOutStatus = callOutStatus;
    this.callOutTitleInformation = callOutTitleInformation;
    this.errorView = errorView;
    this.listOfElements = listOfElements;
    this.listTitle = listTitle;
    this.planName = planName;
    this.planPaymentInfo = planPaymentInfo;
    this.planType = planType;
    this.renmefenLogo = renmefenLogo;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.subscribeCtaButton = subscribeCtaButton;
    this.toolbarSettings = toolbarSettings;
    this.topHorizontalDivider = topHorizontalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params derived from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Supplying parent still lets it build layout
    // params for the root. Attaching here would make inflate return parent instead of the layout
    // root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    // id always holds the key of the latest lookup, so after a break it names the first view that
    // was not found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error below, so
    // reaching the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. Its result is assigned to the declared type without a type check.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If bottom_horizontal_divider and plan_name were both
      // absent, the error would name bottom_horizontal_divider, because it is checked first.
      id = R.id.bottom_horizontal_divider;
      View bottomHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.call_out_constraint;
      ConstraintLayout callOutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (callOutConstraint == null) {
        break missingId;
      }

      id = R.id.call_out_icon;
      AppCompatImageView callOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (callOutIcon == null) {
        break missingId;
      }

      id = R.id.call_out_information;
      CardView callOutInformation = ViewBindings.findChildViewById(rootView, id);
      if (callOutInformation == null) {
        break missingId;
      }

      id = R.id.call_out_message_information;
      AppCompatTextView callOutMessageInformation = ViewBindings.findChildViewById(rootView, id);
      if (callOutMessageInformation == null) {
        break missingId;
      }

      // The lookup is unchecked, so a view with this id but a type other than RenmefenCallOutView
      // throws ClassCastException at this assignment instead of reaching the missing-view error.
      id = R.id.call_out_status;
      RenmefenCallOutView callOutStatus = ViewBindings.findChildViewById(rootView, id);
      if (callOutStatus == null) {
        break missingId;
      }

      id = R.id.call_out_title_information;
      AppCompatTextView callOutTitleInformation = ViewBindings.findChildViewById(rootView, id);
      if (callOutTitleInformation == null) {
        break missingId;
      }

      id = R.id.error_view;
      EmptyPatternView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_of_elements;
      RecyclerView listOfElements = ViewBindings.findChildViewById(rootView, id);
      if (listOfElements == null) {
        break missingId;
      }

      id = R.id.list_title;
      AppCompatTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.plan_name;
      AppCompatTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_payment_info;
      AppCompatTextView planPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (planPaymentInfo == null) {
        break missingId;
      }

      id = R.id.plan_type;
      AppCompatTextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.renmefen_logo;
      AppCompatImageView renmefenLogo = ViewBindings.findChildViewById(rootView, id);
      if (renmefenLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_cta_button;
      MaterialButton subscribeCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCtaButton == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      Toolbar toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.top_horizontal_divider;
      View topHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalDivider == null) {
        break missingId;
      }

      // rootView is cast only here, after all child lookups. A root of any other type throws
      // ClassCastException even when every child was found.
      return new ActivityMySubscriptionBinding((ConstraintLayout) rootView, appbarLayout,
          bottomHorizontalDivider, callOutConstraint, callOutIcon, callOutInformation,
          callOutMessageInformation, callOutStatus, callOutTitleInformation, errorView,
          listOfElements, listTitle, planName, planPaymentInfo, planType, renmefenLogo, progressBar,
          rootLayout, subscribeCtaButton, toolbarSettings, topHorizontalDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The lookup happens only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no partly filled binding is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
