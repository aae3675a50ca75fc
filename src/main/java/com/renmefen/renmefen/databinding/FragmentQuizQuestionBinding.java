/*
 * Wraps the fragment_quiz_question layout in typed, final references to nine required child views
 * and its RelativeLayout root. Callers get an instance from inflate, which builds the tree from
 * the layout resource, or from bind on an existing tree, and both end in bind's sequential
 * lookups. A missing view stops construction with a NullPointerException that names the missing
 * id, so no half-filled binding is returned.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentQuizQuestionBinding implements ViewBinding {
  /**
   * Reached only through getRoot, separately from the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSpeeched;

  @NonNull
  public final ImageView imgIconMicrophone;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ConstraintLayout layoutAudioQuiz;

  @NonNull
  public final LinearLayout linearLayoutMicrophone;

  @NonNull
  public final LinearLayout linearLayoutQuestionInfo;

  @NonNull
  public final LinearLayout linearLayoutVolume;

  @NonNull
  public final RecyclerView rvQuizAnswers;

  @NonNull
  public final TextView txvQuestion;

  private FragmentQuizQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSpeeched, @NonNull ImageView imgIconMicrophone,
      @NonNull ImageView imgQuestion, @NonNull ConstraintLayout layoutAudioQuiz,
      @NonNull LinearLayout linearLayoutMicrophone, @NonNull LinearLayout linearLayoutQuestionInfo,
      @NonNull LinearLayout linearLayoutVolume, @NonNull RecyclerView rvQuizAnswers,
      @NonNull TextView txvQuestion) {
    this.rootView = rootView;
    this.edtSpeeched = edtSpeeched;
    this.imgIconMicrophone = imgIconMicrophone;
    this.imgQuestion = imgQuestion;
    this.layoutAudioQuiz = layoutAudioQuiz;
    this.linearLayoutMicrophone = linearLayoutMicrophone;
    this.linearLayoutQuestionInfo = linearLayoutQuestionInfo;
    this.linearLayoutVolume = linearLayoutVolume;
    this.rvQuizAnswers = rvQuizAnswers;
    this.txvQuestion = txvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving the caller to add the returned
    // root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root rather
    // than parent, which bind requires. The root is attached by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_quiz_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_speeched;
      // findViewById's result is cast to the declared type on assignment, so a view under this id
      // that is not an EditText throws ClassCastException rather than breaking out.
      EditText edtSpeeched = rootView.findViewById(id);
      if (edtSpeeched == null) {
        break missingId;
      }

      id = R.id.img_icon_microphone;
      ImageView imgIconMicrophone = rootView.findViewById(id);
      if (imgIconMicrophone == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.layout_audio_quiz;
      ConstraintLayout layoutAudioQuiz = rootView.findViewById(id);
      if (layoutAudioQuiz == null) {
        break missingId;
      }

      id = R.id.linear_layout_microphone;
      LinearLayout linearLayoutMicrophone = rootView.findViewById(id);
      if (linearLayoutMicrophone == null) {
        break missingId;
      }

      id = R.id.linear_layout_question_info;
      LinearLayout linearLayoutQuestionInfo = rootView.findViewById(id);
      if (linearLayoutQuestionInfo == null) {
        break missingId;
      }

      id = R.id.linear_layout_volume;
      LinearLayout linearLayoutVolume = rootView.findViewById(id);
      if (linearLayoutVolume == null) {
        break missingId;
      }

      id = R.id.rv_quiz_answers;
      RecyclerView rvQuizAnswers = rootView.findViewById(id);
      if (rvQuizAnswers == null) {
        break missingId;
      }

      id = R.id.txv_question;
      TextView txvQuestion = rootView.findViewById(id);
      if (txvQuestion == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed. The cast of the root throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentQuizQuestionBinding((RelativeLayout) rootView, edtSpeeched,
          imgIconMicrophone, imgQuestion, layoutAudioQuiz, linearLayoutMicrophone,
          linearLayoutQuestionInfo, linearLayoutVolume, rvQuizAnswers, txvQuestion);
    }
    // id holds whichever lookup failed, e.g. R.id.txv_question if only that view is absent, giving
    // a message ending in id/txv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
