/*
 * Holds typed references into the item_list_course layout: a badge, an add icon, the course name,
 * a tag container with its text, an info wrapper and a divider. inflate builds the view tree and
 * delegates to bind, which resolves all seven children by id in a fixed order. The holder is
 * constructed only when every child is found; the first absent id becomes the text of a
 * NullPointerException.
 */
package com.renmefen.shared.databinding;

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

import com.renmefen.shared.R;

public final class ItemListCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  /**
   * Declared as plain View, so any widget class carrying the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final TextView nameCourse;

  @NonNull
  public final LinearLayout tagCourse;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final LinearLayout wrapperInfoCourse;

  private ItemListCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull View divider, @NonNull ImageView iconAdd, @NonNull TextView nameCourse,
      @NonNull LinearLayout tagCourse, @NonNull TextView textTag,
      @NonNull LinearLayout wrapperInfoCourse) {
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.iconAdd = iconAdd;
    this.nameCourse = nameCourse;
    this.tagCourse = tagCourse;
    this.textTag = textTag;
    this.wrapperInfoCourse = wrapperInfoCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only contributes layout params; the manual addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Break target: a failed lookup jumps past the return with id set to the constant that failed.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the root's children, not the root itself; if the root is not a
      // ViewGroup, it returns null at once, so badge would be the id reported.
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.name_course;
      TextView nameCourse = ViewBindings.findChildViewById(rootView, id);
      if (nameCourse == null) {
        break missingId;
      }

      id = R.id.tag_course;
      LinearLayout tagCourse = ViewBindings.findChildViewById(rootView, id);
      if (tagCourse == null) {
        break missingId;
      }

      id = R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.wrapper_info_course;
      LinearLayout wrapperInfoCourse = ViewBindings.findChildViewById(rootView, id);
      if (wrapperInfoCourse == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemListCourseBinding((ConstraintLayout) rootView, badge, divider, iconAdd,
          nameCourse, tagCourse, textTag, wrapperInfoCourse);
    }
    // Turns the failing int id back into its resource name for the message, e.g. a missing tag
    // container gives a name ending in id/tag_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
