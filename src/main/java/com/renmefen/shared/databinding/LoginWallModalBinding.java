/*
 * Holds the six views of the login_wall_modal layout, rooted in a ConstraintLayout, after checking
 * that each one exists. The inflate overloads inflate the layout and hand the root to bind, which
 * looks the views up in turn and either returns the filled holder or throws for the first id it
 * could not find.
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

import com.google.android.material.button.MaterialButton;
import com.renmefen.shared.R;

public final class LoginWallModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final TextView descriptionLoginWall;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView illustrationLoginWall;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView titleLoginWall;

  private LoginWallModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createAccount, @NonNull TextView descriptionLoginWall,
      @NonNull ImageView iconClose, @NonNull ImageView illustrationLoginWall,
      @NonNull MaterialButton signIn, @NonNull TextView titleLoginWall) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.descriptionLoginWall = descriptionLoginWall;
    this.iconClose = iconClose;
    this.illustrationLoginWall = illustrationLoginWall;
    this.signIn = signIn;
    this.titleLoginWall = titleLoginWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWallModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that yields an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWallModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_wall_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWallModalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Checks run from create_account to title_login_wall; a layout that lacks sign_in but has
      // the others fails on sign_in after four successful lookups.
      id = R.id.create_account;
      MaterialButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.description_login_wall;
      TextView descriptionLoginWall = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLoginWall == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.illustration_login_wall;
      ImageView illustrationLoginWall = ViewBindings.findChildViewById(rootView, id);
      if (illustrationLoginWall == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.title_login_wall;
      TextView titleLoginWall = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginWall == null) {
        break missingId;
      }

      // All six views were found; the root cast succeeds only for a ConstraintLayout root.
      return new LoginWallModalBinding((ConstraintLayout) rootView, createAccount,
          descriptionLoginWall, iconClose, illustrationLoginWall, signIn, titleLoginWall);
    }
    // The message names a single id, e.g. one ending in id/icon_close, so restoring one missing
    // view may expose the next one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
