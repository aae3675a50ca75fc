/*
 * Binds the fragment_certificates layout, which holds a RecyclerView, a ProgressBar, an
 * EmptyPatternView from the custom_ui package, a header TextView, an ImageView and a nested
 * ConstraintLayout. inflate creates the tree and defers to bind. bind looks up the six ids in a
 * fixed order, stops at the first missing one and throws; otherwise it passes every view to the
 * private constructor. The root's type is not checked by any lookup, only by the cast in bind.
 */
package com.renmefen.certificates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.certificates.R;
import com.renmefen.custom_ui.EmptyPatternView;

public final class FragmentCertificatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A child ConstraintLayout found by id, separate from the private root view returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutToolbarContributionsModal;

  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar pbLoadingCertificates;

  @NonNull
  public final RecyclerView rvCertificates;

  /**
   * Private: only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentCertificatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout constraintLayoutToolbarContributionsModal,
      @NonNull EmptyPatternView emptyPatternView, @NonNull TextView header,
      @NonNull ProgressBar pbLoadingCertificates, @NonNull RecyclerView rvCertificates) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.constraintLayoutToolbarContributionsModal = constraintLayoutToolbarContributionsModal;
    this.emptyPatternView = emptyPatternView;
    this.header = header;
    this.pbLoadingCertificates = pbLoadingCertificates;
    this.rvCertificates = rvCertificates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent without attaching
    // it. The manual addView below runs only when attachToParent is true, and bind still receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null leaves id pointing at that view. For example,
    // in a layout without pb_loading_certificates, close_icon, the toolbar layout,
    // empty_pattern_view and header all resolve, then the fifth lookup breaks and the message
    // names pb_loading_certificates.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout_toolbar_contributions_modal;
      ConstraintLayout constraintLayoutToolbarContributionsModal = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbarContributionsModal == null) {
        break missingId;
      }

      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pb_loading_certificates;
      ProgressBar pbLoadingCertificates = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingCertificates == null) {
        break missingId;
      }

      id = R.id.rv_certificates;
      RecyclerView rvCertificates = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificates == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentCertificatesBinding((ConstraintLayout) rootView, closeIcon,
          constraintLayoutToolbarContributionsModal, emptyPatternView, header, pbLoadingCertificates,
          rvCertificates);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
