/*
 * Holds typed references to the views of the banner_purchase_plan layout: its root
 * ConstraintLayout, one image and one text view. Both inflate overloads inflate the layout and
 * then call bind, and callers holding an existing view tree can call bind directly. bind looks
 * each child up by id in a fixed order and builds the holder only when every view is found. Once
 * built, the fields never change and point into the tree returned by getRoot.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class BannerPurchasePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textGetSubscription;

  private BannerPurchasePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textGetSubscription) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textGetSubscription = textGetSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPurchasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while false
    // keeps the returned view the layout's own root rather than the parent; attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.banner_purchase_plan, parent, false);
    // When attachToParent is true, parent must be non-null for this call to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPurchasePlanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_get_subscription;
      TextView textGetSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textGetSubscription == null) {
        break missingId;
      }

      return new BannerPurchasePlanBinding((ConstraintLayout) rootView, imageView,
          textGetSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
