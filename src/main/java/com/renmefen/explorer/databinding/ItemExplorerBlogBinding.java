/*
 * Binds the item_explorer_blog layout. inflate builds the view tree, bind looks up the eight child
 * views by id, and the private constructor stores them together with the root ConstraintLayout.
 * Once an instance exists, every field is non-null and callers read views directly, with no
 * further lookups.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.explorer.R;

public final class ItemExplorerBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView coverBlog;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView wrapperCoverBlog;

  private ItemExplorerBlogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView comment,
      @NonNull TextView comments, @NonNull ImageView coverBlog, @NonNull TextView createdBy,
      @NonNull ImageView heart, @NonNull TextView likes, @NonNull TextView title,
      @NonNull CardView wrapperCoverBlog) {
    this.rootView = rootView;
    this.comment = comment;
    this.comments = comments;
    this.coverBlog = coverBlog;
    this.createdBy = createdBy;
    this.heart = heart;
    this.likes = likes;
    this.title = title;
    this.wrapperCoverBlog = wrapperCoverBlog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorerBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorerBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; when attachToParent is true, the view is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_explorer_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorerBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order comment, comments, cover_blog, created_by, heart, likes,
    // title, wrapper_cover_blog. id always holds the view under test, so the first absent one is
    // named in the exception; a layout lacking both heart and title reports heart.
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.cover_blog;
      ImageView coverBlog = ViewBindings.findChildViewById(rootView, id);
      if (coverBlog == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper_cover_blog;
      CardView wrapperCoverBlog = ViewBindings.findChildViewById(rootView, id);
      if (wrapperCoverBlog == null) {
        break missingId;
      }

      // The cast assumes item_explorer_blog has a ConstraintLayout at its top; any other root type
      // fails with ClassCastException.
      return new ItemExplorerBlogBinding((ConstraintLayout) rootView, comment, comments, coverBlog,
          createdBy, heart, likes, title, wrapperCoverBlog);
    }
    // The int id is turned into its resource name so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
