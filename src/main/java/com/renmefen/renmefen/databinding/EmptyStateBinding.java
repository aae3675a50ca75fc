/*
 * Holds the empty_state layout's LinearLayout root, an image and a message text as typed fields.
 * Callers inflate the layout, optionally attaching it to a parent, or bind an existing root. In
 * both cases bind performs the lookups once, so later access to imageView or txvMessageEmptyState
 * costs no further search.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txvMessageEmptyState;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView txvMessageEmptyState) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txvMessageEmptyState = txvMessageEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so the returned view is the layout root. When
    // attachToParent is true, it is added afterwards with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txv_message_empty_state;
      TextView txvMessageEmptyState = rootView.findViewById(id);
      if (txvMessageEmptyState == null) {
        break missingId;
      }

      return new EmptyStateBinding((LinearLayout) rootView, imageView, txvMessageEmptyState);
    }
    // Reached only when a lookup returned null. The exception message carries the resource name,
    // for example the txv_message_empty_state entry when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
