/*
 * Holds the child views of the fragment_exam_question layout under its RelativeLayout root: two
 * MaterialButtons, a LinearLayout, a RecyclerView, a TextView and a WebView. Callers get an
 * instance from either inflate overload, or from bind on an existing view. bind looks up every
 * child by id and only then calls the private constructor. The first child not found stops binding
 * with a NullPointerException naming its id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentExamQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNextQuestion;

  @NonNull
  public final MaterialButton btnSkipQuestion;

  @NonNull
  public final LinearLayout linearLayoutLoadingQuestionExam;

  @NonNull
  public final RecyclerView recyclerViewAnswers;

  @NonNull
  public final TextView txvQuestionExam;

  @NonNull
  public final WebView webViewQuestionExam;

  private FragmentExamQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNextQuestion, @NonNull MaterialButton btnSkipQuestion,
      @NonNull LinearLayout linearLayoutLoadingQuestionExam,
      @NonNull RecyclerView recyclerViewAnswers, @NonNull TextView txvQuestionExam,
      @NonNull WebView webViewQuestionExam) {
    this.rootView = rootView;
    this.btnNextQuestion = btnNextQuestion;
    this.btnSkipQuestion = btnSkipQuestion;
    this.linearLayoutLoadingQuestionExam = linearLayoutLoadingQuestionExam;
    this.recyclerViewAnswers = recyclerViewAnswers;
    this.txvQuestionExam = txvQuestionExam;
    this.webViewQuestionExam = webViewQuestionExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is this layout, then adds it by hand if asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_exam_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that breaking out of this block leaves it at the
    // missing view. When several views are missing, the order of lookups decides which one is
    // reported.
    missingId: {
      id = R.id.btn_next_question;
      MaterialButton btnNextQuestion = rootView.findViewById(id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.btn_skip_question;
      MaterialButton btnSkipQuestion = rootView.findViewById(id);
      if (btnSkipQuestion == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading_question_exam;
      LinearLayout linearLayoutLoadingQuestionExam = rootView.findViewById(id);
      if (linearLayoutLoadingQuestionExam == null) {
        break missingId;
      }

      id = R.id.recycler_view_answers;
      RecyclerView recyclerViewAnswers = rootView.findViewById(id);
      if (recyclerViewAnswers == null) {
        break missingId;
      }

      id = R.id.txv_question_exam;
      TextView txvQuestionExam = rootView.findViewById(id);
      if (txvQuestionExam == null) {
        break missingId;
      }

      id = R.id.web_view_question_exam;
      // The assignment casts to android.webkit.WebView, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      WebView webViewQuestionExam = rootView.findViewById(id);
      if (webViewQuestionExam == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all six lookups, so a root of another type
      // fails here with ClassCastException.
      return new FragmentExamQuestionBinding((RelativeLayout) rootView, btnNextQuestion,
          btnSkipQuestion, linearLayoutLoadingQuestionExam, recyclerViewAnswers, txvQuestionExam,
          webViewQuestionExam);
    }
    // Turns the numeric id into its package:id/entry resource name, for example one ending in
    // id/web_view_question_exam when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
