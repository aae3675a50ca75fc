/*
 * Binds one benefit row, R.layout.item_pricing_benefit: a LinearLayout root with a text view and
 * an image view beneath it. bind looks up both children and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.renmefen.pricing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.pricing.R;

public final class ItemPricingBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionBenefit;

  @NonNull
  public final AppCompatImageView iconBenefit;

  /**
   * Private, so bind is the sole creator, and both views it passes have been null-checked.
   */
  private ItemPricingBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionBenefit, @NonNull AppCompatImageView iconBenefit) {
    this.rootView = rootView;
    this.descriptionBenefit = descriptionBenefit;
    this.iconBenefit = iconBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row's root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false yields layout params from that parent but leaves
    // adding the row to whoever owns it. With true, addView attaches it here and a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pricing_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names description_benefit.
      id = R.id.description_benefit;
      AppCompatTextView descriptionBenefit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBenefit == null) {
        break missingId;
      }

      id = R.id.icon_benefit;
      AppCompatImageView iconBenefit = ViewBindings.findChildViewById(rootView, id);
      if (iconBenefit == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException at this cast.
      return new ItemPricingBenefitBinding((LinearLayout) rootView, descriptionBenefit, iconBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
