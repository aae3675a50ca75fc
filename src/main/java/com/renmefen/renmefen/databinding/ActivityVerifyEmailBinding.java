/*
 * Binds the activity_verify_email layout, keeping a MaterialButton, a Toolbar and four TextViews
 * found under a ConstraintLayout root. inflate produces the tree and calls bind, and bind can also
 * be called on a tree inflated elsewhere. Lookups run in a fixed order; the first ID that finds
 * nothing stops the search and is named in a NullPointerException.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

/**
 * Constructed only through bind, so every public field holds a view that was found.
 */
public final class ActivityVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToEmailApp;

  @NonNull
  public final Toolbar toolbarVerifyEmail;

  @NonNull
  public final TextView txvDescriptionVerifyEmail;

  @NonNull
  public final TextView txvLabelVerifyEmail;

  @NonNull
  public final TextView txvTitleVeryEmail;

  @NonNull
  public final TextView txvVerifyEmail;

  private ActivityVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToEmailApp, @NonNull Toolbar toolbarVerifyEmail,
      @NonNull TextView txvDescriptionVerifyEmail, @NonNull TextView txvLabelVerifyEmail,
      @NonNull TextView txvTitleVeryEmail, @NonNull TextView txvVerifyEmail) {
    this.rootView = rootView;
    this.btnGoToEmailApp = btnGoToEmailApp;
    this.toolbarVerifyEmail = toolbarVerifyEmail;
    this.txvDescriptionVerifyEmail = txvDescriptionVerifyEmail;
    this.txvLabelVerifyEmail = txvLabelVerifyEmail;
    this.txvTitleVeryEmail = txvTitleVeryEmail;
    this.txvVerifyEmail = txvVerifyEmail;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the view to attach to a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. With false, parent may be null and only
   * guides the layout parameters of the root.
   */
  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, which bind needs.
    // Attaching happens afterwards, so the parent holds the tree even if bind then throws.
    View root = inflater.inflate(R.layout.activity_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break carries the failing ID to the code after
    // this block.
    missingId: {
      id = R.id.btn_go_to_email_app;
      MaterialButton btnGoToEmailApp = rootView.findViewById(id);
      if (btnGoToEmailApp == null) {
        break missingId;
      }

      id = R.id.toolbar_verify_email;
      Toolbar toolbarVerifyEmail = rootView.findViewById(id);
      if (toolbarVerifyEmail == null) {
        break missingId;
      }

      id = R.id.txv_description_verify_email;
      TextView txvDescriptionVerifyEmail = rootView.findViewById(id);
      if (txvDescriptionVerifyEmail == null) {
        break missingId;
      }

      id = R.id.txv_label_verify_email;
      TextView txvLabelVerifyEmail = rootView.findViewById(id);
      if (txvLabelVerifyEmail == null) {
        break missingId;
      }

      id = R.id.txv_title_very_email;
      TextView txvTitleVeryEmail = rootView.findViewById(id);
      if (txvTitleVeryEmail == null) {
        break missingId;
      }

      id = R.id.txv_verify_email;
      TextView txvVerifyEmail = rootView.findViewById(id);
      if (txvVerifyEmail == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The ConstraintLayout cast is the last check and
      // throws ClassCastException on any other root type.
      return new ActivityVerifyEmailBinding((ConstraintLayout) rootView, btnGoToEmailApp,
          toolbarVerifyEmail, txvDescriptionVerifyEmail, txvLabelVerifyEmail, txvTitleVeryEmail,
          txvVerifyEmail);
    }
    // For instance, a missing txv_label_verify_email leaves id equal to
    // R.id.txv_label_verify_email, which getResourceName spells out in full for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
