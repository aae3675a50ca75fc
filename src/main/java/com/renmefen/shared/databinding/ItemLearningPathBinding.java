/*
 * Wraps the item_learning_path layout in a holder with eleven typed child references plus its
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind, which
 * checks each child in a fixed order. bind either returns a fully populated holder or throws, so
 * no instance carries a null view field. Callers may also call bind directly on a view already
 * inflated from a matching layout.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemLearningPathBinding implements ViewBinding {
  /**
   * The inflated root, held privately and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToPaths;

  @NonNull
  public final ImageView badgeSchool;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView iconAdded;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView infoProgress;

  @NonNull
  public final TextView labelSchool;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wrapperIcons;

  @NonNull
  public final ConstraintLayout wrapperInfo;

  private ItemLearningPathBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addToPaths,
      @NonNull ImageView badgeSchool, @NonNull ImageView iconAdd, @NonNull ImageView iconAdded,
      @NonNull ConstraintLayout info, @NonNull TextView infoProgress,
      @NonNull TextView labelSchool, @NonNull ProgressBar progress, @NonNull TextView title,
      @NonNull LinearLayout wrapperIcons, @NonNull ConstraintLayout wrapperInfo) {
    this.rootView = rootView;
    this.addToPaths = addToPaths;
    this.badgeSchool = badgeSchool;
    this.iconAdd = iconAdd;
    this.iconAdded = iconAdded;
    this.info = info;
    this.infoProgress = infoProgress;
    this.labelSchool = labelSchool;
    this.progress = progress;
    this.title = title;
    this.wrapperIcons = wrapperIcons;
    this.wrapperInfo = wrapperInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; with no parent, LayoutInflater drops the root's
    // layout_* attributes, so the caller must supply layout params if it adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout params; attaching happens
    // on the next lines, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, and only the first absent id is reported: if both icon_add
    // and title are missing, the error names icon_add.
    missingId: {
      id = R.id.add_to_paths;
      TextView addToPaths = ViewBindings.findChildViewById(rootView, id);
      if (addToPaths == null) {
        break missingId;
      }

      id = R.id.badge_school;
      ImageView badgeSchool = ViewBindings.findChildViewById(rootView, id);
      if (badgeSchool == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.icon_added;
      ImageView iconAdded = ViewBindings.findChildViewById(rootView, id);
      if (iconAdded == null) {
        break missingId;
      }

      id = R.id.info;
      // The generic result is checked against the declared type on assignment, so a view with this
      // id but another class throws ClassCastException here instead of yielding null.
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_progress;
      TextView infoProgress = ViewBindings.findChildViewById(rootView, id);
      if (infoProgress == null) {
        break missingId;
      }

      id = R.id.label_school;
      TextView labelSchool = ViewBindings.findChildViewById(rootView, id);
      if (labelSchool == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper_icons;
      LinearLayout wrapperIcons = ViewBindings.findChildViewById(rootView, id);
      if (wrapperIcons == null) {
        break missingId;
      }

      id = R.id.wrapper_info;
      ConstraintLayout wrapperInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrapperInfo == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root of another class raises
      // ClassCastException at this point.
      return new ItemLearningPathBinding((ConstraintLayout) rootView, addToPaths, badgeSchool,
          iconAdd, iconAdded, info, infoProgress, labelSchool, progress, title, wrapperIcons,
          wrapperInfo);
    }
    // This line is reached only through a break, so id always holds the failing constant.
    // getResourceName turns it into its package:type/entry name; for a missing progress bar the
    // message ends in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
