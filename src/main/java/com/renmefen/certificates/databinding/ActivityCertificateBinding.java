/*
 * Gives typed access to the activity_certificate layout: a ConstraintLayout root with a Toolbar,
 * an ImageView, several TextViews, two MaterialButtons and a ConstraintLayout Group. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * bind resolves all ten ids one after another in a fixed order and returns a binding only when
 * every one is present. The first absent id ends the search and is reported in a
 * NullPointerException. The fields are final and set once in the private constructor, so a binding
 * always refers to the tree it was bound to.
 */
package com.renmefen.certificates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.certificates.R;

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutReferrals;

  @NonNull
  public final MaterialButton btnShareYourCertificate;

  @NonNull
  public final MaterialButton btnShareYourLink;

  @NonNull
  public final ImageView imgCertificate;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group referralViewGroup;

  @NonNull
  public final TextView shareDescription;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final Toolbar toolbarCertificate;

  @NonNull
  public final TextView txvCongrats;

  @NonNull
  public final TextView txvDescription;

  /**
   * Private: instances come only from bind, after all ten lookups have returned non-null views.
   */
  private ActivityCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutReferrals, @NonNull MaterialButton btnShareYourCertificate,
      @NonNull MaterialButton btnShareYourLink, @NonNull ImageView imgCertificate,
      @NonNull Group referralViewGroup, @NonNull TextView shareDescription,
      @NonNull TextView shareTitle, @NonNull Toolbar toolbarCertificate,
      @NonNull TextView txvCongrats, @NonNull TextView txvDescription) {
    this.rootView = rootView;
    this.aboutReferrals = aboutReferrals;
    this.btnShareYourCertificate = btnShareYourCertificate;
    this.btnShareYourLink = btnShareYourLink;
    this.imgCertificate = imgCertificate;
    this.referralViewGroup = referralViewGroup;
    this.shareDescription = shareDescription;
    this.shareTitle = shareTitle;
    this.toolbarCertificate = toolbarCertificate;
    this.txvCongrats = txvCongrats;
    this.txvDescription = txvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root is not in any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, because with true the
    // inflater would return parent rather than the inflated root, and bind needs the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any null lookup breaks out past the return, leaving id set to the id that
    // failed. With img_certificate absent, the three earlier lookups succeed and the fourth
    // breaks. The error then names img_certificate, even if later views are also missing.
    missingId: {
      id = R.id.about_referrals;
      TextView aboutReferrals = ViewBindings.findChildViewById(rootView, id);
      if (aboutReferrals == null) {
        break missingId;
      }

      id = R.id.btn_share_your_certificate;
      MaterialButton btnShareYourCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnShareYourCertificate == null) {
        break missingId;
      }

      id = R.id.btn_share_your_link;
      MaterialButton btnShareYourLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareYourLink == null) {
        break missingId;
      }

      id = R.id.img_certificate;
      ImageView imgCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgCertificate == null) {
        break missingId;
      }

      id = R.id.referral_view_group;
      Group referralViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (referralViewGroup == null) {
        break missingId;
      }

      id = R.id.share_description;
      TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_certificate;
      Toolbar toolbarCertificate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCertificate == null) {
        break missingId;
      }

      id = R.id.txv_congrats;
      TextView txvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (txvCongrats == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ActivityCertificateBinding((ConstraintLayout) rootView, aboutReferrals,
          btnShareYourCertificate, btnShareYourLink, imgCertificate, referralViewGroup,
          shareDescription, shareTitle, toolbarCertificate, txvCongrats, txvDescription);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
