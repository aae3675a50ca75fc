/*
 * Exposes the divider, icon and title views of the syllabus_quiz_row layout as fields. inflate
 * creates the row and delegates to bind. bind looks up each child and builds the binding only when
 * all three exist, otherwise it throws with the missing ID's name.
 */
package com.renmefen.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.syllabus.R;

public final class SyllabusQuizRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerMaterial;

  @NonNull
  public final ImageView iconQuiz;

  @NonNull
  public final TextView quizTitle;

  /**
   * Reachable only through bind, which has already rejected any null view.
   */
  private SyllabusQuizRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerMaterial, @NonNull ImageView iconQuiz, @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.dividerMaterial = dividerMaterial;
    this.iconQuiz = iconQuiz;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusQuizRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusQuizRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honoured through addView instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.syllabus_quiz_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusQuizRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; the first null result breaks out with id unchanged.
    missingId: {
      id = R.id.divider_material;
      View dividerMaterial = rootView.findViewById(id);
      if (dividerMaterial == null) {
        break missingId;
      }

      id = R.id.icon_quiz;
      ImageView iconQuiz = rootView.findViewById(id);
      if (iconQuiz == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = rootView.findViewById(id);
      if (quizTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SyllabusQuizRowBinding((ConstraintLayout) rootView, dividerMaterial, iconQuiz,
          quizTitle);
    }
    // Example: if icon_quiz is absent, the loop of checks stops there and the message ends with
    // the full resource name of icon_quiz. quiz_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
