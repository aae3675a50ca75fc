/*
 * Keeps typed references to the six views of the billing result layout: a button, a failure image,
 * two linear layouts and two text views. inflate creates R.layout.fragment_billing_result,
 * optionally adds it to a parent, and then calls bind. bind resolves every view by ID in the order
 * the fields are declared and stops at the first one that is missing. The private constructor is
 * the only way to build an instance, so every instance has all six views set and non-null.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentBillingResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBillingResult;

  @NonNull
  public final ImageView imgPurchaseFailed;

  @NonNull
  public final LinearLayout linearLayoutImgBillingResult;

  @NonNull
  public final LinearLayout linearLayoutImgSuccessPurchase;

  @NonNull
  public final TextView txvDescriptionBillingResult;

  @NonNull
  public final TextView txvTitleBillingResult;

  private FragmentBillingResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBillingResult, @NonNull ImageView imgPurchaseFailed,
      @NonNull LinearLayout linearLayoutImgBillingResult,
      @NonNull LinearLayout linearLayoutImgSuccessPurchase,
      @NonNull TextView txvDescriptionBillingResult, @NonNull TextView txvTitleBillingResult) {
    this.rootView = rootView;
    this.btnBillingResult = btnBillingResult;
    this.imgPurchaseFailed = imgPurchaseFailed;
    this.linearLayoutImgBillingResult = linearLayoutImgBillingResult;
    this.linearLayoutImgSuccessPurchase = linearLayoutImgSuccessPurchase;
    this.txvDescriptionBillingResult = txvDescriptionBillingResult;
    this.txvTitleBillingResult = txvTitleBillingResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through addView when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_billing_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as it holds all six IDs and its root is
   * a RelativeLayout.
   */
  @NonNull
  public static FragmentBillingResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_billing_result;
      MaterialButton btnBillingResult = rootView.findViewById(id);
      if (btnBillingResult == null) {
        break missingId;
      }

      id = R.id.img_purchase_failed;
      ImageView imgPurchaseFailed = rootView.findViewById(id);
      if (imgPurchaseFailed == null) {
        break missingId;
      }

      id = R.id.linear_layout_img_billing_result;
      LinearLayout linearLayoutImgBillingResult = rootView.findViewById(id);
      if (linearLayoutImgBillingResult == null) {
        break missingId;
      }

      id = R.id.linear_layout_img_success_purchase;
      LinearLayout linearLayoutImgSuccessPurchase = rootView.findViewById(id);
      if (linearLayoutImgSuccessPurchase == null) {
        break missingId;
      }

      id = R.id.txv_description_billing_result;
      TextView txvDescriptionBillingResult = rootView.findViewById(id);
      if (txvDescriptionBillingResult == null) {
        break missingId;
      }

      id = R.id.txv_title_billing_result;
      TextView txvTitleBillingResult = rootView.findViewById(id);
      if (txvTitleBillingResult == null) {
        break missingId;
      }

      // All six lookups returned views, so the binding is complete.
      return new FragmentBillingResultBinding((RelativeLayout) rootView, btnBillingResult,
          imgPurchaseFailed, linearLayoutImgBillingResult, linearLayoutImgSuccessPurchase,
          txvDescriptionBillingResult, txvTitleBillingResult);
    }
    // For example, a layout lacking txv_title_billing_result gets past the first five checks and
    // breaks with id set to that ID, so the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
