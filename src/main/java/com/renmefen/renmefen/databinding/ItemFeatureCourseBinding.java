/*
 * Holds typed references to a feature-course card: a LinearLayout root with an image, a tag
 * container, a tag text and a title. inflate builds the item_feature_course layout and passes its
 * root to bind. bind finds each child by id and either returns a filled binding or throws at the
 * first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemFeatureCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFeatureCourse;

  @NonNull
  public final LinearLayout lyTagFeatureCourse;

  @NonNull
  public final TextView txvTagCourse;

  @NonNull
  public final TextView txvTitleFeatureCourse;

  /**
   * This constructor is reached only from bind, once all four lookups have succeeded.
   */
  private ItemFeatureCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFeatureCourse, @NonNull LinearLayout lyTagFeatureCourse,
      @NonNull TextView txvTagCourse, @NonNull TextView txvTitleFeatureCourse) {
    this.rootView = rootView;
    this.imgFeatureCourse = imgFeatureCourse;
    this.lyTagFeatureCourse = lyTagFeatureCourse;
    this.txvTagCourse = txvTagCourse;
    this.txvTitleFeatureCourse = txvTitleFeatureCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the inflated view is not attached and gets no parent-built
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the card itself. Attachment, when asked for, is
    // done by addView on the next lines, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_feature_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the throw below, so at most one id is ever
    // reported.
    missingId: {
      id = R.id.img_feature_course;
      ImageView imgFeatureCourse = rootView.findViewById(id);
      if (imgFeatureCourse == null) {
        break missingId;
      }

      id = R.id.ly_tag_feature_course;
      LinearLayout lyTagFeatureCourse = rootView.findViewById(id);
      if (lyTagFeatureCourse == null) {
        break missingId;
      }

      // The same id name is used by the explorer list row. A lookup here only searches under this
      // card's root, so the two layouts do not interfere.
      id = R.id.txv_tag_course;
      TextView txvTagCourse = rootView.findViewById(id);
      if (txvTagCourse == null) {
        break missingId;
      }

      id = R.id.txv_title_feature_course;
      TextView txvTitleFeatureCourse = rootView.findViewById(id);
      if (txvTitleFeatureCourse == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if item_feature_course has a root element other
      // than LinearLayout.
      return new ItemFeatureCourseBinding((LinearLayout) rootView, imgFeatureCourse,
          lyTagFeatureCourse, txvTagCourse, txvTitleFeatureCourse);
    }
    // id holds the failing lookup's id, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
