/*
 * Gives typed access to the tab strip and view pager of the billing prices layout. inflate builds
 * R.layout.fragment_billing_prices and passes its root to bind, which finds both views by ID and
 * throws if either is absent.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;

/** 价格*/
public final class FragmentBillingPricesBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPrices;

  @NonNull
  public final ViewPager viewPagerPrices;

  private FragmentBillingPricesBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayoutPrices, @NonNull ViewPager viewPagerPrices) {
    this.rootView = rootView;
    this.tabLayoutPrices = tabLayoutPrices;
    this.viewPagerPrices = viewPagerPrices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentBillingPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingPricesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The tab layout is looked up before the view pager, so if both are missing the error reports
    // tab_layout_prices.
    missingId: {
      id = R.id.tab_layout_prices;
      TabLayout tabLayoutPrices = rootView.findViewById(id);
      if (tabLayoutPrices == null) {
        break missingId;
      }

      id = R.id.view_pager_prices;
      ViewPager viewPagerPrices = rootView.findViewById(id);
      if (viewPagerPrices == null) {
        break missingId;
      }

      // Only reached once both lookups succeed.
      return new FragmentBillingPricesBinding((RelativeLayout) rootView, tabLayoutPrices,
          viewPagerPrices);
    }
    // On a miss, id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
