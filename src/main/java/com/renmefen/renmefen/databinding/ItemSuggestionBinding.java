/*
 * Binds the item_suggestion layout: a ConstraintLayout root with two TextViews. inflate creates
 * the tree from that layout and hands the root to bind, which can also be called directly on an
 * existing tree. bind looks up both TextViews by id and throws, naming the first one missing. A
 * returned binding never holds a null view.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvTitleQuestionSuggestion;

  @NonNull
  public final TextView txvTitleSuggestionResponse;

  private ItemSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txvTitleQuestionSuggestion, @NonNull TextView txvTitleSuggestionResponse) {
    this.rootView = rootView;
    this.txvTitleQuestionSuggestion = txvTitleQuestionSuggestion;
    this.txvTitleSuggestionResponse = txvTitleSuggestionResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The question TextView is checked before the response TextView. If both are absent, only
    // txv_title_question_suggestion is reported.
    missingId: {
      id = R.id.txv_title_question_suggestion;
      TextView txvTitleQuestionSuggestion = rootView.findViewById(id);
      if (txvTitleQuestionSuggestion == null) {
        break missingId;
      }

      id = R.id.txv_title_suggestion_response;
      TextView txvTitleSuggestionResponse = rootView.findViewById(id);
      if (txvTitleSuggestionResponse == null) {
        break missingId;
      }

      return new ItemSuggestionBinding((ConstraintLayout) rootView, txvTitleQuestionSuggestion,
          txvTitleSuggestionResponse);
    }
    // Converts the id left by the break into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
