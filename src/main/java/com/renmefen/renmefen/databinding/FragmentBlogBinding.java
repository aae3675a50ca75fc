/*
 * Exposes the views of the blog screen layout as final fields, including the app bar, two
 * RecyclerViews, a ProgressBar and an EmptyStateView. inflate creates R.layout.fragment_blog and
 * passes the root to bind, which looks up nine views by ID in turn and throws on the first one not
 * found. Unlike the other fields, constraintLayoutContainerBlog is not looked up: it is the root
 * itself, so it and getRoot return the same CoordinatorLayout.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentBlogBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the incoming view to CoordinatorLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarBlog;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarBlog;

  /**
   * Always refers to the same object as rootView, since bind fills both from the view it receives.
   */
  @NonNull
  public final CoordinatorLayout constraintLayoutContainerBlog;

  @NonNull
  public final EmptyStateView emptyStateBlog;

  @NonNull
  public final NestedScrollView nestedScrollContentBlog;

  @NonNull
  public final ProgressBar progressBarBlog;

  @NonNull
  public final RecyclerView rvBlogPosts;

  @NonNull
  public final RecyclerView rvFeatureBlogPosts;

  @NonNull
  public final Toolbar toolbarBlog;

  /**
   * Declared as a plain View, so a view of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineSeparator;

  private FragmentBlogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarBlog, @NonNull CollapsingToolbarLayout collapsingToolbarBlog,
      @NonNull CoordinatorLayout constraintLayoutContainerBlog,
      @NonNull EmptyStateView emptyStateBlog, @NonNull NestedScrollView nestedScrollContentBlog,
      @NonNull ProgressBar progressBarBlog, @NonNull RecyclerView rvBlogPosts,
      @NonNull RecyclerView rvFeatureBlogPosts, @NonNull Toolbar toolbarBlog,
      @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.appbarBlog = appbarBlog;
    this.collapsingToolbarBlog = collapsingToolbarBlog;
    this.constraintLayoutContainerBlog = constraintLayoutContainerBlog;
    this.emptyStateBlog = emptyStateBlog;
    this.nestedScrollContentBlog = nestedScrollContentBlog;
    this.progressBarBlog = progressBarBlog;
    this.rvBlogPosts = rvBlogPosts;
    this.rvFeatureBlogPosts = rvFeatureBlogPosts;
    this.toolbarBlog = toolbarBlog;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView would be called
   * on null.
   */
  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appbar_blog;
      AppBarLayout appbarBlog = rootView.findViewById(id);
      if (appbarBlog == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_blog;
      CollapsingToolbarLayout collapsingToolbarBlog = rootView.findViewById(id);
      if (collapsingToolbarBlog == null) {
        break missingId;
      }

      // The container takes the root directly with no lookup or null check, so it can never
      // trigger the missing-ID exception; if the root is not a CoordinatorLayout, the cast fails
      // instead.
      CoordinatorLayout constraintLayoutContainerBlog = (CoordinatorLayout) rootView;

      id = R.id.empty_state_blog;
      EmptyStateView emptyStateBlog = rootView.findViewById(id);
      if (emptyStateBlog == null) {
        break missingId;
      }

      id = R.id.nested_scroll_content_blog;
      NestedScrollView nestedScrollContentBlog = rootView.findViewById(id);
      if (nestedScrollContentBlog == null) {
        break missingId;
      }

      id = R.id.progress_bar_blog;
      ProgressBar progressBarBlog = rootView.findViewById(id);
      if (progressBarBlog == null) {
        break missingId;
      }

      id = R.id.rv_blog_posts;
      RecyclerView rvBlogPosts = rootView.findViewById(id);
      if (rvBlogPosts == null) {
        break missingId;
      }

      // rv_blog_posts and rv_feature_blog_posts are both RecyclerViews, so if the layout swapped
      // these two IDs, bind would still succeed, with each field holding the other list.
      id = R.id.rv_feature_blog_posts;
      RecyclerView rvFeatureBlogPosts = rootView.findViewById(id);
      if (rvFeatureBlogPosts == null) {
        break missingId;
      }

      id = R.id.toolbar_blog;
      Toolbar toolbarBlog = rootView.findViewById(id);
      if (toolbarBlog == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView is passed twice, once as the root
      // and once as the container.
      return new FragmentBlogBinding((CoordinatorLayout) rootView, appbarBlog, collapsingToolbarBlog,
          constraintLayoutContainerBlog, emptyStateBlog, nestedScrollContentBlog, progressBarBlog,
          rvBlogPosts, rvFeatureBlogPosts, toolbarBlog, viewLineSeparator);
    }
    // Example: if the layout lacks progress_bar_blog, the app bar, collapsing toolbar, empty state
    // and scroll view checks pass. The break then leaves id at R.id.progress_bar_blog, and that
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
