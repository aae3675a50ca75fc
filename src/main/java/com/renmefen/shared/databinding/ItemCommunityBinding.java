/*
 * Wraps the item_community layout, exposing a badge image, title, description, a background view
 * and a separator line as typed fields. inflate creates the tree and passes it to bind, which
 * looks up all five children in order and throws a NullPointerException that names the first one
 * absent. The root ConstraintLayout is reached only through rootView and getRoot; no other field
 * aliases it.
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

public final class ItemCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBadgeItem;

  @NonNull
  public final AppCompatTextView txvItemDescription;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  /**
   * Both this field and the separator below are plain View, so bind checks only that their ids
   * exist, not their classes.
   */
  @NonNull
  public final View viewBackgroundCommunity;

  @NonNull
  public final View viewLineSeparatorCommunity;

  /**
   * Private; bind is the only caller, so every field has passed its null check before the object
   * exists.
   */
  private ItemCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBadgeItem, @NonNull AppCompatTextView txvItemDescription,
      @NonNull AppCompatTextView txvItemTitle, @NonNull View viewBackgroundCommunity,
      @NonNull View viewLineSeparatorCommunity) {
    this.rootView = rootView;
    this.imvBadgeItem = imvBadgeItem;
    this.txvItemDescription = txvItemDescription;
    this.txvItemTitle = txvItemTitle;
    this.viewBackgroundCommunity = viewBackgroundCommunity;
    this.viewLineSeparatorCommunity = viewLineSeparatorCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent still sets layout parameters; the attach then
    // happens once, through addView.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block with id set to that view; if view_background_community
    // is missing, the message names it even when the separator is missing too.
    missingId: {
      id = R.id.imv_badge_item;
      AppCompatImageView imvBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (imvBadgeItem == null) {
        break missingId;
      }

      id = R.id.txv_item_description;
      AppCompatTextView txvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvItemDescription == null) {
        break missingId;
      }

      id = R.id.txv_item_title;
      AppCompatTextView txvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_background_community;
      View viewBackgroundCommunity = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundCommunity == null) {
        break missingId;
      }

      id = R.id.view_line_separator_community;
      View viewLineSeparatorCommunity = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorCommunity == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // all five children were found.
      return new ItemCommunityBinding((ConstraintLayout) rootView, imvBadgeItem,
          txvItemDescription, txvItemTitle, viewBackgroundCommunity, viewLineSeparatorCommunity);
    }
    // getResourceName gives the package:type/entry form of the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
