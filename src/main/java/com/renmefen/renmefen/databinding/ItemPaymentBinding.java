/*
 * Inflates the item_payment layout and exposes its root LinearLayout, an icon ImageView and a
 * description TextView as final fields. Both inflate overloads feed bind, which either returns a
 * binding with both children resolved or throws naming the missing id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconPlanBenefit;

  @NonNull
  public final TextView txvDescriptionPlanBenefit;

  private ItemPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconPlanBenefit, @NonNull TextView txvDescriptionPlanBenefit) {
    this.rootView = rootView;
    this.imgIconPlanBenefit = imgIconPlanBenefit;
    this.txvDescriptionPlanBenefit = txvDescriptionPlanBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so bind receives the item. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.img_icon_plan_benefit;
      ImageView imgIconPlanBenefit = rootView.findViewById(id);
      if (imgIconPlanBenefit == null) {
        break missingId;
      }

      id = R.id.txv_description_plan_benefit;
      TextView txvDescriptionPlanBenefit = rootView.findViewById(id);
      if (txvDescriptionPlanBenefit == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root class surfaces as
      // ClassCastException only once both children exist.
      return new ItemPaymentBinding((LinearLayout) rootView, imgIconPlanBenefit,
          txvDescriptionPlanBenefit);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
