/*
 * Holds direct references to the nine views of the billing plan layout, so callers skip repeated
 * lookups. The inflate methods create R.layout.fragment_billing_plan and pass its root to bind.
 * bind looks up each view by ID in a fixed order and either builds the binding or throws on the
 * first ID it cannot find. All fields are final and set once through the private constructor, so a
 * binding always reflects a single view tree, whose RelativeLayout root getRoot returns.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentBillingPlanBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to RelativeLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPurchasePlan;

  @NonNull
  public final CardView cardViewPlan;

  @NonNull
  public final ConstraintLayout clCardPlan;

  @NonNull
  public final ImageView imgIllustrationPlan;

  @NonNull
  public final ProgressBar pbLoadingPurchasePlan;

  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final TextView txvDescriptionPlanSubscription;

  @NonNull
  public final TextView txvPricePlanSubscription;

  @NonNull
  public final TextView txvTitlePlanSubscription;

  private FragmentBillingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPurchasePlan, @NonNull CardView cardViewPlan,
      @NonNull ConstraintLayout clCardPlan, @NonNull ImageView imgIllustrationPlan,
      @NonNull ProgressBar pbLoadingPurchasePlan, @NonNull RecyclerView rvPlanBenefits,
      @NonNull TextView txvDescriptionPlanSubscription, @NonNull TextView txvPricePlanSubscription,
      @NonNull TextView txvTitlePlanSubscription) {
    this.rootView = rootView;
    this.btnPurchasePlan = btnPurchasePlan;
    this.cardViewPlan = cardViewPlan;
    this.clCardPlan = clCardPlan;
    this.imgIllustrationPlan = imgIllustrationPlan;
    this.pbLoadingPurchasePlan = pbLoadingPurchasePlan;
    this.rvPlanBenefits = rvPlanBenefits;
    this.txvDescriptionPlanSubscription = txvDescriptionPlanSubscription;
    this.txvPricePlanSubscription = txvPricePlanSubscription;
    this.txvTitlePlanSubscription = txvTitlePlanSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentBillingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentBillingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters; attaching, if
    // asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_billing_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child with findViewById, which searches the given view and its
   * descendants. Each lookup writes its ID into id before searching, so on a miss id still names
   * the failing view.
   */
  @NonNull
  public static FragmentBillingPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_purchase_plan;
      MaterialButton btnPurchasePlan = rootView.findViewById(id);
      if (btnPurchasePlan == null) {
        break missingId;
      }

      // Example: if btn_purchase_plan is found but card_view_plan is not, the break leaves id
      // equal to R.id.card_view_plan and the message below names that view; later IDs are never
      // checked.
      id = R.id.card_view_plan;
      CardView cardViewPlan = rootView.findViewById(id);
      if (cardViewPlan == null) {
        break missingId;
      }

      id = R.id.cl_card_plan;
      ConstraintLayout clCardPlan = rootView.findViewById(id);
      if (clCardPlan == null) {
        break missingId;
      }

      id = R.id.img_illustration_plan;
      ImageView imgIllustrationPlan = rootView.findViewById(id);
      if (imgIllustrationPlan == null) {
        break missingId;
      }

      id = R.id.pb_loading_purchase_plan;
      ProgressBar pbLoadingPurchasePlan = rootView.findViewById(id);
      if (pbLoadingPurchasePlan == null) {
        break missingId;
      }

      id = R.id.rv_plan_benefits;
      RecyclerView rvPlanBenefits = rootView.findViewById(id);
      if (rvPlanBenefits == null) {
        break missingId;
      }

      id = R.id.txv_description_plan_subscription;
      TextView txvDescriptionPlanSubscription = rootView.findViewById(id);
      if (txvDescriptionPlanSubscription == null) {
        break missingId;
      }

      id = R.id.txv_price_plan_subscription;
      TextView txvPricePlanSubscription = rootView.findViewById(id);
      if (txvPricePlanSubscription == null) {
        break missingId;
      }

      id = R.id.txv_title_plan_subscription;
      TextView txvTitlePlanSubscription = rootView.findViewById(id);
      if (txvTitlePlanSubscription == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FragmentBillingPlanBinding((RelativeLayout) rootView, btnPurchasePlan,
          cardViewPlan, clCardPlan, imgIllustrationPlan, pbLoadingPurchasePlan, rvPlanBenefits,
          txvDescriptionPlanSubscription, txvPricePlanSubscription, txvTitlePlanSubscription);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
