/*
 * Wraps the certificate layout, rooted at a ConstraintLayout, and exposes its texts, two
 * MaterialButtons, the image, a constraint Group and the toolbar as typed fields. inflate builds
 * the tree from R.layout.activity_certificate and hands it to bind. bind resolves the ten children
 * by id in a fixed order and stops at the first one that is absent. A binding is returned only
 * after every lookup succeeds, so each public field is non-null for callers.
 */
package com.renmefen.renmefen.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class ActivityCertificateBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout so callers need no cast.
   */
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
   * A ConstraintLayout Group, so setting its visibility also applies to the views it references,
   * not only to the group itself.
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
   * Private, so instances come only from bind, after every reference has been checked for null.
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
    // A null parent with attachToParent false leaves the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params. When attachToParent
    // is true, the separate addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id is set again before each lookup, so after an early exit it still holds the failing id.
    // For example, if img_certificate is absent, the three earlier lookups succeed and the
    // exception names img_certificate rather than any later view.
    missingId: {
      id = R.id.about_referrals;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView aboutReferrals = rootView.findViewById(id);
      if (aboutReferrals == null) {
        break missingId;
      }

      id = R.id.btn_share_your_certificate;
      MaterialButton btnShareYourCertificate = rootView.findViewById(id);
      if (btnShareYourCertificate == null) {
        break missingId;
      }

      id = R.id.btn_share_your_link;
      MaterialButton btnShareYourLink = rootView.findViewById(id);
      if (btnShareYourLink == null) {
        break missingId;
      }

      id = R.id.img_certificate;
      ImageView imgCertificate = rootView.findViewById(id);
      if (imgCertificate == null) {
        break missingId;
      }

      id = R.id.referral_view_group;
      Group referralViewGroup = rootView.findViewById(id);
      if (referralViewGroup == null) {
        break missingId;
      }

      id = R.id.share_description;
      TextView shareDescription = rootView.findViewById(id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_certificate;
      Toolbar toolbarCertificate = rootView.findViewById(id);
      if (toolbarCertificate == null) {
        break missingId;
      }

      id = R.id.txv_congrats;
      TextView txvCongrats = rootView.findViewById(id);
      if (txvCongrats == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = rootView.findViewById(id);
      if (txvDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the passed view is not a ConstraintLayout,
      // even if all ten children were found.
      return new ActivityCertificateBinding((ConstraintLayout) rootView, aboutReferrals,
          btnShareYourCertificate, btnShareYourLink, imgCertificate, referralViewGroup,
          shareDescription, shareTitle, toolbarCertificate, txvCongrats, txvDescription);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
