/*
 * Holds typed references to the views of the blog post layout: an app bar with a collapsing
 * toolbar, three floating action buttons, author and cover images, a scrolling area with a
 * WebView, and a progress container. inflate creates R.layout.fragment_blog_post and hands the
 * root to bind. bind resolves thirteen views by ID one after another and throws an exception
 * naming the first one missing. The coordinatorLayoutContainerBlogPost field is the root itself
 * rather than a looked-up child, so it and getRoot return the same object.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmefen.renmefen.R;

public final class FragmentBlogPostBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts whatever it receives to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainerBlogPost;

  /**
   * The three action buttons share one type, so only their IDs decide which field gets which
   * button.
   */
  @NonNull
  public final FloatingActionButton fabFavorite;

  @NonNull
  public final FloatingActionButton fabOptions;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView imgAvatarAuthor;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final NestedScrollView scrollViewContent;

  @NonNull
  public final Toolbar toolbarBlogPost;

  @NonNull
  public final TextView txvCreatedAt;

  @NonNull
  public final TextView txvUsernameAuthor;

  /**
   * Last view bind resolves; every other lookup must succeed before this one is reached.
   */
  @NonNull
  public final WebView webViewContent;

  private FragmentBlogPostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayoutContainerBlogPost,
      @NonNull FloatingActionButton fabFavorite, @NonNull FloatingActionButton fabOptions,
      @NonNull FloatingActionButton fabShare, @NonNull ImageView imgAvatarAuthor,
      @NonNull ImageView imgCover, @NonNull LinearLayout linearLayoutProgressBar,
      @NonNull NestedScrollView scrollViewContent, @NonNull Toolbar toolbarBlogPost,
      @NonNull TextView txvCreatedAt, @NonNull TextView txvUsernameAuthor,
      @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayoutContainerBlogPost = coordinatorLayoutContainerBlogPost;
    this.fabFavorite = fabFavorite;
    this.fabOptions = fabOptions;
    this.fabShare = fabShare;
    this.imgAvatarAuthor = imgAvatarAuthor;
    this.imgCover = imgCover;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.scrollViewContent = scrollViewContent;
    this.toolbarBlogPost = toolbarBlogPost;
    this.txvCreatedAt = txvCreatedAt;
    this.txvUsernameAuthor = txvUsernameAuthor;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. When attachToParent is true, the
    // root is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all thirteen IDs and has a CoordinatorLayout at its root,
   * whether or not it came from inflate.
   */
  @NonNull
  public static FragmentBlogPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores its ID in id before the search, so after a break the exception can name
      // exactly the view that was not found.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = com.renmefen.study.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // No lookup or null check for the container, as it is the root; it can never appear in the
      // missing-ID message.
      CoordinatorLayout coordinatorLayoutContainerBlogPost = (CoordinatorLayout) rootView;

      id = R.id.fab_favorite;
      FloatingActionButton fabFavorite = rootView.findViewById(id);
      if (fabFavorite == null) {
        break missingId;
      }

      id = R.id.fab_options;
      FloatingActionButton fabOptions = rootView.findViewById(id);
      if (fabOptions == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionButton fabShare = rootView.findViewById(id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.img_avatar_author;
      ImageView imgAvatarAuthor = rootView.findViewById(id);
      if (imgAvatarAuthor == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_bar;
      LinearLayout linearLayoutProgressBar = rootView.findViewById(id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view_content;
      NestedScrollView scrollViewContent = rootView.findViewById(id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.toolbar_blog_post;
      Toolbar toolbarBlogPost = rootView.findViewById(id);
      if (toolbarBlogPost == null) {
        break missingId;
      }

      id = R.id.txv_created_at;
      TextView txvCreatedAt = rootView.findViewById(id);
      if (txvCreatedAt == null) {
        break missingId;
      }

      id = R.id.txv_username_author;
      TextView txvUsernameAuthor = rootView.findViewById(id);
      if (txvUsernameAuthor == null) {
        break missingId;
      }

      id = R.id.web_view_content;
      WebView webViewContent = rootView.findViewById(id);
      if (webViewContent == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups returned views.
      return new FragmentBlogPostBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbar, coordinatorLayoutContainerBlogPost, fabFavorite, fabOptions, fabShare,
          imgAvatarAuthor, imgCover, linearLayoutProgressBar, scrollViewContent, toolbarBlogPost,
          txvCreatedAt, txvUsernameAuthor, webViewContent);
    }
    // Example: a layout without fab_share passes the first four lookups and breaks with id equal
    // to R.id.fab_share, so that resource name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
