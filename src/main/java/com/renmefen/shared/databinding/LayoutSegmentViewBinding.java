/*
 * Exposes the three views of a layout_segment_view tree, namely back, front and max progress
 * views, together with its ConstraintLayout root. inflate builds the tree unattached and adds it
 * to a parent only on request, then calls bind. bind finds the three children by id and takes
 * clContainerStoryProgressBar straight from the root. That field and getRoot therefore return the
 * same object.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

/**
 * View binding for layout {@code layout_segment_view}.
 */
public final class LayoutSegmentViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootParameters;

  @NonNull
  public final View backProgress;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clContainerStoryProgressBar;

  @NonNull
  public final View frontProgress;

  @NonNull
  public final View maxProgress;

  private LayoutSegmentViewBinding(@NonNull ConstraintLayout rootParameters,
      @NonNull View backProgress, @NonNull ConstraintLayout clContainerStoryProgressBar,
      @NonNull View frontProgress, @NonNull View maxProgress) {
    this.rootParameters = rootParameters;
    this.backProgress = backProgress;
    this.clContainerStoryProgressBar = clContainerStoryProgressBar;
    this.frontProgress = frontProgress;
    this.maxProgress = maxProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootParameters;
  }

  @NonNull
  public static LayoutSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, after inflation has already run.
    View root = inflater.inflate(R.layout.layout_segment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.back_progress;
      View backProgress = ViewBindings.findChildViewById(rootView, id);
      if (backProgress == null) {
        break missingId;
      }

      // Placed after the back_progress check, so a missing back_progress is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout clContainerStoryProgressBar = (ConstraintLayout) rootView;

      id = R.id.front_progress;
      View frontProgress = ViewBindings.findChildViewById(rootView, id);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.max_progress;
      View maxProgress = ViewBindings.findChildViewById(rootView, id);
      if (maxProgress == null) {
        break missingId;
      }

      // Both constructor arguments here are the same root view, once as the root and once as
      // clContainerStoryProgressBar.
      return new LayoutSegmentViewBinding((ConstraintLayout) rootView, backProgress,
          clContainerStoryProgressBar, frontProgress, maxProgress);
    }
    // Example: a root missing front_progress and max_progress reports front_progress, the first to
    // fail in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
