/*
 * Binds the item_result_quiz layout: a ConstraintLayout root with a Material Components button, an
 * icon ImageView and a TextView. inflate creates the tree from that layout and passes its root to
 * bind. bind finds each child by id in a fixed order and throws a NullPointerException naming the
 * first absent one. A returned binding therefore has all three fields non-null.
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

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class ItemResultQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under btn_review_material to this MaterialButton-typed variable. A
   * view of another class under that id therefore fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final MaterialButton btnReviewMaterial;

  @NonNull
  public final ImageView imgIconQuizAnswerResult;

  @NonNull
  public final TextView txvNameMaterialQuizAnswerResult;

  private ItemResultQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReviewMaterial, @NonNull ImageView imgIconQuizAnswerResult,
      @NonNull TextView txvNameMaterialQuizAnswerResult) {
    this.rootView = rootView;
    this.btnReviewMaterial = btnReviewMaterial;
    this.imgIconQuizAnswerResult = imgIconQuizAnswerResult;
    this.txvNameMaterialQuizAnswerResult = txvNameMaterialQuizAnswerResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView when requested, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_result_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The button is checked first, so a layout missing both the button and the icon reports only
    // btn_review_material.
    missingId: {
      id = R.id.btn_review_material;
      MaterialButton btnReviewMaterial = rootView.findViewById(id);
      if (btnReviewMaterial == null) {
        break missingId;
      }

      id = R.id.img_icon_quiz_answer_result;
      ImageView imgIconQuizAnswerResult = rootView.findViewById(id);
      if (imgIconQuizAnswerResult == null) {
        break missingId;
      }

      id = R.id.txv_name_material_quiz_answer_result;
      TextView txvNameMaterialQuizAnswerResult = rootView.findViewById(id);
      if (txvNameMaterialQuizAnswerResult == null) {
        break missingId;
      }

      return new ItemResultQuizBinding((ConstraintLayout) rootView, btnReviewMaterial,
          imgIconQuizAnswerResult, txvNameMaterialQuizAnswerResult);
    }
    // Reached only through a break. The stored id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
