/*
 * Binds the pricing screen's layout, R.layout.activity_pricing, to five typed views held in final
 * fields. The inflate methods build the tree and delegate to bind. bind looks each view up in a
 * fixed order and constructs the binding only when all five exist, so none of the fields can be
 * null. The first absent id aborts binding with a NullPointerException carrying that id's resource
 * name.
 */
package com.renmefen.pricing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.pricing.R;

public final class ActivityPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView header;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ViewPager2 pricingPlans;

  @NonNull
  public final TabLayout pricingTabs;

  @NonNull
  public final Toolbar toolbarPricing;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPricingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView header,
      @NonNull ProgressBar loading, @NonNull ViewPager2 pricingPlans,
      @NonNull TabLayout pricingTabs, @NonNull Toolbar toolbarPricing) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.pricingPlans = pricingPlans;
    this.pricingTabs = pricingTabs;
    this.toolbarPricing = toolbarPricing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attachment is left to addView below,
    // so the value passed to bind is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_pricing, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricingBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id set to the lookup that failed, and the error below
    // reports that id.
    missingId: {
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pricing_plans;
      ViewPager2 pricingPlans = ViewBindings.findChildViewById(rootView, id);
      if (pricingPlans == null) {
        break missingId;
      }

      id = R.id.pricing_tabs;
      TabLayout pricingTabs = ViewBindings.findChildViewById(rootView, id);
      if (pricingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar_pricing;
      Toolbar toolbarPricing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPricing == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ActivityPricingBinding((ConstraintLayout) rootView, header, loading, pricingPlans,
          pricingTabs, toolbarPricing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
