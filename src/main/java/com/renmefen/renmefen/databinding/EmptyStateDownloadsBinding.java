/*
 * Maps the empty_state_downloads layout to a holder with a MaterialButton and two text views under
 * a LinearLayout root. inflate creates the views and hands the root to bind. bind looks up
 * btn_go_payment, then the description text, then the title text, and stops at the first one
 * absent by throwing a NullPointerException that names it. Holders are immutable, and each call to
 * inflate produces a fresh view tree and a fresh holder.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class EmptyStateDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoPayment;

  @NonNull
  public final TextView txvDescriptionEmptyStateDownloads;

  @NonNull
  public final TextView txvTitleEmptyStateDownloads;

  private EmptyStateDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoPayment,
      @NonNull TextView txvDescriptionEmptyStateDownloads,
      @NonNull TextView txvTitleEmptyStateDownloads) {
    this.rootView = rootView;
    this.btnGoPayment = btnGoPayment;
    this.txvDescriptionEmptyStateDownloads = txvDescriptionEmptyStateDownloads;
    this.txvTitleEmptyStateDownloads = txvTitleEmptyStateDownloads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the caller must place
    // getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateDownloadsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed check share one exit. A successful pass never reaches
    // the code after the block because it returns from inside.
    missingId: {
      id = R.id.btn_go_payment;
      MaterialButton btnGoPayment = rootView.findViewById(id);
      if (btnGoPayment == null) {
        break missingId;
      }

      id = R.id.txv_description_empty_state_downloads;
      TextView txvDescriptionEmptyStateDownloads = rootView.findViewById(id);
      if (txvDescriptionEmptyStateDownloads == null) {
        break missingId;
      }

      id = R.id.txv_title_empty_state_downloads;
      TextView txvTitleEmptyStateDownloads = rootView.findViewById(id);
      if (txvTitleEmptyStateDownloads == null) {
        break missingId;
      }

      // The cast to LinearLayout ties this holder to a layout whose root is a LinearLayout.
      return new EmptyStateDownloadsBinding((LinearLayout) rootView, btnGoPayment,
          txvDescriptionEmptyStateDownloads, txvTitleEmptyStateDownloads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
