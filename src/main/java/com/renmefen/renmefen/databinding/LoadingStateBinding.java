/*
 * Binds the loading_state layout: a ConstraintLayout root holding a ProgressBar and a TextView.
 * Both inflate methods end in bind. bind finds the progress bar first and then the message text.
 * It constructs the binding only when both are found; otherwise it throws NullPointerException
 * naming the first id it could not find.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoadingState;

  @NonNull
  public final TextView txvMessageLoadingState;

  private LoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarLoadingState, @NonNull TextView txvMessageLoadingState) {
    this.rootView = rootView;
    this.progressBarLoadingState = progressBarLoadingState;
    this.txvMessageLoadingState = txvMessageLoadingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_state, parent, false);
    // Attaching is kept separate from inflation. When attachToParent is true, parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the progress bar is missing, the message text is never looked up, and the error names
      // progressBar_loading_state.
      id = R.id.progressBar_loading_state;
      ProgressBar progressBarLoadingState = rootView.findViewById(id);
      if (progressBarLoadingState == null) {
        break missingId;
      }

      id = R.id.txv_message_loading_state;
      TextView txvMessageLoadingState = rootView.findViewById(id);
      if (txvMessageLoadingState == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the two children were already checked for null.
      return new LoadingStateBinding((ConstraintLayout) rootView, progressBarLoadingState,
          txvMessageLoadingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name that getResourceName gives
    // for id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
