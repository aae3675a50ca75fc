/*
 * Gives typed, final references to six views of the activity_explorer_blog layout, so callers
 * reach them as fields instead of by id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every id in a fixed order and constructs the object only
 * when all six are found; otherwise it throws, naming the first id it could not find. The layout
 * root must be a ConstraintLayout because bind casts it.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.explorer.R;

public final class ActivityExplorerBlogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blogs;

  @NonNull
  public final RecyclerView featuredBlogs;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nestedScrollContentBlog;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wrapperBlogLists;

  private ActivityExplorerBlogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView blogs,
      @NonNull RecyclerView featuredBlogs, @NonNull ProgressBar loading,
      @NonNull NestedScrollView nestedScrollContentBlog, @NonNull Toolbar toolbar,
      @NonNull LinearLayout wrapperBlogLists) {
    this.rootView = rootView;
    this.blogs = blogs;
    this.featuredBlogs = featuredBlogs;
    this.loading = loading;
    this.nestedScrollContentBlog = nestedScrollContentBlog;
    this.toolbar = toolbar;
    this.wrapperBlogLists = wrapperBlogLists;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorerBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached, so the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorerBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than the parent.
    // Attaching happens in the next step, which is why a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_explorer_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorerBlogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. If
    // only featured_blogs is absent, the blogs lookup passes first and id equals
    // R.id.featured_blogs when the block exits.
    missingId: {
      id = R.id.blogs;
      RecyclerView blogs = ViewBindings.findChildViewById(rootView, id);
      if (blogs == null) {
        break missingId;
      }

      id = R.id.featured_blogs;
      RecyclerView featuredBlogs = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogs == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nested_scroll_content_blog;
      NestedScrollView nestedScrollContentBlog = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContentBlog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrapper_blog_lists;
      LinearLayout wrapperBlogLists = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBlogLists == null) {
        break missingId;
      }

      // If every child is found but the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityExplorerBlogBinding((ConstraintLayout) rootView, blogs, featuredBlogs,
          loading, nestedScrollContentBlog, toolbar, wrapperBlogLists);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
