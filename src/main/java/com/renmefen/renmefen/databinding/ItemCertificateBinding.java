/*
 * Binds the item_certificate layout: inflate parses it, and bind looks up an image and a title
 * text inside the RelativeLayout root. The constructor runs only when both are present; otherwise
 * a NullPointerException names the first missing id, image before title. The root is cast only at
 * construction, after both lookups.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Checked first, so a layout missing both children reports img_item_certificate.
   */
  @NonNull
  public final ImageView imgItemCertificate;

  @NonNull
  public final TextView txtTitleItemCertificate;

  private ItemCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemCertificate, @NonNull TextView txtTitleItemCertificate) {
    this.rootView = rootView;
    this.imgItemCertificate = imgItemCertificate;
    this.txtTitleItemCertificate = txtTitleItemCertificate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_item_certificate;
      ImageView imgItemCertificate = rootView.findViewById(id);
      if (imgItemCertificate == null) {
        break missingId;
      }

      id = R.id.txt_title_item_certificate;
      TextView txtTitleItemCertificate = rootView.findViewById(id);
      if (txtTitleItemCertificate == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, after both
      // lookups passed.
      return new ItemCertificateBinding((RelativeLayout) rootView, imgItemCertificate,
          txtTitleItemCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
