/*
 * Gives typed access to the views of the email_status_banner layout: a root ConstraintLayout,
 * three text views and an icon. Inflating runs through the two-argument inflate, which hands the
 * new tree to bind. bind resolves the four children by id and constructs the holder only when all
 * are present. If any is absent it throws, naming that view's id.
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

import com.renmefen.shared.R;

public final class EmailStatusBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so a button subclass placed under this id also binds, but callers see
   * only the TextView API.
   */
  @NonNull
  public final TextView btnEmailStatus;

  @NonNull
  public final TextView descriptionEmailStatus;

  @NonNull
  public final ImageView iconEmail;

  @NonNull
  public final TextView titleEmailStatus;

  private EmailStatusBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEmailStatus, @NonNull TextView descriptionEmailStatus,
      @NonNull ImageView iconEmail, @NonNull TextView titleEmailStatus) {
    this.rootView = rootView;
    this.btnEmailStatus = btnEmailStatus;
    this.descriptionEmailStatus = descriptionEmailStatus;
    this.iconEmail = iconEmail;
    this.titleEmailStatus = titleEmailStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is this layout and not the
    // parent; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.email_status_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailStatusBannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    // Checks run in the order btn_email_status, description_email_status, icon_email,
    // title_email_status, and the first one missing is the id reported.
    missingId: {
      id = R.id.btn_email_status;
      TextView btnEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailStatus == null) {
        break missingId;
      }

      id = R.id.description_email_status;
      TextView descriptionEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmailStatus == null) {
        break missingId;
      }

      id = R.id.icon_email;
      ImageView iconEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }

      id = R.id.title_email_status;
      TextView titleEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleEmailStatus == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new EmailStatusBannerBinding((ConstraintLayout) rootView, btnEmailStatus,
          descriptionEmailStatus, iconEmail, titleEmailStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: a missing icon_email reports its package:id/icon_email resource name after
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
