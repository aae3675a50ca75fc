/*
 * Wraps the fragment_quiz_results layout, whose root is a ConstraintLayout, in typed, final
 * references to five required child views. inflate builds the tree and hands its root to bind.
 * bind checks each id in turn and either returns the binding or throws, naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentQuizResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIllustrationFinishQuiz;

  @NonNull
  public final RecyclerView rvQuizResults;

  @NonNull
  public final TextView txvDescriptionQuizResults;

  @NonNull
  public final TextView txvTitleQuizResults;

  /**
   * Declared as plain View, so any view type placed under view_line_separator satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLineSeparator;

  private FragmentQuizResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIllustrationFinishQuiz, @NonNull RecyclerView rvQuizResults,
      @NonNull TextView txvDescriptionQuizResults, @NonNull TextView txvTitleQuizResults,
      @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.imgIllustrationFinishQuiz = imgIllustrationFinishQuiz;
    this.rvQuizResults = rvQuizResults;
    this.txvDescriptionQuizResults = txvDescriptionQuizResults;
    this.txvTitleQuizResults = txvTitleQuizResults;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attachToRoot false keeps the returned view the layout's own root,
    // which bind casts to ConstraintLayout. parent then only supplies layout params and is added
    // to by hand below.
    View root = inflater.inflate(R.layout.fragment_quiz_results, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_illustration_finish_quiz;
      ImageView imgIllustrationFinishQuiz = rootView.findViewById(id);
      if (imgIllustrationFinishQuiz == null) {
        break missingId;
      }

      id = R.id.rv_quiz_results;
      RecyclerView rvQuizResults = rootView.findViewById(id);
      if (rvQuizResults == null) {
        break missingId;
      }

      id = R.id.txv_description_quiz_results;
      TextView txvDescriptionQuizResults = rootView.findViewById(id);
      if (txvDescriptionQuizResults == null) {
        break missingId;
      }

      id = R.id.txv_title_quiz_results;
      TextView txvTitleQuizResults = rootView.findViewById(id);
      if (txvTitleQuizResults == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when all five children were found.
      return new FragmentQuizResultsBinding((ConstraintLayout) rootView, imgIllustrationFinishQuiz,
          rvQuizResults, txvDescriptionQuizResults, txvTitleQuizResults, viewLineSeparator);
    }
    // If both txv_description_quiz_results and txv_title_quiz_results are absent, only the
    // description id is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
