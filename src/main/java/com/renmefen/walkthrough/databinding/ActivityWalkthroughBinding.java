/*
 * Wraps the activity_walkthrough layout, whose ConstraintLayout root holds a FrameLayout
 * container, and exposes that container as a field. inflate builds the tree, optionally attaches
 * it to a parent, and passes the root to bind. bind throws a NullPointerException naming the id
 * when the container is absent.
 */
package com.renmefen.walkthrough.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.walkthrough.R;

public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerWalkthrough;

  private ActivityWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerWalkthrough) {
    this.rootView = rootView;
    this.containerWalkthrough = containerWalkthrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attachment happens only in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // There is only one lookup, so on failure id always holds R.id.container_walkthrough.
    int id;
    missingId: {
      id = R.id.container_walkthrough;
      FrameLayout containerWalkthrough = ViewBindings.findChildViewById(rootView, id);
      if (containerWalkthrough == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException instead
      // of the NullPointerException below.
      return new ActivityWalkthroughBinding((ConstraintLayout) rootView, containerWalkthrough);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
