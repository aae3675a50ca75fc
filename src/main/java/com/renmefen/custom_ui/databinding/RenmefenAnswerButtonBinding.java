/*
 * Wraps the answer-button layout, whose root is itself the image button, so the binding holds one
 * object under two fields. Callers either inflate the layout, which then binds it, or bind a view
 * that is already inflated; both routes reach the private constructor through bind.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.renmefen.custom_ui.R;

public final class RenmefenAnswerButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton answerButton;

  private RenmefenAnswerButtonBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton answerButton) {
    this.rootView = rootView;
    this.answerButton = answerButton;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenAnswerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenAnswerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters and attaching is done by addView,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.renmefen_answer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenAnswerButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here: a root of any other type fails at this cast with
    // ClassCastException.
    AppCompatImageButton answerButton = (AppCompatImageButton) rootView;

    return new RenmefenAnswerButtonBinding((AppCompatImageButton) rootView, answerButton);
  }
}
