/*
 * Holds typed references to one quiz answer shown with an image: a RelativeLayout root with the
 * answer image, its container, the answer text and a selection view. inflate builds the
 * item_image_answer_quiz layout and passes its root to bind. bind resolves the four children and
 * either returns the binding or throws NullPointerException naming the first absent id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemImageAnswerQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgQuizAnswer;

  @NonNull
  public final LinearLayout linearLayoutContainerImageQuizAnswer;

  @NonNull
  public final TextView txvQuizAnswer;

  @NonNull
  public final View viewQuizAnswerSelected;

  /**
   * All arguments come from bind's findViewById results, which were each checked for null before
   * this call.
   */
  private ItemImageAnswerQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgQuizAnswer, @NonNull LinearLayout linearLayoutContainerImageQuizAnswer,
      @NonNull TextView txvQuizAnswer, @NonNull View viewQuizAnswerSelected) {
    this.rootView = rootView;
    this.imgQuizAnswer = imgQuizAnswer;
    this.linearLayoutContainerImageQuizAnswer = linearLayoutContainerImageQuizAnswer;
    this.txvQuizAnswer = txvQuizAnswer;
    this.viewQuizAnswerSelected = viewQuizAnswerSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAnswerQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the answer view stays detached and loses its root
    // layout params until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAnswerQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is attached by hand so that bind always gets
    // the answer root, and addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_answer_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAnswerQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this block skips the return, so the code after the block runs only when some
    // child was missing.
    missingId: {
      id = R.id.img_quiz_answer;
      ImageView imgQuizAnswer = rootView.findViewById(id);
      if (imgQuizAnswer == null) {
        break missingId;
      }

      id = R.id.linear_layout_container_image_quiz_answer;
      LinearLayout linearLayoutContainerImageQuizAnswer = rootView.findViewById(id);
      if (linearLayoutContainerImageQuizAnswer == null) {
        break missingId;
      }

      id = R.id.txv_quiz_answer;
      TextView txvQuizAnswer = rootView.findViewById(id);
      if (txvQuizAnswer == null) {
        break missingId;
      }

      id = R.id.view_quiz_answer_selected;
      View viewQuizAnswerSelected = rootView.findViewById(id);
      if (viewQuizAnswerSelected == null) {
        break missingId;
      }

      // If the layout's root element is not a RelativeLayout, this cast throws ClassCastException.
      return new ItemImageAnswerQuizBinding((RelativeLayout) rootView, imgQuizAnswer,
          linearLayoutContainerImageQuizAnswer, txvQuizAnswer, viewQuizAnswerSelected);
    }
    // If, for example, txv_quiz_answer is absent, id still equals R.id.txv_quiz_answer at this
    // point, and that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
