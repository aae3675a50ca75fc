/*
 * Binds the row layout for a related learning path: a ConstraintLayout root with a badge image, an
 * add icon, a school label, a title and the LinearLayout that wraps the info. Passing a parent to
 * the three-argument inflate with attachToParent false gives the root layout params from that
 * parent without adding it, the usual way to inflate a child for a container that attaches
 * children itself. bind requires all five children and stops at the first missing one.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.learning_paths.R;

public final class ItemLearningPathRelatedBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeLearningPath;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final TextView labelSchool;

  @NonNull
  public final TextView titleLearningPath;

  @NonNull
  public final LinearLayout wrapperInfoLearningPath;

  private ItemLearningPathRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeLearningPath, @NonNull ImageView iconAdd,
      @NonNull TextView labelSchool, @NonNull TextView titleLearningPath,
      @NonNull LinearLayout wrapperInfoLearningPath) {
    this.rootView = rootView;
    this.badgeLearningPath = badgeLearningPath;
    this.iconAdd = iconAdd;
    this.labelSchool = labelSchool;
    this.titleLearningPath = titleLearningPath;
    this.wrapperInfoLearningPath = wrapperInfoLearningPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated root is returned; when attachToParent is true the root is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_learning_path_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathRelatedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Five lookups run in a fixed order: badge, add icon, school label, title, wrapper. id is
    // overwritten before each, so on a break it holds the one that returned null, for example the
    // fourth, title_learning_path, when only that view is absent.
    missingId: {
      id = R.id.badge_learning_path;
      ImageView badgeLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (badgeLearningPath == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.label_school;
      TextView labelSchool = ViewBindings.findChildViewById(rootView, id);
      if (labelSchool == null) {
        break missingId;
      }

      id = R.id.title_learning_path;
      TextView titleLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (titleLearningPath == null) {
        break missingId;
      }

      id = R.id.wrapper_info_learning_path;
      LinearLayout wrapperInfoLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (wrapperInfoLearningPath == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemLearningPathRelatedBinding((ConstraintLayout) rootView, badgeLearningPath,
          iconAdd, labelSchool, titleLearningPath, wrapperInfoLearningPath);
    }
    // Converts the failing id to its package:id/name form so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
