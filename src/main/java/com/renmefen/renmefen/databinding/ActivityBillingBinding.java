/*
 * Wraps the billing layout so callers reach its root RelativeLayout, the payment fragment
 * container, the loading LinearLayout and the Toolbar as typed fields. Both inflate overloads
 * build the view tree from R.layout.activity_billing and pass it to bind. bind finds each child by
 * id and fails at the first id it cannot find. bind can also be called directly on a tree that is
 * already inflated.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ActivityBillingBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which returns the concrete RelativeLayout type without
   * a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerViewPayment;

  @NonNull
  public final LinearLayout linearLayoutLoadingPayment;

  @NonNull
  public final Toolbar toolbarPayment;

  private ActivityBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerViewPayment,
      @NonNull LinearLayout linearLayoutLoadingPayment, @NonNull Toolbar toolbarPayment) {
    this.rootView = rootView;
    this.fragmentContainerViewPayment = fragmentContainerViewPayment;
    this.linearLayoutLoadingPayment = linearLayoutLoadingPayment;
    this.toolbarPayment = toolbarPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by the explicit addView, so a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run in a fixed order and id always holds the one last tried. For example, if the
    // container and loading layout are found but toolbar_payment is not, the exception names the
    // toolbar_payment entry.
    missingId: {
      id = R.id.fragment_container_view_payment;
      FrameLayout fragmentContainerViewPayment = rootView.findViewById(id);
      if (fragmentContainerViewPayment == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading_payment;
      LinearLayout linearLayoutLoadingPayment = rootView.findViewById(id);
      if (linearLayoutLoadingPayment == null) {
        break missingId;
      }

      id = R.id.toolbar_payment;
      Toolbar toolbarPayment = rootView.findViewById(id);
      if (toolbarPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all three children exist.
      return new ActivityBillingBinding((RelativeLayout) rootView, fragmentContainerViewPayment,
          linearLayoutLoadingPayment, toolbarPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
