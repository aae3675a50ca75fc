/*
 * Gives typed access to the empty learning-path item, an add image and a title under a
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to a parent, and
 * passes the new root to bind. bind fetches both views and throws, naming the first missing one.
 */
package com.renmefen.study.databinding;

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

import com.renmefen.study.R;

public final class ItemEmptyPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddLearningPath;

  @NonNull
  public final TextView title;

  private ItemEmptyPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddLearningPath, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgAddLearningPath = imgAddLearningPath;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens separately below, which is
    // why a null parent is accepted unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPathBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the title, so a layout missing both reports
    // img_add_learning_path, and the title's absence goes unreported.
    missingId: {
      id = R.id.img_add_learning_path;
      ImageView imgAddLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (imgAddLearningPath == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemEmptyPathBinding((ConstraintLayout) rootView, imgAddLearningPath, title);
    }
    // The leftover id is converted to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
