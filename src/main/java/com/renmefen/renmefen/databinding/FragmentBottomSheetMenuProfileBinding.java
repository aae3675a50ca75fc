/*
 * Wraps the views of the fragment_bottom_sheet_menu_profile layout in one object, with a final,
 * typed field for each view, so callers read them without repeated lookups. Control enters through
 * either inflate overload, which inflates the layout and hands its root to bind. bind can also be
 * called directly on a root inflated elsewhere. bind looks up each required id under that root in
 * a fixed order, then either builds the object through the private constructor or throws, naming
 * the first id it could not find. Fields never change after construction, and getRoot gives the
 * caller the top view to attach or to return from a fragment.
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

import com.renmefen.renmefen.R;

public final class FragmentBottomSheetMenuProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; in this layout it is the same object as
   * bottomSheetMenuProfile, because bind casts the one root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetMenuProfile;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgMenuConf;

  @NonNull
  public final ImageView imgMenuHelp;

  @NonNull
  public final ImageView imgMenuLogout;

  @NonNull
  public final ImageView imgVersionName;

  @NonNull
  public final TextView txvMenuConfiguration;

  @NonNull
  public final TextView txvMenuHelp;

  @NonNull
  public final TextView txvMenuLogout;

  @NonNull
  public final TextView txvMenuPrivacy;

  @NonNull
  public final TextView txvMenuTermsAndConditions;

  @NonNull
  public final TextView txvNameVersion;

  @NonNull
  public final View viewLineSeparator;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found.
   */
  private FragmentBottomSheetMenuProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetMenuProfile,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imgMenuConf,
      @NonNull ImageView imgMenuHelp, @NonNull ImageView imgMenuLogout,
      @NonNull ImageView imgVersionName, @NonNull TextView txvMenuConfiguration,
      @NonNull TextView txvMenuHelp, @NonNull TextView txvMenuLogout,
      @NonNull TextView txvMenuPrivacy, @NonNull TextView txvMenuTermsAndConditions,
      @NonNull TextView txvNameVersion, @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.bottomSheetMenuProfile = bottomSheetMenuProfile;
    this.constraintLayout2 = constraintLayout2;
    this.imgMenuConf = imgMenuConf;
    this.imgMenuHelp = imgMenuHelp;
    this.imgMenuLogout = imgMenuLogout;
    this.imgVersionName = imgVersionName;
    this.txvMenuConfiguration = txvMenuConfiguration;
    this.txvMenuHelp = txvMenuHelp;
    this.txvMenuLogout = txvMenuLogout;
    this.txvMenuPrivacy = txvMenuPrivacy;
    this.txvMenuTermsAndConditions = txvMenuTermsAndConditions;
    this.txvNameVersion = txvNameVersion;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while always passing false lets the inflater build layout params for that
    // parent without attaching the root; attaching is done once, by addView below. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMenuProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with a missing-id error; this field is the root itself
      // and is never searched for.
      ConstraintLayout bottomSheetMenuProfile = (ConstraintLayout) rootView;

      // Each step stores the id before the lookup, so after a break id still holds the one that
      // failed. findViewById searches the root and its descendants; a view with the right id but
      // the wrong class fails with ClassCastException at the assignment.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_menu_conf;
      ImageView imgMenuConf = rootView.findViewById(id);
      if (imgMenuConf == null) {
        break missingId;
      }

      id = R.id.img_menu_help;
      ImageView imgMenuHelp = rootView.findViewById(id);
      if (imgMenuHelp == null) {
        break missingId;
      }

      id = R.id.img_menu_logout;
      ImageView imgMenuLogout = rootView.findViewById(id);
      if (imgMenuLogout == null) {
        break missingId;
      }

      id = R.id.img_version_name;
      ImageView imgVersionName = rootView.findViewById(id);
      if (imgVersionName == null) {
        break missingId;
      }

      id = R.id.txv_menu_configuration;
      TextView txvMenuConfiguration = rootView.findViewById(id);
      if (txvMenuConfiguration == null) {
        break missingId;
      }

      id = R.id.txv_menu_help;
      TextView txvMenuHelp = rootView.findViewById(id);
      if (txvMenuHelp == null) {
        break missingId;
      }

      id = R.id.txv_menu_logout;
      TextView txvMenuLogout = rootView.findViewById(id);
      if (txvMenuLogout == null) {
        break missingId;
      }

      id = R.id.txv_menu_privacy;
      TextView txvMenuPrivacy = rootView.findViewById(id);
      if (txvMenuPrivacy == null) {
        break missingId;
      }

      id = R.id.txv_menu_terms_and_conditions;
      TextView txvMenuTermsAndConditions = rootView.findViewById(id);
      if (txvMenuTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txv_name_version;
      TextView txvNameVersion = rootView.findViewById(id);
      if (txvNameVersion == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      return new FragmentBottomSheetMenuProfileBinding((ConstraintLayout) rootView,
          bottomSheetMenuProfile, constraintLayout2, imgMenuConf, imgMenuHelp, imgMenuLogout,
          imgVersionName, txvMenuConfiguration, txvMenuHelp, txvMenuLogout, txvMenuPrivacy,
          txvMenuTermsAndConditions, txvNameVersion, viewLineSeparator);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // Only the first missing id in lookup order is reported: if both img_menu_help and
    // txv_menu_logout are absent, the message names img_menu_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
