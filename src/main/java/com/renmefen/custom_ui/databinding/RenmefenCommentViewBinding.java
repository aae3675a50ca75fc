/*
 * Binds the comment counter layout: an ImageView and a TextView inside a LinearLayout root.
 * inflate creates the tree from the comment layout and passes the root to bind. bind finds both
 * children by id and, if either is absent, throws with the resource name of the first id it could
 * not find.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

/**
 * Binding for a LinearLayout root; rootRenmefenCommentsView is the same object as the root.
 */
public final class RenmefenCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView countComment;

  @NonNull
  public final LinearLayout rootRenmefenCommentsView;

  private RenmefenCommentViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentIcon,
      @NonNull TextView countComment, @NonNull LinearLayout rootRenmefenCommentsView) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.countComment = countComment;
    this.rootRenmefenCommentsView = rootRenmefenCommentsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout parameters; the view is added by addView below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.renmefen_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenCommentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comment_icon;
      // This is looked up before count_comment, so if both are missing the error names
      // comment_icon.
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.count_comment;
      TextView countComment = ViewBindings.findChildViewById(rootView, id);
      if (countComment == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root that is not a
      // LinearLayout then throws ClassCastException.
      LinearLayout rootRenmefenCommentsView = (LinearLayout) rootView;

      return new RenmefenCommentViewBinding((LinearLayout) rootView, commentIcon, countComment,
          rootRenmefenCommentsView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
