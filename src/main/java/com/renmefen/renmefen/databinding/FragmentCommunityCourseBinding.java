/*
 * Gives typed, final access to the views of the fragment_community_course layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from that layout and hands its root to bind, and bind
 * can also be used on a root inflated elsewhere. bind looks up every required id under the root in
 * a fixed order and either returns a new instance or throws, naming the first id it could not
 * find. Fields are set once in the private constructor, and getRoot returns the top view for the
 * caller to attach or return from its fragment.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmefen.renmefen.R;

public final class FragmentCommunityCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed CoordinatorLayout because bind casts the given root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Unlike the other two buttons this one is a FloatingActionButton, so the view under
   * btn_add_question must be of that class or bind fails on the cast.
   */
  @NonNull
  public final FloatingActionButton btnAddQuestion;

  @NonNull
  public final MaterialButton btnShowComments;

  @NonNull
  public final MaterialButton btnShowQuestions;

  @NonNull
  public final TextView descriptionEmptyStateContributions;

  @NonNull
  public final ImageView imgEmptyStateContributions;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateCommunity;

  @NonNull
  public final ProgressBar progressBarCommunity;

  @NonNull
  public final RecyclerView recyclerViewDiscussions;

  @NonNull
  public final TextView titleEmptyStateContributions;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentCommunityCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddQuestion, @NonNull MaterialButton btnShowComments,
      @NonNull MaterialButton btnShowQuestions, @NonNull TextView descriptionEmptyStateContributions,
      @NonNull ImageView imgEmptyStateContributions, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayoutEmptyStateCommunity,
      @NonNull ProgressBar progressBarCommunity, @NonNull RecyclerView recyclerViewDiscussions,
      @NonNull TextView titleEmptyStateContributions) {
    this.rootView = rootView;
    this.btnAddQuestion = btnAddQuestion;
    this.btnShowComments = btnShowComments;
    this.btnShowQuestions = btnShowQuestions;
    this.descriptionEmptyStateContributions = descriptionEmptyStateContributions;
    this.imgEmptyStateContributions = imgEmptyStateContributions;
    this.linearLayout7 = linearLayout7;
    this.linearLayoutEmptyStateCommunity = linearLayoutEmptyStateCommunity;
    this.progressBarCommunity = progressBarCommunity;
    this.recyclerViewDiscussions = recyclerViewDiscussions;
    this.titleEmptyStateContributions = titleEmptyStateContributions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the view is added to it below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break keeps the failing id. findViewById
      // searches the root and its descendants, and a match of the wrong class throws
      // ClassCastException at the assignment.
      id = R.id.btn_add_question;
      FloatingActionButton btnAddQuestion = rootView.findViewById(id);
      if (btnAddQuestion == null) {
        break missingId;
      }

      id = R.id.btn_show_comments;
      MaterialButton btnShowComments = rootView.findViewById(id);
      if (btnShowComments == null) {
        break missingId;
      }

      id = R.id.btn_show_questions;
      MaterialButton btnShowQuestions = rootView.findViewById(id);
      if (btnShowQuestions == null) {
        break missingId;
      }

      id = R.id.description_empty_state_contributions;
      TextView descriptionEmptyStateContributions = rootView.findViewById(id);
      if (descriptionEmptyStateContributions == null) {
        break missingId;
      }

      id = R.id.img_empty_state_contributions;
      ImageView imgEmptyStateContributions = rootView.findViewById(id);
      if (imgEmptyStateContributions == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout_empty_state_community;
      LinearLayout linearLayoutEmptyStateCommunity = rootView.findViewById(id);
      if (linearLayoutEmptyStateCommunity == null) {
        break missingId;
      }

      id = R.id.progressBar_community;
      ProgressBar progressBarCommunity = rootView.findViewById(id);
      if (progressBarCommunity == null) {
        break missingId;
      }

      id = R.id.recyclerView_discussions;
      RecyclerView recyclerViewDiscussions = rootView.findViewById(id);
      if (recyclerViewDiscussions == null) {
        break missingId;
      }

      id = R.id.title_empty_state_contributions;
      TextView titleEmptyStateContributions = rootView.findViewById(id);
      if (titleEmptyStateContributions == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast only now, so a root of
      // another class throws ClassCastException here rather than the missing-view error.
      return new FragmentCommunityCourseBinding((CoordinatorLayout) rootView, btnAddQuestion,
          btnShowComments, btnShowQuestions, descriptionEmptyStateContributions,
          imgEmptyStateContributions, linearLayout7, linearLayoutEmptyStateCommunity,
          progressBarCommunity, recyclerViewDiscussions, titleEmptyStateContributions);
    }
    // Turns the saved id into its package:type/name form for the message. Only the first missing
    // view in lookup order is reported: if btn_show_questions and recyclerView_discussions are
    // both absent, the message names btn_show_questions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
