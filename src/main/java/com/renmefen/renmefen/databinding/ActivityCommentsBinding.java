/*
 * Binds the comment layout, rooted at a RelativeLayout: a save button, a comment EditText, a close
 * icon, a progress bar, title texts and two plain Views. Both inflate overloads build
 * R.layout.activity_comments and hand the tree to bind. bind checks the ten children one by one in
 * a fixed order and throws at the first id it cannot find, so a returned binding has every field
 * set. bind also accepts a tree inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class ActivityCommentsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; callers attach this, not a child, as the content
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSaveComment;

  @NonNull
  public final EditText edtCreateComment;

  @NonNull
  public final ImageView imgIconClose;

  @NonNull
  public final LinearLayout linearLayoutCategoryCourse;

  @NonNull
  public final ProgressBar progressBarSaveComment;

  /**
   * Typed as ConstraintLayout, so only layout and View methods are available on it, not Toolbar
   * ones.
   */
  @NonNull
  public final ConstraintLayout toolbarComments;

  @NonNull
  public final TextView txvNameCourse;

  @NonNull
  public final TextView txvTitleComment;

  /**
   * Declared as plain View, so any view class in the layout with this id satisfies the lookup
   * without a type check.
   */
  @NonNull
  public final View viewCategoryCourse;

  /**
   * Also a plain View, matched by id alone; only a missing id can make bind fail here.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Private: the only route to an instance is bind, which has already rejected any null child.
   */
  private ActivityCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveComment, @NonNull EditText edtCreateComment,
      @NonNull ImageView imgIconClose, @NonNull LinearLayout linearLayoutCategoryCourse,
      @NonNull ProgressBar progressBarSaveComment, @NonNull ConstraintLayout toolbarComments,
      @NonNull TextView txvNameCourse, @NonNull TextView txvTitleComment,
      @NonNull View viewCategoryCourse, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.btnSaveComment = btnSaveComment;
    this.edtCreateComment = edtCreateComment;
    this.imgIconClose = imgIconClose;
    this.linearLayoutCategoryCourse = linearLayoutCategoryCourse;
    this.progressBarSaveComment = progressBarSaveComment;
    this.toolbarComments = toolbarComments;
    this.txvNameCourse = txvNameCourse;
    this.txvTitleComment = txvTitleComment;
    this.viewCategoryCourse = viewCategoryCourse;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root keeps only its own layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the layout params and
    // addView attaches the root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // The lookups follow declaration order, and id keeps the last one tried. For example, if
    // progress_bar_save_comment is missing, the first four views bind and the exception reports
    // progress_bar_save_comment.
    missingId: {
      id = R.id.btn_save_comment;
      // Because findViewById is generic, a view with this id that is not a MaterialButton throws
      // ClassCastException here rather than being treated as missing.
      MaterialButton btnSaveComment = rootView.findViewById(id);
      if (btnSaveComment == null) {
        break missingId;
      }

      id = R.id.edt_create_comment;
      EditText edtCreateComment = rootView.findViewById(id);
      if (edtCreateComment == null) {
        break missingId;
      }

      id = R.id.img_icon_close;
      ImageView imgIconClose = rootView.findViewById(id);
      if (imgIconClose == null) {
        break missingId;
      }

      id = R.id.linear_layout_category_course;
      LinearLayout linearLayoutCategoryCourse = rootView.findViewById(id);
      if (linearLayoutCategoryCourse == null) {
        break missingId;
      }

      id = R.id.progress_bar_save_comment;
      ProgressBar progressBarSaveComment = rootView.findViewById(id);
      if (progressBarSaveComment == null) {
        break missingId;
      }

      id = R.id.toolbar_comments;
      ConstraintLayout toolbarComments = rootView.findViewById(id);
      if (toolbarComments == null) {
        break missingId;
      }

      id = R.id.txv_name_course;
      TextView txvNameCourse = rootView.findViewById(id);
      if (txvNameCourse == null) {
        break missingId;
      }

      id = R.id.txv_title_comment;
      TextView txvTitleComment = rootView.findViewById(id);
      if (txvTitleComment == null) {
        break missingId;
      }

      id = R.id.view_category_course;
      View viewCategoryCourse = rootView.findViewById(id);
      if (viewCategoryCourse == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new ActivityCommentsBinding((RelativeLayout) rootView, btnSaveComment, edtCreateComment,
          imgIconClose, linearLayoutCategoryCourse, progressBarSaveComment, toolbarComments,
          txvNameCourse, txvTitleComment, viewCategoryCourse, viewLineBottom);
    }
    // Reached only through a break, with id still set to the view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
