/*
 * Wraps the invite form layout and keeps typed references to its send button, description text,
 * name and email input layouts, progress bar and root, so callers don't repeat view lookups. A
 * caller either calls inflate, which builds the layout and hands its root to bind, or passes an
 * already inflated root straight to bind. Both paths end in the private constructor, and bind only
 * reaches it after every lookup has succeeded, so each reference in an instance is non-null. The
 * root itself must be a ConstraintLayout, because bind casts it.
 */
package com.renmefen.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.referrals.R;

public final class FragmentInvitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendInvite;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputLayout email;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child by ID.
   */
  @NonNull
  public final ConstraintLayout invitesLayout;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentInvitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendInvite, @NonNull TextView description,
      @NonNull TextInputLayout email, @NonNull ConstraintLayout invitesLayout,
      @NonNull TextInputLayout name, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSendInvite = btnSendInvite;
    this.description = description;
    this.email = email;
    this.invitesLayout = invitesLayout;
    this.name = name;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters. The addView below
    // does any attaching, so bind always receives the inflated layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitesBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so when a break leaves the block it still names the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_send_invite;
      MaterialButton btnSendInvite = rootView.findViewById(id);
      if (btnSendInvite == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // The root is not looked up by ID, so it can never be reported as missing. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout invitesLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextInputLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentInvitesBinding((ConstraintLayout) rootView, btnSendInvite, description,
          email, invitesLayout, name, progressBar);
    }
    // For example, if the button and description are found but email is absent, id still holds
    // R.id.email and the message shows a resource name of the form package:id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
