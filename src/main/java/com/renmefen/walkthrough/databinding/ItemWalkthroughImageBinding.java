/*
 * Binds the item_walkthrough_image layout, which holds a title, a description and an image under a
 * ConstraintLayout root. Callers either inflate a fresh tree or pass an existing root to bind.
 * Both paths end in bind, which returns a binding holding the three views or throws naming the
 * first one it could not find.
 */
package com.renmefen.walkthrough.databinding;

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

import com.renmefen.walkthrough.R;

public final class ItemWalkthroughImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView walkthroughDescription;

  @NonNull
  public final ImageView walkthroughImage;

  @NonNull
  public final TextView walkthroughTitle;

  /**
   * Private, so every instance first passes through the null checks in bind.
   */
  private ItemWalkthroughImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView walkthroughDescription, @NonNull ImageView walkthroughImage,
      @NonNull TextView walkthroughTitle) {
    this.rootView = rootView;
    this.walkthroughDescription = walkthroughDescription;
    this.walkthroughImage = walkthroughImage;
    this.walkthroughTitle = walkthroughTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkthroughImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkthroughImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it for the root's layout parameters without
    // attaching; attaching is done only by addView below.
    View root = inflater.inflate(R.layout.item_walkthrough_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkthroughImageBinding bind(@NonNull View rootView) {
    // Lookups run in the order description, image, title, and id keeps whichever was tried last,
    // so a missing image reports walkthrough_image even when the title is missing too.
    int id;
    missingId: {
      id = R.id.walkthrough_description;
      TextView walkthroughDescription = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughDescription == null) {
        break missingId;
      }

      id = R.id.walkthrough_image;
      ImageView walkthroughImage = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughImage == null) {
        break missingId;
      }

      id = R.id.walkthrough_title;
      TextView walkthroughTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // NullPointerException below.
      return new ItemWalkthroughImageBinding((ConstraintLayout) rootView, walkthroughDescription,
          walkthroughImage, walkthroughTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
