/*
 * Binds the item_project layout: the inflate overloads build the view tree, and bind resolves an
 * image and two text views inside it. bind wraps them with the ConstraintLayout root in an
 * immutable holder, or throws when a child is absent.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageProjectImage;

  @NonNull
  public final AppCompatTextView tvDetailProject;

  @NonNull
  public final AppCompatTextView tvProjectTitle;

  private ItemProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageProjectImage, @NonNull AppCompatTextView tvDetailProject,
      @NonNull AppCompatTextView tvProjectTitle) {
    this.rootView = rootView;
    this.imageProjectImage = imageProjectImage;
    this.tvDetailProject = tvDetailProject;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only lends layout params; a true attachToParent
    // then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup below sets id before searching, so a break leaves the exact missing id for the
    // message.
    missingId: {
      id = R.id.image_project_image;
      AppCompatImageView imageProjectImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProjectImage == null) {
        break missingId;
      }

      id = R.id.tv_detail_project;
      // Assigning the generic result to AppCompatTextView checks the class, so a plain view with
      // this id would throw ClassCastException.
      AppCompatTextView tvDetailProject = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProject == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      AppCompatTextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The root cast comes after all three lookups; a different root class fails here.
      return new ItemProjectBinding((ConstraintLayout) rootView, imageProjectImage, tvDetailProject,
          tvProjectTitle);
    }
    // For a missing title view the message ends in id/tv_project_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
