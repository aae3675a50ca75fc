/*
 * Wraps the view tree of R.layout.bottom_sheet_live_chat_rules and holds direct references to its
 * agree button, four rule images, four rule texts, logo, conduct-code text and title. Callers
 * either inflate, which inflates the layout and hands its root to bind, or call bind on a root
 * they already have. bind looks up every required child once by id, and the private constructor
 * stores them in final fields. getRoot returns the top ConstraintLayout, which is also exposed as
 * bottomSheetLiveChatRules. A required child that cannot be found makes bind throw instead of
 * returning a partial binding.
 */
package com.renmefen.live.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.renmefen.live.R;

public final class BottomSheetLiveChatRulesBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes the same object here and to bottomSheetLiveChatRules, so
   * both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiveChatRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching is left to addView below. Passing true here would make inflate
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_live_chat_rules, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiveChatRulesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was searched,
    // so control falls to the throw below. The return at the end is reached only when every lookup
    // succeeded.
    missingId: {
      // The root itself serves as bottomSheetLiveChatRules and is cast rather than searched for.
      // The root must therefore be a ConstraintLayout, or this cast throws ClassCastException
      // before any lookup runs.
      ConstraintLayout bottomSheetLiveChatRules = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if img_live_chat_rule_2
      // is absent, id holds R.id.img_live_chat_rule_2 at the break, the message names that id, and
      // the views after it are not checked.
      id = R.id.btn_agree_live_chat_rules;
      MaterialButton btnAgreeLiveChatRules = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeLiveChatRules == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_1;
      ImageView imgLiveChatRule1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveChatRule1 == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_2;
      ImageView imgLiveChatRule2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveChatRule2 == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_3;
      ImageView imgLiveChatRule3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveChatRule3 == null) {
        break missingId;
      }

      id = R.id.img_live_chat_rule_4;
      ImageView imgLiveChatRule4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveChatRule4 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txv_conduct_code;
      TextView txvConductCode = ViewBindings.findChildViewById(rootView, id);
      if (txvConductCode == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_1;
      TextView txvLiveChatRule1 = ViewBindings.findChildViewById(rootView, id);
      if (txvLiveChatRule1 == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_2;
      TextView txvLiveChatRule2 = ViewBindings.findChildViewById(rootView, id);
      if (txvLiveChatRule2 == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_3;
      TextView txvLiveChatRule3 = ViewBindings.findChildViewById(rootView, id);
      if (txvLiveChatRule3 == null) {
        break missingId;
      }

      id = R.id.txv_live_chat_rule_4;
      TextView txvLiveChatRule4 = ViewBindings.findChildViewById(rootView, id);
      if (txvLiveChatRule4 == null) {
        break missingId;
      }

      id = R.id.txv_title_clive_hat_rules;
      TextView txvTitleCliveHatRules = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleCliveHatRules == null) {
        break missingId;
      }

      // The root is cast again for the typed root field; it is the same object as
      // bottomSheetLiveChatRules.
      return new BottomSheetLiveChatRulesBinding((ConstraintLayout) rootView, bottomSheetLiveChatRules,
          btnAgreeLiveChatRules, imgLiveChatRule1, imgLiveChatRule2, imgLiveChatRule3,
          imgLiveChatRule4, imgLogo, txvConductCode, txvLiveChatRule1, txvLiveChatRule2,
          txvLiveChatRule3, txvLiveChatRule4, txvTitleCliveHatRules);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message,
    // so a missing agree button is reported by a name ending in id/btn_agree_live_chat_rules.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with a null field, since
    // every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
