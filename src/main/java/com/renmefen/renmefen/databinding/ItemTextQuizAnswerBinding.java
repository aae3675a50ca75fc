/*
 * Gives typed access to the views of the item_text_quiz_answer layout, whose LinearLayout root
 * holds one TextView. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up the TextView by id and calls the private constructor only after that lookup succeeds, so
 * every public field of an instance is non-null.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemTextQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutQuizAnswer;

  @NonNull
  public final TextView txvQuizAnswer;

  private ItemTextQuizAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutQuizAnswer, @NonNull TextView txvQuizAnswer) {
    this.rootView = rootView;
    this.linearLayoutQuizAnswer = linearLayoutQuizAnswer;
    this.txvQuizAnswer = txvQuizAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_quiz_answer, parent, false);
    // The inflater never attaches; attaching happens here instead. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextQuizAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout linearLayoutQuizAnswer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txv_quiz_answer;
      TextView txvQuizAnswer = rootView.findViewById(id);
      if (txvQuizAnswer == null) {
        break missingId;
      }

      return new ItemTextQuizAnswerBinding((LinearLayout) rootView, linearLayoutQuizAnswer,
          txvQuizAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
