/*
 * Wraps the fragment_profile layout, giving callers typed, final references to its seven required
 * child views plus the RelativeLayout root. inflate builds the tree and forwards its root to bind.
 * bind also works on a view inflated elsewhere, as long as that view is a RelativeLayout holding
 * every id it checks. The binding keeps no state besides these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerImages;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final LinearLayout linearLayoutRenmefenRank;

  @NonNull
  public final RecyclerView rvItemsProfile;

  @NonNull
  public final TextView txtNameUserProfile;

  @NonNull
  public final TextView txtPointsProfile;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainerImages, @NonNull ImageView imgUserBadge,
      @NonNull ImageView imgUserProfile, @NonNull LinearLayout linearLayoutRenmefenRank,
      @NonNull RecyclerView rvItemsProfile, @NonNull TextView txtNameUserProfile,
      @NonNull TextView txtPointsProfile) {
    this.rootView = rootView;
    this.clContainerImages = clContainerImages;
    this.imgUserBadge = imgUserBadge;
    this.imgUserProfile = imgUserProfile;
    this.linearLayoutRenmefenRank = linearLayoutRenmefenRank;
    this.rvItemsProfile = rvItemsProfile;
    this.txtNameUserProfile = txtNameUserProfile;
    this.txtPointsProfile = txtPointsProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so bind runs on the layout's
    // own root either way. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the fields' alphabetical order, so if several ids are missing only the
      // first one in this sequence is reported.
      id = R.id.cl_container_images;
      ConstraintLayout clContainerImages = rootView.findViewById(id);
      if (clContainerImages == null) {
        break missingId;
      }

      id = R.id.img_user_badge;
      ImageView imgUserBadge = rootView.findViewById(id);
      if (imgUserBadge == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      ImageView imgUserProfile = rootView.findViewById(id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.linear_layout_renmefen_rank;
      LinearLayout linearLayoutRenmefenRank = rootView.findViewById(id);
      if (linearLayoutRenmefenRank == null) {
        break missingId;
      }

      id = R.id.rv_items_profile;
      RecyclerView rvItemsProfile = rootView.findViewById(id);
      if (rvItemsProfile == null) {
        break missingId;
      }

      id = R.id.txt_name_user_profile;
      TextView txtNameUserProfile = rootView.findViewById(id);
      if (txtNameUserProfile == null) {
        break missingId;
      }

      id = R.id.txt_points_profile;
      TextView txtPointsProfile = rootView.findViewById(id);
      if (txtPointsProfile == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and any other root type throws
      // ClassCastException here after all lookups succeed.
      return new FragmentProfileBinding((RelativeLayout) rootView, clContainerImages, imgUserBadge,
          imgUserProfile, linearLayoutRenmefenRank, rvItemsProfile, txtNameUserProfile,
          txtPointsProfile);
    }
    // For example, with img_user_badge missing, id still holds R.id.img_user_badge here and the
    // exception message ends in id/img_user_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
