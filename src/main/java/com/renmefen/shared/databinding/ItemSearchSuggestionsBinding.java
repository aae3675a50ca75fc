/*
 * Binds the item_search_suggestions layout: inflate builds the tree, and bind takes the
 * ConstraintLayout root as the item container. bind then looks up the search icon, the suggestion
 * text and a separator line. The holder is created only when all three are found, otherwise a
 * NullPointerException names the first absent id.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemSearchSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, assigned by cast in bind, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout cvSearchSuggestionItem;

  @NonNull
  public final AppCompatImageView imvSearchIcon;

  @NonNull
  public final AppCompatTextView txvSearchSuggestion;

  @NonNull
  public final View viewLineSeparatorSchool;

  private ItemSearchSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvSearchSuggestionItem, @NonNull AppCompatImageView imvSearchIcon,
      @NonNull AppCompatTextView txvSearchSuggestion, @NonNull View viewLineSeparatorSchool) {
    this.rootView = rootView;
    this.cvSearchSuggestionItem = cvSearchSuggestionItem;
    this.imvSearchIcon = imvSearchIcon;
    this.txvSearchSuggestion = txvSearchSuggestion;
    this.viewLineSeparatorSchool = viewLineSeparatorSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params; the addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root of another class throws ClassCastException before
      // any missing child can be reported.
      ConstraintLayout cvSearchSuggestionItem = (ConstraintLayout) rootView;

      id = R.id.imv_search_icon;
      // The result is checked against AppCompatImageView on assignment; a view with this id of
      // another class throws ClassCastException.
      AppCompatImageView imvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSearchIcon == null) {
        break missingId;
      }

      id = R.id.txv_search_suggestion;
      AppCompatTextView txvSearchSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txvSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.view_line_separator_school;
      // Typed as plain View, so any widget class with this id passes.
      View viewLineSeparatorSchool = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorSchool == null) {
        break missingId;
      }

      return new ItemSearchSuggestionsBinding((ConstraintLayout) rootView, cvSearchSuggestionItem,
          imvSearchIcon, txvSearchSuggestion, viewLineSeparatorSchool);
    }
    // For an absent separator the message ends in id/view_line_separator_school.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
