/*
 * Binds the community screen layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_community, bind finds each required child by id, and the private constructor
 * stores the results so callers reach every view without further lookups. Control runs from
 * inflate to bind to the constructor, and bind is also public, so it can be called on a tree
 * inflated elsewhere. The binding only holds references to views owned by the hierarchy, so each
 * binding matches the one tree it was built from. A missing child stops construction with a
 * NullPointerException naming the first absent id.
 */
package com.renmefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.community.R;
import com.renmefen.custom_ui.EmptyPatternView;

/**
 * Implements ViewBinding so generic code can reach any binding's root through getRoot.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bestBlogsList;

  @NonNull
  public final AppCompatImageView buttonGoToBlogs;

  @NonNull
  public final AppCompatImageView buttonGoToLiveEvents;

  @NonNull
  public final AppCompatImageView buttonGoToPodcasts;

  @NonNull
  public final EmptyPatternView communityErrorView;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself; its visibility applies to each
   * view it references, so communityViews, groupBlogs, groupLives and groupPodcasts toggle sets of
   * views, yet each still has to be found by id like any other child.
   */
  @NonNull
  public final Group communityViews;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final CardView cvLabelNewEvents;

  @NonNull
  public final Group groupBlogs;

  @NonNull
  public final Group groupLives;

  @NonNull
  public final Group groupPodcasts;

  @NonNull
  public final RecyclerView latestPodcastsList;

  @NonNull
  public final RecyclerView liveEventsList;

  /**
   * ContentLoadingProgressBar's show and hide calls apply a minimum delay before appearing and a
   * minimum time on screen, unlike setting visibility directly.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingBlogs;

  @NonNull
  public final ContentLoadingProgressBar loadingLiveEvents;

  @NonNull
  public final ContentLoadingProgressBar loadingPodcasts;

  @NonNull
  public final AppCompatTextView titleBestBlogs;

  @NonNull
  public final AppCompatTextView titleLatestPodcasts;

  @NonNull
  public final AppCompatTextView titleLiveEvents;

  @NonNull
  public final AppCompatTextView txvCommunity;

  @NonNull
  public final AppCompatTextView txvCommunityDescription;

  @NonNull
  public final AppCompatTextView txvLabelNewEvents;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null; the constructor itself checks nothing and only stores references.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bestBlogsList, @NonNull AppCompatImageView buttonGoToBlogs,
      @NonNull AppCompatImageView buttonGoToLiveEvents,
      @NonNull AppCompatImageView buttonGoToPodcasts,
      @NonNull EmptyPatternView communityErrorView, @NonNull Group communityViews,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView contentScroll,
      @NonNull CardView cvLabelNewEvents, @NonNull Group groupBlogs, @NonNull Group groupLives,
      @NonNull Group groupPodcasts, @NonNull RecyclerView latestPodcastsList,
      @NonNull RecyclerView liveEventsList, @NonNull ContentLoadingProgressBar loadingBlogs,
      @NonNull ContentLoadingProgressBar loadingLiveEvents,
      @NonNull ContentLoadingProgressBar loadingPodcasts,
      @NonNull AppCompatTextView titleBestBlogs,
      @NonNull AppCompatTextView titleLatestPodcasts,
      @NonNull AppCompatTextView titleLiveEvents,
      @NonNull AppCompatTextView txvCommunity,
      @NonNull AppCompatTextView txvCommunityDescription,
      @NonNull AppCompatTextView txvLabelNewEvents) {
    this.rootView = rootView;
    this.bestBlogsList = bestBlogsList;
    this.buttonGoToBlogs = buttonGoToBlogs;
    this.buttonGoToLiveEvents = buttonGoToLiveEvents;
    this.buttonGoToPodcasts = buttonGoToPodcasts;
    this.communityErrorView = communityErrorView;
    this.communityViews = communityViews;
    this.contentLayout = contentLayout;
    this.contentScroll = contentScroll;
    this.cvLabelNewEvents = cvLabelNewEvents;
    this.groupBlogs = groupBlogs;
    this.groupLives = groupLives;
    this.groupPodcasts = groupPodcasts;
    this.latestPodcastsList = latestPodcastsList;
    this.liveEventsList = liveEventsList;
    this.loadingBlogs = loadingBlogs;
    this.loadingLiveEvents = loadingLiveEvents;
    this.loadingPodcasts = loadingPodcasts;
    this.titleBestBlogs = titleBestBlogs;
    this.titleLatestPodcasts = titleLatestPodcasts;
    this.titleLiveEvents = titleLiveEvents;
    this.txvCommunity = txvCommunity;
    this.txvCommunityDescription = txvCommunityDescription;
    this.txvLabelNewEvents = txvLabelNewEvents;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's container-dependent layout attributes are not turned into layout
   * params and nothing is attached; the caller decides where the root goes.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets layout params built from it, always with attachToRoot
   * false, because LayoutInflater returns the parent instead of the new view when attaching;
   * attachment is done by hand so bind still receives the inflated root. attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in fixed field order; the first null ends the search, so only
   * that id is reported even if later views are missing too.
   */
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the id that
    // failed; control cannot fall off the end of the block because its last statement returns.
    missingId: {
      id = R.id.best_blogs_list;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when nothing matches, which the null check after each lookup relies on.
      RecyclerView bestBlogsList = ViewBindings.findChildViewById(rootView, id);
      if (bestBlogsList == null) {
        break missingId;
      }

      id = R.id.button_go_to_blogs;
      AppCompatImageView buttonGoToBlogs = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToBlogs == null) {
        break missingId;
      }

      id = R.id.button_go_to_live_events;
      AppCompatImageView buttonGoToLiveEvents = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToLiveEvents == null) {
        break missingId;
      }

      id = R.id.button_go_to_podcasts;
      AppCompatImageView buttonGoToPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToPodcasts == null) {
        break missingId;
      }

      id = R.id.community_error_view;
      EmptyPatternView communityErrorView = ViewBindings.findChildViewById(rootView, id);
      if (communityErrorView == null) {
        break missingId;
      }

      id = R.id.community_views;
      Group communityViews = ViewBindings.findChildViewById(rootView, id);
      if (communityViews == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.cv_label_new_events;
      CardView cvLabelNewEvents = ViewBindings.findChildViewById(rootView, id);
      if (cvLabelNewEvents == null) {
        break missingId;
      }

      id = R.id.group_blogs;
      Group groupBlogs = ViewBindings.findChildViewById(rootView, id);
      if (groupBlogs == null) {
        break missingId;
      }

      id = R.id.group_lives;
      Group groupLives = ViewBindings.findChildViewById(rootView, id);
      if (groupLives == null) {
        break missingId;
      }

      id = R.id.group_podcasts;
      Group groupPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (groupPodcasts == null) {
        break missingId;
      }

      id = R.id.latest_podcasts_list;
      RecyclerView latestPodcastsList = ViewBindings.findChildViewById(rootView, id);
      if (latestPodcastsList == null) {
        break missingId;
      }

      id = R.id.live_events_list;
      RecyclerView liveEventsList = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsList == null) {
        break missingId;
      }

      id = R.id.loading_blogs;
      ContentLoadingProgressBar loadingBlogs = ViewBindings.findChildViewById(rootView, id);
      if (loadingBlogs == null) {
        break missingId;
      }

      id = R.id.loading_live_events;
      ContentLoadingProgressBar loadingLiveEvents = ViewBindings.findChildViewById(rootView, id);
      if (loadingLiveEvents == null) {
        break missingId;
      }

      id = R.id.loading_podcasts;
      ContentLoadingProgressBar loadingPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (loadingPodcasts == null) {
        break missingId;
      }

      id = R.id.title_best_blogs;
      AppCompatTextView titleBestBlogs = ViewBindings.findChildViewById(rootView, id);
      if (titleBestBlogs == null) {
        break missingId;
      }

      id = R.id.title_latest_podcasts;
      AppCompatTextView titleLatestPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (titleLatestPodcasts == null) {
        break missingId;
      }

      id = R.id.title_live_events;
      AppCompatTextView titleLiveEvents = ViewBindings.findChildViewById(rootView, id);
      if (titleLiveEvents == null) {
        break missingId;
      }

      id = R.id.txv_community;
      AppCompatTextView txvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (txvCommunity == null) {
        break missingId;
      }

      id = R.id.txv_community_description;
      AppCompatTextView txvCommunityDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvCommunityDescription == null) {
        break missingId;
      }

      id = R.id.txv_label_new_events;
      AppCompatTextView txvLabelNewEvents = ViewBindings.findChildViewById(rootView, id);
      if (txvLabelNewEvents == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. Arguments must follow the constructor's
      // parameter order; several share a type, such as the three AppCompatImageView buttons, so a
      // swap would still compile and bind the wrong view.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, bestBlogsList,
          buttonGoToBlogs, buttonGoToLiveEvents, buttonGoToPodcasts, communityErrorView,
          communityViews, contentLayout, contentScroll, cvLabelNewEvents, groupBlogs, groupLives,
          groupPodcasts, latestPodcastsList, liveEventsList, loadingBlogs, loadingLiveEvents,
          loadingPodcasts, titleBestBlogs, titleLatestPodcasts, titleLiveEvents, txvCommunity,
          txvCommunityDescription, txvLabelNewEvents);
    }
    // Runs only after a break. For example, if best_blogs_list is present but button_go_to_blogs
    // is absent, id still holds R.id.button_go_to_blogs, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it signals a layout that lacks a view
    // this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
