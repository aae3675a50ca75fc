/*
 * Holds typed references to the views of one inflated explorer-list row: a ConstraintLayout root
 * plus eight children found by id. Both inflate overloads end in bind. bind looks up each child
 * under the given root and then either builds the binding or throws an exception naming the first
 * id it could not find. Fields are final and are set once, so a binding keeps pointing at the same
 * views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

/**
 * Only the static inflate and bind methods can create an instance, because the constructor is
 * private.
 */
public final class ItemExplorerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddCourseOrLearningpathFromExplorer;

  @NonNull
  public final ImageView imgBadgeItem;

  @NonNull
  public final LinearLayout lyTagCourse;

  @NonNull
  public final LinearLayout lyTagNewCourse;

  @NonNull
  public final TextView txvTagCourse;

  @NonNull
  public final TextView txvTagNewCourse;

  @NonNull
  public final TextView txvTitleItem;

  @NonNull
  public final View viewLineSeparator;

  /**
   * The only caller is bind, and it reaches this constructor only after every lookup has returned
   * a non-null view.
   */
  private ItemExplorerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddCourseOrLearningpathFromExplorer, @NonNull ImageView imgBadgeItem,
      @NonNull LinearLayout lyTagCourse, @NonNull LinearLayout lyTagNewCourse,
      @NonNull TextView txvTagCourse, @NonNull TextView txvTagNewCourse,
      @NonNull TextView txvTitleItem, @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.imgAddCourseOrLearningpathFromExplorer = imgAddCourseOrLearningpathFromExplorer;
    this.imgBadgeItem = imgBadgeItem;
    this.lyTagCourse = lyTagCourse;
    this.lyTagNewCourse = lyTagNewCourse;
    this.txvTagCourse = txvTagCourse;
    this.txvTagNewCourse = txvTagNewCourse;
    this.txvTitleItem = txvTitleItem;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the row's
    // root layout width, height and margins are ignored until the row is added somewhere with its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent only supplies
    // layout params, and the view is added by hand below. This way bind receives the row root
    // rather than the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_explorer_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, and id
    // still holds the lookup that came back null.
    missingId: {
      id = R.id.img_add_course_or_learningpath_from_explorer;
      ImageView imgAddCourseOrLearningpathFromExplorer = rootView.findViewById(id);
      if (imgAddCourseOrLearningpathFromExplorer == null) {
        break missingId;
      }

      id = R.id.img_badge_item;
      ImageView imgBadgeItem = rootView.findViewById(id);
      if (imgBadgeItem == null) {
        break missingId;
      }

      id = R.id.ly_tag_course;
      LinearLayout lyTagCourse = rootView.findViewById(id);
      if (lyTagCourse == null) {
        break missingId;
      }

      id = R.id.ly_tag_new_course;
      LinearLayout lyTagNewCourse = rootView.findViewById(id);
      if (lyTagNewCourse == null) {
        break missingId;
      }

      id = R.id.txv_tag_course;
      TextView txvTagCourse = rootView.findViewById(id);
      if (txvTagCourse == null) {
        break missingId;
      }

      id = R.id.txv_tag_new_course;
      TextView txvTagNewCourse = rootView.findViewById(id);
      if (txvTagNewCourse == null) {
        break missingId;
      }

      id = R.id.txv_title_item;
      TextView txvTitleItem = rootView.findViewById(id);
      if (txvTitleItem == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here, after all children were found.
      return new ItemExplorerListBinding((ConstraintLayout) rootView,
          imgAddCourseOrLearningpathFromExplorer, imgBadgeItem, lyTagCourse, lyTagNewCourse,
          txvTagCourse, txvTagNewCourse, txvTitleItem, viewLineSeparator);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // img_badge_item gives a message ending in the package name followed by :id/img_badge_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
