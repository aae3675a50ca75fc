/*
 * Binds a dialog of options for a downloaded item: three option rows typed as LinearLayout for
 * going to the course, removing and sharing, along with three icons, three titles and a view2.
 * Either inflate overload builds R.layout.fragment_dialog_downloaded_item and hands it to bind,
 * which requires all ten children before building the object. Rows, icons and titles are separate
 * fields, so each can be reached directly without searching inside a row.
 */
package com.renmefen.downloads.databinding;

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

import com.renmefen.downloads.R;

public final class FragmentDialogDownloadedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goToCourseTitle;

  @NonNull
  public final ImageView iconGotToCourse;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final LinearLayout optionGoToCourse;

  @NonNull
  public final LinearLayout optionRemove;

  @NonNull
  public final LinearLayout optionShare;

  @NonNull
  public final TextView removeTextTitle;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final View view2;

  /**
   * The root and ten views arrive in the order bind passes them. The parameter order, not the
   * lookup order, decides which field each view lands in, so both lists must stay in step when a
   * view is added.
   */
  private FragmentDialogDownloadedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goToCourseTitle, @NonNull ImageView iconGotToCourse,
      @NonNull ImageView iconRemove, @NonNull ImageView iconShare,
      @NonNull LinearLayout optionGoToCourse, @NonNull LinearLayout optionRemove,
      @NonNull LinearLayout optionShare, @NonNull TextView removeTextTitle,
      @NonNull TextView shareTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.goToCourseTitle = goToCourseTitle;
    this.iconGotToCourse = iconGotToCourse;
    this.iconRemove = iconRemove;
    this.iconShare = iconShare;
    this.optionGoToCourse = optionGoToCourse;
    this.optionRemove = optionRemove;
    this.optionShare = optionShare;
    this.removeTextTitle = removeTextTitle;
    this.shareTitle = shareTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned root as the layout's own
    // ConstraintLayout, which the cast in bind depends on. With attach true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_dialog_downloaded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDownloadedItemBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in alphabetical order of id, from go_to_course_title to view2. For
    // example, if all three option rows are absent, the error names option_go_to_course, the first
    // null reached.
    missingId: {
      id = R.id.go_to_course_title;
      TextView goToCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (goToCourseTitle == null) {
        break missingId;
      }

      id = R.id.icon_got_to_course;
      ImageView iconGotToCourse = ViewBindings.findChildViewById(rootView, id);
      if (iconGotToCourse == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.option_go_to_course;
      LinearLayout optionGoToCourse = ViewBindings.findChildViewById(rootView, id);
      if (optionGoToCourse == null) {
        break missingId;
      }

      id = R.id.option_remove;
      LinearLayout optionRemove = ViewBindings.findChildViewById(rootView, id);
      if (optionRemove == null) {
        break missingId;
      }

      id = R.id.option_share;
      LinearLayout optionShare = ViewBindings.findChildViewById(rootView, id);
      if (optionShare == null) {
        break missingId;
      }

      id = R.id.remove_text_title;
      TextView removeTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeTextTitle == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // Read as a plain View, so it matches whatever widget carries that id.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentDialogDownloadedItemBinding((ConstraintLayout) rootView, goToCourseTitle,
          iconGotToCourse, iconRemove, iconShare, optionGoToCourse, optionRemove, optionShare,
          removeTextTitle, shareTitle, view2);
    }
    // This line runs only when the block was left early. If getResourceName cannot find the id, it
    // throws Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
