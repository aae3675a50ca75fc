/*
 * Binds the views of the fragment_certificates layout, whose root is a RelativeLayout, to final
 * typed fields. inflate builds the root and forwards it to bind. bind requires every listed id to
 * exist under that root, and the first missing one stops construction with an exception that names
 * it. Callers use getRoot to place the tree and use the fields to reach its views.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentCertificatesBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the given root to that class when
   * building the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateCertificates;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateCertificates;

  @NonNull
  public final ProgressBar pbLoadingCertificates;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final TextView txvTitleCertificates;

  private FragmentCertificatesBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateView emptyStateCertificates,
      @NonNull LinearLayout linearLayoutEmptyStateCertificates,
      @NonNull ProgressBar pbLoadingCertificates, @NonNull RecyclerView rvCertificates,
      @NonNull TextView txvTitleCertificates) {
    this.rootView = rootView;
    this.emptyStateCertificates = emptyStateCertificates;
    this.linearLayoutEmptyStateCertificates = linearLayoutEmptyStateCertificates;
    this.pbLoadingCertificates = pbLoadingCertificates;
    this.rvCertificates = rvCertificates;
    this.txvTitleCertificates = txvTitleCertificates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it, so container layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point; the view is added to it
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A view under this id that is not an EmptyStateView throws ClassCastException at this
      // assignment instead of the missing-view error.
      id = R.id.empty_state_certificates;
      EmptyStateView emptyStateCertificates = rootView.findViewById(id);
      if (emptyStateCertificates == null) {
        break missingId;
      }

      // Checks run in this order, and id is assigned before each lookup so the break leaves the
      // failing id in place.
      id = R.id.linearLayout_empty_state_certificates;
      LinearLayout linearLayoutEmptyStateCertificates = rootView.findViewById(id);
      if (linearLayoutEmptyStateCertificates == null) {
        break missingId;
      }

      id = R.id.pb_loading_certificates;
      ProgressBar pbLoadingCertificates = rootView.findViewById(id);
      if (pbLoadingCertificates == null) {
        break missingId;
      }

      id = R.id.rv_certificates;
      RecyclerView rvCertificates = rootView.findViewById(id);
      if (rvCertificates == null) {
        break missingId;
      }

      id = R.id.txv_title_certificates;
      TextView txvTitleCertificates = rootView.findViewById(id);
      if (txvTitleCertificates == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast here throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentCertificatesBinding((RelativeLayout) rootView, emptyStateCertificates,
          linearLayoutEmptyStateCertificates, pbLoadingCertificates, rvCertificates,
          txvTitleCertificates);
    }
    // If both pb_loading_certificates and rv_certificates are absent, only pb_loading_certificates
    // is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
