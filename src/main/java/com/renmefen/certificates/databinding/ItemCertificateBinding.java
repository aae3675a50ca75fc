/*
 * Binds the item_certificate layout: a RelativeLayout root with an ImageView and a title TextView.
 * The three-argument inflate takes a parent so the root gets layout params from it. bind checks
 * the image and then the title, and throws naming the first one that is absent; otherwise it
 * returns a binding whose fields are all set.
 */
package com.renmefen.certificates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.certificates.R;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItemCertificate;

  @NonNull
  public final TextView txtTitleItemCertificate;

  /**
   * Private: instances come only from bind, after both lookups have returned non-null views.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the inflated root rather
    // than parent. Attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the title view is absent, the image lookup succeeds, id is then set to
    // txt_title_item_certificate, and the break carries that id to the exception.
    missingId: {
      id = R.id.img_item_certificate;
      ImageView imgItemCertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgItemCertificate == null) {
        break missingId;
      }

      id = R.id.txt_title_item_certificate;
      TextView txtTitleItemCertificate = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItemCertificate == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new ItemCertificateBinding((RelativeLayout) rootView, imgItemCertificate,
          txtTitleItemCertificate);
    }
    // Converts the failing id into its resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
