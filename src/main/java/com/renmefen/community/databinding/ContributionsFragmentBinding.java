/*
 * Binds the eight child views of the contributions_fragment layout, among them two recyclers and a
 * progress bar, into one object with final fields. inflate creates the tree from
 * R.layout.contributions_fragment and hands it to bind; bind can also be called on a tree that was
 * inflated elsewhere. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * null field.
 */
package com.renmefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmefen.community.R;
import com.renmefen.custom_ui.EmptyPatternView;

public final class ContributionsFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final MaterialButton contributionButton;

  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final FloatingActionButton newContributionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton questionButton;

  @NonNull
  public final RecyclerView questionRecycler;

  private ContributionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull RecyclerView commentsRecycler,
      @NonNull MaterialButton contributionButton, @NonNull EmptyPatternView emptyPatternView,
      @NonNull FloatingActionButton newContributionButton, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton questionButton, @NonNull RecyclerView questionRecycler) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.commentsRecycler = commentsRecycler;
    this.contributionButton = contributionButton;
    this.emptyPatternView = emptyPatternView;
    this.newContributionButton = newContributionButton;
    this.progressBar = progressBar;
    this.questionButton = questionButton;
    this.questionRecycler = questionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is a separate addView call, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contributions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = rootView.findViewById(id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.contribution_button;
      MaterialButton contributionButton = rootView.findViewById(id);
      if (contributionButton == null) {
        break missingId;
      }

      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = rootView.findViewById(id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.new_contribution_button;
      FloatingActionButton newContributionButton = rootView.findViewById(id);
      if (newContributionButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is written questionButton rather than in snake case, so renaming it in the layout
      // means changing this reference too.
      id = R.id.questionButton;
      MaterialButton questionButton = rootView.findViewById(id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.question_recycler;
      RecyclerView questionRecycler = rootView.findViewById(id);
      if (questionRecycler == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new ContributionsFragmentBinding((ConstraintLayout) rootView, buttonsContainer,
          commentsRecycler, contributionButton, emptyPatternView, newContributionButton,
          progressBar, questionButton, questionRecycler);
    }
    // getResourceName gives the full name of the failed id, making the exception point at the view
    // to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
