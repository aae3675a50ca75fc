/*
 * Binds the activity_exam layout: the inflate methods inflate it and pass the tree to bind, which
 * finds each of 10 child views by id and throws naming the first one it cannot find. The returned
 * object holds final, non-null references to a RelativeLayout root and those views, fixed at
 * construction.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class ActivityExamBinding implements ViewBinding {
  /**
   * The argument to bind is cast to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainerProgressExam;

  @NonNull
  public final ConstraintLayout constraintLayoutProgressExam;

  /**
   * The cast in bind requires the view with this id to be the project's EmptyStateView or a
   * subclass.
   */
  @NonNull
  public final EmptyStateView emptyStateDetailExam;

  @NonNull
  public final FrameLayout frameLayoutContentExam;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayoutLoadingExam;

  @NonNull
  public final TextView numberQuestions;

  /**
   * Held as a ConstraintLayout, so the view with id toolbar_exam must be a ConstraintLayout or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final ConstraintLayout toolbarExam;

  @NonNull
  public final TextView txvTimer;

  @NonNull
  public final TextView txvTitleToolbarExam;

  /**
   * Reached only from bind; three ConstraintLayout and three TextView parameters sit among these,
   * so their order must match bind's call exactly.
   */
  private ActivityExamBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainerProgressExam,
      @NonNull ConstraintLayout constraintLayoutProgressExam,
      @NonNull EmptyStateView emptyStateDetailExam, @NonNull FrameLayout frameLayoutContentExam,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearLayoutLoadingExam,
      @NonNull TextView numberQuestions, @NonNull ConstraintLayout toolbarExam,
      @NonNull TextView txvTimer, @NonNull TextView txvTitleToolbarExam) {
    this.rootView = rootView;
    this.constraintLayoutContainerProgressExam = constraintLayoutContainerProgressExam;
    this.constraintLayoutProgressExam = constraintLayoutProgressExam;
    this.emptyStateDetailExam = emptyStateDetailExam;
    this.frameLayoutContentExam = frameLayoutContentExam;
    this.imgBack = imgBack;
    this.linearLayoutLoadingExam = linearLayoutLoadingExam;
    this.numberQuestions = numberQuestions;
    this.toolbarExam = toolbarExam;
    this.txvTimer = txvTimer;
    this.txvTitleToolbarExam = txvTitleToolbarExam;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that the value returned here is the layout root, not
    // parent; parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_layout_container_progressExam;
      // A view of the wrong type under this id fails the cast with ClassCastException rather than
      // reaching the missing-id path.
      ConstraintLayout constraintLayoutContainerProgressExam = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutContainerProgressExam == null) {
        break missingId;
      }

      id = R.id.constraint_layout_progressExam;
      ConstraintLayout constraintLayoutProgressExam = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutProgressExam == null) {
        break missingId;
      }

      id = R.id.empty_state_detail_exam;
      EmptyStateView emptyStateDetailExam = (EmptyStateView) rootView.findViewById(id);
      if (emptyStateDetailExam == null) {
        break missingId;
      }

      id = R.id.frame_layout_content_exam;
      FrameLayout frameLayoutContentExam = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutContentExam == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout_loadingExam;
      LinearLayout linearLayoutLoadingExam = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutLoadingExam == null) {
        break missingId;
      }

      id = R.id.number_questions;
      TextView numberQuestions = (TextView) rootView.findViewById(id);
      if (numberQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar_exam;
      ConstraintLayout toolbarExam = (ConstraintLayout) rootView.findViewById(id);
      if (toolbarExam == null) {
        break missingId;
      }

      id = R.id.txv_timer;
      TextView txvTimer = (TextView) rootView.findViewById(id);
      if (txvTimer == null) {
        break missingId;
      }

      id = R.id.txv_title_toolbar_exam;
      TextView txvTitleToolbarExam = (TextView) rootView.findViewById(id);
      if (txvTitleToolbarExam == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityExamBinding((RelativeLayout) rootView,
          constraintLayoutContainerProgressExam, constraintLayoutProgressExam, emptyStateDetailExam,
          frameLayoutContentExam, imgBack, linearLayoutLoadingExam, numberQuestions, toolbarExam,
          txvTimer, txvTitleToolbarExam);
    }
    // id still holds the failed lookup's value here, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
