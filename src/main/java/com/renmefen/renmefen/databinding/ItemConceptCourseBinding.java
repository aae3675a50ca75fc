/*
 * Binds the item_concept_course layout: a header with title, divider and download icons, a quiz
 * row, and a RecyclerView, all held as final typed fields. inflate turns the layout into a view
 * tree and passes the root to bind. bind checks the eight child ids in field order and stops at
 * the first miss. Only a full match reaches the private constructor, so every public field is
 * non-null once a binding exists.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemConceptCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHeaderConcept;

  @NonNull
  public final ImageView imgCancelDownloads;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgIconQuiz;

  /**
   * A ConstraintLayout found by id under the root, kept apart from the private rootView field,
   * which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderConceptCourse;

  @NonNull
  public final RelativeLayout linearLayoutQuizConcept;

  /**
   * Only bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewMaterialCourse;

  @NonNull
  public final TextView txvTitleConceptCourse;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private ItemConceptCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHeaderConcept, @NonNull ImageView imgCancelDownloads,
      @NonNull ImageView imgDownload, @NonNull ImageView imgIconQuiz,
      @NonNull ConstraintLayout layoutHeaderConceptCourse,
      @NonNull RelativeLayout linearLayoutQuizConcept,
      @NonNull RecyclerView recyclerViewMaterialCourse, @NonNull TextView txvTitleConceptCourse) {
    this.rootView = rootView;
    this.dividerHeaderConcept = dividerHeaderConcept;
    this.imgCancelDownloads = imgCancelDownloads;
    this.imgDownload = imgDownload;
    this.imgIconQuiz = imgIconQuiz;
    this.layoutHeaderConceptCourse = layoutHeaderConceptCourse;
    this.linearLayoutQuizConcept = linearLayoutQuizConcept;
    this.recyclerViewMaterialCourse = recyclerViewMaterialCourse;
    this.txvTitleConceptCourse = txvTitleConceptCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConceptCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked. A null parent with
    // attachToParent true fails inside addView.
    View root = inflater.inflate(R.layout.item_concept_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemConceptCourseBinding.bind(root);
  }

  @NonNull
  public static ItemConceptCourseBinding bind(@NonNull View rootView) {
    // Shared by every lookup below. When the labelled block is left, it holds the id that came
    // back null, and the exception message is built from it.
    int id;
    missingId: {
      id = R.id.divider_header_concept;
      View dividerHeaderConcept = rootView.findViewById(id);
      if (dividerHeaderConcept == null) {
        break missingId;
      }

      id = R.id.imgCancelDownloads;
      ImageView imgCancelDownloads = rootView.findViewById(id);
      if (imgCancelDownloads == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgIconQuiz;
      ImageView imgIconQuiz = rootView.findViewById(id);
      if (imgIconQuiz == null) {
        break missingId;
      }

      id = R.id.layout_header_concept_course;
      // The generic findViewById infers ConstraintLayout from this assignment, so a view of
      // another class under this id throws ClassCastException rather than giving null.
      ConstraintLayout layoutHeaderConceptCourse = rootView.findViewById(id);
      if (layoutHeaderConceptCourse == null) {
        break missingId;
      }

      id = R.id.linearLayoutQuizConcept;
      // The target type here is RelativeLayout, and the found view must be that class or a
      // subclass of it for the assignment to succeed.
      RelativeLayout linearLayoutQuizConcept = rootView.findViewById(id);
      if (linearLayoutQuizConcept == null) {
        break missingId;
      }

      id = R.id.recyclerViewMaterialCourse;
      RecyclerView recyclerViewMaterialCourse = rootView.findViewById(id);
      if (recyclerViewMaterialCourse == null) {
        break missingId;
      }

      id = R.id.txv_title_concept_course;
      TextView txvTitleConceptCourse = rootView.findViewById(id);
      if (txvTitleConceptCourse == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to hold.
      return new ItemConceptCourseBinding((ConstraintLayout) rootView, dividerHeaderConcept,
          imgCancelDownloads, imgDownload, imgIconQuiz, layoutHeaderConceptCourse,
          linearLayoutQuizConcept, recyclerViewMaterialCourse, txvTitleConceptCourse);
    }
    // Reached only through a break. Example: if recyclerViewMaterialCourse is absent, the six
    // views before it were found, the lookup stopped there, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
