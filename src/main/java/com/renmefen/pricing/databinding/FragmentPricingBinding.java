/*
 * Binds the pricing fragment's layout, R.layout.fragment_pricing, to ten typed child views plus
 * its ConstraintLayout root. Either inflate method builds the tree and passes the root to bind.
 * bind resolves each child by id in a fixed order and calls the private constructor only after all
 * of them are found. Because of that order of checks, a binding always has every field set, and a
 * missing view surfaces as a NullPointerException naming the first absent id rather than as a null
 * field later on.
 */
package com.renmefen.pricing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.pricing.R;

public final class FragmentPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefits;

  /**
   * A ConstraintLayout nested under the root, found by id. It is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatImageView iconSubscription;

  @NonNull
  public final TextView infoAnnualPayment;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView numberStudents;

  @NonNull
  public final MaterialButton subscribe;

  @NonNull
  public final TextView titleBenefits;

  @NonNull
  public final TextView valueSubscription;

  /**
   * Reachable only from bind, which supplies arguments that have all been null-checked.
   */
  private FragmentPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefits, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView countryFlag, @NonNull AppCompatImageView iconSubscription,
      @NonNull TextView infoAnnualPayment, @NonNull TextView month,
      @NonNull TextView numberStudents, @NonNull MaterialButton subscribe,
      @NonNull TextView titleBenefits, @NonNull TextView valueSubscription) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.constraintLayout2 = constraintLayout2;
    this.countryFlag = countryFlag;
    this.iconSubscription = iconSubscription;
    this.infoAnnualPayment = infoAnnualPayment;
    this.month = month;
    this.numberStudents = numberStudents;
    this.subscribe = subscribe;
    this.titleBenefits = titleBenefits;
    this.valueSubscription = valueSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the explicit addView does it, so
    // bind still receives the inflated root rather than the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.fragment_pricing, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPricingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so once a break exits the block it holds the id that was
    // missing.
    int id;
    missingId: {
      // findChildViewById returns null when no view beneath rootView has this id. That null
      // triggers the break.
      id = R.id.benefits;
      RecyclerView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.country_flag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.icon_subscription;
      AppCompatImageView iconSubscription = ViewBindings.findChildViewById(rootView, id);
      if (iconSubscription == null) {
        break missingId;
      }

      id = R.id.info_annual_payment;
      TextView infoAnnualPayment = ViewBindings.findChildViewById(rootView, id);
      if (infoAnnualPayment == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.number_students;
      TextView numberStudents = ViewBindings.findChildViewById(rootView, id);
      if (numberStudents == null) {
        break missingId;
      }

      // Checks run top to bottom. If month and subscribe were both missing, the error would name
      // month, which is checked earlier.
      id = R.id.subscribe;
      MaterialButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.title_benefits;
      TextView titleBenefits = ViewBindings.findChildViewById(rootView, id);
      if (titleBenefits == null) {
        break missingId;
      }

      id = R.id.value_subscription;
      TextView valueSubscription = ViewBindings.findChildViewById(rootView, id);
      if (valueSubscription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the ten lookups. A different root type
      // throws ClassCastException here.
      return new FragmentPricingBinding((ConstraintLayout) rootView, benefits, constraintLayout2,
          countryFlag, iconSubscription, infoAnnualPayment, month, numberStudents, subscribe,
          titleBenefits, valueSubscription);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
