/*
 * Binds the course_reviews_item layout, a ConstraintLayout with a Guideline, several icons and
 * labels, and a ReviewsStateScreen view. inflate builds the tree and passes its root to bind. bind
 * resolves all eleven children by ID in a fixed order and stops at the first one missing. A
 * complete binding therefore guarantees every public field is non-null for as long as the instance
 * exists.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmefen.teacher_dashboard.R;
import com.renmefen.teacher_dashboard.metrics.ReviewsStateScreen;

public final class CourseReviewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerOne;

  /**
   * A ConstraintLayout guideline, used for positioning in the layout; it is exposed like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconInfoRate;

  @NonNull
  public final ImageView iconInfoTotalReviews;

  @NonNull
  public final TextView reviewsNumber;

  /**
   * The only field of a project-specific view type. Its lookup also checks the type, because the
   * assignment from findViewById casts to ReviewsStateScreen.
   */
  @NonNull
  public final ReviewsStateScreen reviewsStatusScreen;

  @NonNull
  public final TextView reviewsTitle;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final TextView scoreNumber;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView totalReviewsTitle;

  /**
   * Private; bind calls it only after all eleven lookups returned non-null views.
   */
  private CourseReviewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerOne,
      @NonNull Guideline guideline, @NonNull ImageView iconInfoRate,
      @NonNull ImageView iconInfoTotalReviews, @NonNull TextView reviewsNumber,
      @NonNull ReviewsStateScreen reviewsStatusScreen, @NonNull TextView reviewsTitle,
      @NonNull ImageView scoreIcon, @NonNull TextView scoreNumber, @NonNull TextView scoreTitle,
      @NonNull TextView totalReviewsTitle) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.guideline = guideline;
    this.iconInfoRate = iconInfoRate;
    this.iconInfoTotalReviews = iconInfoTotalReviews;
    this.reviewsNumber = reviewsNumber;
    this.reviewsStatusScreen = reviewsStatusScreen;
    this.reviewsTitle = reviewsTitle;
    this.scoreIcon = scoreIcon;
    this.scoreNumber = scoreNumber;
    this.scoreTitle = scoreTitle;
    this.totalReviewsTitle = totalReviewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly. The parent only informs layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.course_reviews_item, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseReviewsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eleven lookups, so on a break it identifies exactly the view
    // that was missing.
    missingId: {
      id = R.id.divider_one;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findViewById is generic, so a view with this ID of another type throws ClassCastException
      // here rather than returning null.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_info_rate;
      ImageView iconInfoRate = rootView.findViewById(id);
      if (iconInfoRate == null) {
        break missingId;
      }

      id = R.id.icon_info_total_reviews;
      ImageView iconInfoTotalReviews = rootView.findViewById(id);
      if (iconInfoTotalReviews == null) {
        break missingId;
      }

      id = R.id.reviews_number;
      TextView reviewsNumber = rootView.findViewById(id);
      if (reviewsNumber == null) {
        break missingId;
      }

      id = R.id.reviews_status_screen;
      // Same typed lookup: a view under reviews_status_screen that is not a ReviewsStateScreen
      // fails with ClassCastException, not the missing-ID exception.
      ReviewsStateScreen reviewsStatusScreen = rootView.findViewById(id);
      if (reviewsStatusScreen == null) {
        break missingId;
      }

      id = R.id.reviews_title;
      TextView reviewsTitle = rootView.findViewById(id);
      if (reviewsTitle == null) {
        break missingId;
      }

      id = R.id.score_icon;
      ImageView scoreIcon = rootView.findViewById(id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.score_number;
      TextView scoreNumber = rootView.findViewById(id);
      if (scoreNumber == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = rootView.findViewById(id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.total_reviews_title;
      TextView totalReviewsTitle = rootView.findViewById(id);
      if (totalReviewsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after all
      // lookups have passed.
      return new CourseReviewsItemBinding((ConstraintLayout) rootView, dividerOne, guideline,
          iconInfoRate, iconInfoTotalReviews, reviewsNumber, reviewsStatusScreen, reviewsTitle,
          scoreIcon, scoreNumber, scoreTitle, totalReviewsTitle);
    }
    // Example: with reviews_title missing, the first six lookups succeed, the seventh breaks, and
    // the message names reviews_title. The four views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
