/*
 * Wraps the item_course_details layout: an icon with a title and a description text inside a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds the three
 * children by id in a fixed order. If any is absent, bind throws a NullPointerException naming the
 * first missing view. Only rootView refers to the root.
 */
package com.renmefen.shared.databinding;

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

import com.renmefen.shared.R;

public final class ItemCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionCourseDetail;

  @NonNull
  public final ImageView iconCourseDetail;

  @NonNull
  public final TextView titleCourseDetail;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ItemCourseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionCourseDetail, @NonNull ImageView iconCourseDetail,
      @NonNull TextView titleCourseDetail) {
    this.rootView = rootView;
    this.descriptionCourseDetail = descriptionCourseDetail;
    this.iconCourseDetail = iconCourseDetail;
    this.titleCourseDetail = titleCourseDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so a given parent still sets layout parameters and the view
    // is attached once by addView.
    View root = inflater.inflate(R.layout.item_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go description, icon, title; the first null leaves the block with id naming that
    // view, so a missing icon is reported even if the title is missing too.
    missingId: {
      id = R.id.description_course_detail;
      TextView descriptionCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCourseDetail == null) {
        break missingId;
      }

      id = R.id.icon_course_detail;
      ImageView iconCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (iconCourseDetail == null) {
        break missingId;
      }

      id = R.id.title_course_detail;
      TextView titleCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleCourseDetail == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root throws ClassCastException after all
      // children were found.
      return new ItemCourseDetailsBinding((ConstraintLayout) rootView, descriptionCourseDetail,
          iconCourseDetail, titleCourseDetail);
    }
    // getResourceName renders the recorded id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
