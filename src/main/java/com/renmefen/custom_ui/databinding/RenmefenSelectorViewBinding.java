/*
 * Binds the selector row: a ConstraintLayout root holding a plain View, an ImageView and two
 * TextViews. inflate builds the tree from the selector layout and passes the root to bind. bind
 * finds the four children in order, casting the root to ConstraintLayout between the second and
 * third lookups, and throws naming the first missing id if any child is absent. rootSelector and
 * getRoot return the same object.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

public final class RenmefenSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is held as a plain View, so any view class at this id binds without a cast failure.
   */
  @NonNull
  public final View contributionDivider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootSelector;

  @NonNull
  public final TextView textSelectedOption;

  @NonNull
  public final TextView textTitle;

  private RenmefenSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contributionDivider, @NonNull ImageView imageView,
      @NonNull ConstraintLayout rootSelector, @NonNull TextView textSelectedOption,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.contributionDivider = contributionDivider;
    this.imageView = imageView;
    this.rootSelector = rootSelector;
    this.textSelectedOption = textSelectedOption;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the layout parameters; the view is attached by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.renmefen_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenSelectorViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contribution_divider;
      View contributionDivider = ViewBindings.findChildViewById(rootView, id);
      if (contributionDivider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between lookups: once the image is found, a root that is not a
      // ConstraintLayout throws ClassCastException here, before text_selected_option or text_title
      // are checked.
      ConstraintLayout rootSelector = (ConstraintLayout) rootView;

      id = R.id.text_selected_option;
      TextView textSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedOption == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new RenmefenSelectorViewBinding((ConstraintLayout) rootView, contributionDivider,
          imageView, rootSelector, textSelectedOption, textTitle);
    }
    // For example, with text_title missing, the first three lookups pass, id holds R.id.text_title
    // at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
