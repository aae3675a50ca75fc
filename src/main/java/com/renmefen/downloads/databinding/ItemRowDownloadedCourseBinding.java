/*
 * Binds the views of the item_row_downloaded_course layout to typed fields: a checkbox, two
 * images, four text views and the root. The inflate overloads create the layout and pass it to
 * bind, which can also wrap a view that was inflated earlier. bind looks up the seven children in
 * a fixed order and builds an instance only when all are found. On the first miss it throws an
 * exception naming that child, so every field of a returned binding is non-null.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class ItemRowDownloadedCourseBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot. None of the public fields refers to
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageView imgLogoCourse;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final TextView tvClassesAmount;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDividing;

  @NonNull
  public final TextView tvStatus;

  private ItemRowDownloadedCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelected, @NonNull ImageView imgLogoCourse, @NonNull ImageView imgRow,
      @NonNull TextView tvClassesAmount, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvDividing, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.imgLogoCourse = imgLogoCourse;
    this.imgRow = imgRow;
    this.tvClassesAmount = tvClassesAmount;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDividing = tvDividing;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the caller decides where and when the row is
   * added.
   */
  @NonNull
  public static ItemRowDownloadedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, and addView is then called by hand, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRowDownloadedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_downloaded_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowDownloadedCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either yields a non-null view or breaks to the error path, so the constructor
    // call below is reached only with all seven views in hand.
    missingId: {
      // Each lookup first writes its id into the shared variable that the error path reads.
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.img_logo_course;
      ImageView imgLogoCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoCourse == null) {
        break missingId;
      }

      id = R.id.img_row;
      ImageView imgRow = ViewBindings.findChildViewById(rootView, id);
      if (imgRow == null) {
        break missingId;
      }

      // The tv_classes_amount id is also used in the classes row layout, and this binding resolves
      // it only within its own root.
      id = R.id.tv_classes_amount;
      TextView tvClassesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesAmount == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_dividing;
      TextView tvDividing = ViewBindings.findChildViewById(rootView, id);
      if (tvDividing == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new ItemRowDownloadedCourseBinding((ConstraintLayout) rootView, cbSelected,
          imgLogoCourse, imgRow, tvClassesAmount, tvCourseTitle, tvDividing, tvStatus);
    }
    // Because the lookups stop at the first miss, only one id is reported. If cb_selected and
    // tv_status were both missing, the message would name only cb_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
