/*
 * Binds the live-chat rules bottom sheet layout, exposing as typed fields its agree button, four
 * numbered rule icon and text pairs, a logo, a conduct text and a title. inflate builds the view
 * tree from the layout resource and hands the root to bind. bind checks twelve child ids in a
 * fixed order and stops at the first one not found, throwing with that id's resource name. The
 * root is exposed twice, through getRoot and through the bottomSheetLiveChatRules field, and both
 * return the same object.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class BottomSheetLiveChatRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same view as rootView, not a child, because bind assigns both from the one
   * root.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLiveChatRules;

  @NonNull
  public final MaterialButton btnAgreeLiveChatRules;

  @NonNull
  public final ImageView imgLiveChatRule1;

  @NonNull
  public final ImageView imgLiveChatRule2;

  @NonNull
  public final ImageView imgLiveChatRule3;

  @NonNull
  public final ImageView imgLiveChatRule4;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txvConductCode;

  @NonNull
  public final TextView txvLiveChatRule1;

  @NonNull
  public final TextView txvLiveChatRule2;

  @NonNull
  public final TextView txvLiveChatRule3;

  @NonNull
  public final TextView txvLiveChatRule4;

  @NonNull
  public final TextView txvTitleCliveHatRules;

  /**
   * The constructor is private, so values come only from bind after every lookup has succeeded,
   * and none of them are null.
   */
  private BottomSheetLiveChatRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLiveChatRules,
      @NonNull MaterialButton btnAgreeLiveChatRules, @NonNull ImageView imgLiveChatRule1,
      @NonNull ImageView imgLiveChatRule2, @NonNull ImageView imgLiveChatRule3,
      @NonNull ImageView imgLiveChatRule4, @NonNull ImageView imgLogo,
      @NonNull TextView txvConductCode, @NonNull TextView txvLiveChatRule1,
      @NonNull TextView txvLiveChatRule2, @NonNull TextView txvLiveChatRule3,
      @NonNull TextView txvLiveChatRule4, @NonNull TextView txvTitleCliveHatRules) {
    this.rootView = rootView;
    this.bottomSheetLiveChatRules = bottomSheetLiveChatRules;
    this.btnAgreeLiveChatRules = btnAgreeLiveChatRules;
    this.imgLiveChatRule1 = imgLiveChatRule1;
    this.imgLiveChatRule2 = imgLiveChatRule2;
    this.imgLiveChatRule3 = imgLiveChatRule3;
    this.imgLiveChatRule4 = imgLiveChatRule4;
    this.imgLogo = imgLogo;
    this.txvConductCode = txvConductCode;
    this.txvLiveChatRule1 = txvLiveChatRule1;
    this.txvLiveChatRule2 = txvLiveChatRule2;
    this.txvLiveChatRule3 = txvLiveChatRule3;
    this.txvLiveChatRule4 = txvLiveChatRule4;
    this.txvTitleCliveHatRules = txvTitleCliveHatRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiveChatRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload inflates with no parent, so the root gets no layout parameters
    // from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiveChatRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so the binding is built the same way in both cases.
    // When the parent is non-null, it still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_live_chat_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiveChatRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The sheet itself is not looked up; the root is cast directly. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before any child is checked.
      ConstraintLayout bottomSheetLiveChatRules = (ConstraintLayout) rootView;

      id = R.id.btn_agree_live_chat_rules;
      MaterialButton btnAgreeLiveChatRules = rootView.findViewById(id);
      if (btnAgreeLiveChatRules == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_1;
      ImageView imgLiveChatRule1 = rootView.findViewById(id);
      if (imgLiveChatRule1 == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_2;
      ImageView imgLiveChatRule2 = rootView.findViewById(id);
      if (imgLiveChatRule2 == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_3;
      ImageView imgLiveChatRule3 = rootView.findViewById(id);
      if (imgLiveChatRule3 == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_4;
      ImageView imgLiveChatRule4 = rootView.findViewById(id);
      if (imgLiveChatRule4 == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters. For example, if both the logo
      // and the conduct text were absent, only the logo's id would be reported, because the break
      // happens at the first null.
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txv_conduct_code;
      TextView txvConductCode = rootView.findViewById(id);
      if (txvConductCode == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_1;
      TextView txvLiveChatRule1 = rootView.findViewById(id);
      if (txvLiveChatRule1 == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_2;
      TextView txvLiveChatRule2 = rootView.findViewById(id);
      if (txvLiveChatRule2 == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_3;
      TextView txvLiveChatRule3 = rootView.findViewById(id);
      if (txvLiveChatRule3 == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_4;
      TextView txvLiveChatRule4 = rootView.findViewById(id);
      if (txvLiveChatRule4 == null) {
        break missingId;
      }

      id = R.id.txv_title_clive_hat_rules;
      TextView txvTitleCliveHatRules = rootView.findViewById(id);
      if (txvTitleCliveHatRules == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as bottomSheetLiveChatRules, so
      // both fields point at one view.
      return new BottomSheetLiveChatRulesBinding((ConstraintLayout) rootView,
          bottomSheetLiveChatRules, btnAgreeLiveChatRules, imgLiveChatRule1, imgLiveChatRule2,
          imgLiveChatRule3, imgLiveChatRule4, imgLogo, txvConductCode, txvLiveChatRule1,
          txvLiveChatRule2, txvLiveChatRule3, txvLiveChatRule4, txvTitleCliveHatRules);
    }
    // getResourceName yields the package, type and entry of the failing id. The exception is a
    // NullPointerException carrying that name, rather than a bare null surfacing at a later field
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
