/*
 * Binds the item_exam_result_question layout, a ConstraintLayout root with two images and two text
 * views, to typed fields. inflate creates the tree and passes its root to bind. bind finds the
 * four children by ID in a fixed order and builds the binding only if all four are present;
 * otherwise it throws and names the first missing one.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemExamResultQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goToMaterial;

  @NonNull
  public final ImageView iconQuestionResult;

  @NonNull
  public final TextView questionResult;

  @NonNull
  public final TextView reviewMaterial;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ItemExamResultQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goToMaterial, @NonNull ImageView iconQuestionResult,
      @NonNull TextView questionResult, @NonNull TextView reviewMaterial) {
    this.rootView = rootView;
    this.goToMaterial = goToMaterial;
    this.iconQuestionResult = iconQuestionResult;
    this.questionResult = questionResult;
    this.reviewMaterial = reviewMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamResultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamResultQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. addView attaches it
    // only on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_exam_result_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamResultQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if go_to_material and icon_question_result are found but question_result is not,
    // the break leaves id at R.id.question_result, and review_material is never searched.
    missingId: {
      id = R.id.go_to_material;
      ImageView goToMaterial = rootView.findViewById(id);
      if (goToMaterial == null) {
        break missingId;
      }

      id = R.id.icon_question_result;
      ImageView iconQuestionResult = rootView.findViewById(id);
      if (iconQuestionResult == null) {
        break missingId;
      }

      id = R.id.question_result;
      TextView questionResult = rootView.findViewById(id);
      if (questionResult == null) {
        break missingId;
      }

      id = R.id.review_material;
      TextView reviewMaterial = rootView.findViewById(id);
      if (reviewMaterial == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class throws ClassCastException after all
      // four lookups have succeeded.
      return new ItemExamResultQuestionBinding((ConstraintLayout) rootView, goToMaterial,
          iconQuestionResult, questionResult, reviewMaterial);
    }
    // Turns the ID that is left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
