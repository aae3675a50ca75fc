/*
 * Holds the views of one item_speaker_view tree: two dividers, two images and two text views under
 * a ConstraintLayout root. The inflate overloads build the tree and always finish in bind, which
 * is also the entry point for a tree inflated elsewhere. bind checks all six children before it
 * casts the root or builds anything. A missing child becomes a NullPointerException that names its
 * resource.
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

/**
 * View binding for layout {@code item_speaker_view}.
 */
public final class ItemSpeakerViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootParameters;

  @NonNull
  public final View dividerBottomSpeaker;

  @NonNull
  public final View dividerTopSpeaker;

  @NonNull
  public final AppCompatImageView imageShareSpeaker;

  @NonNull
  public final AppCompatImageView speakerBanner;

  @NonNull
  public final AppCompatTextView speakerName;

  @NonNull
  public final AppCompatTextView speakerRole;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check
   * passes.
   */
  private ItemSpeakerViewBinding(@NonNull ConstraintLayout rootParameters,
      @NonNull View dividerBottomSpeaker, @NonNull View dividerTopSpeaker,
      @NonNull AppCompatImageView imageShareSpeaker, @NonNull AppCompatImageView speakerBanner,
      @NonNull AppCompatTextView speakerName, @NonNull AppCompatTextView speakerRole) {
    this.rootParameters = rootParameters;
    this.dividerBottomSpeaker = dividerBottomSpeaker;
    this.dividerTopSpeaker = dividerTopSpeaker;
    this.imageShareSpeaker = imageShareSpeaker;
    this.speakerBanner = speakerBanner;
    this.speakerName = speakerName;
    this.speakerRole = speakerRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootParameters;
  }

  @NonNull
  public static ItemSpeakerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps whatever layout params the inflater gives a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_speaker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in field order, starting with the bottom divider; when several views are
      // missing, only the first in this order is reported.
      id = R.id.divider_bottom_speaker;
      View dividerBottomSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomSpeaker == null) {
        break missingId;
      }

      id = R.id.divider_top_speaker;
      View dividerTopSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopSpeaker == null) {
        break missingId;
      }

      id = R.id.image_share_speaker;
      AppCompatImageView imageShareSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imageShareSpeaker == null) {
        break missingId;
      }

      id = R.id.speaker_banner;
      AppCompatImageView speakerBanner = ViewBindings.findChildViewById(rootView, id);
      if (speakerBanner == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      AppCompatTextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.speaker_role;
      AppCompatTextView speakerRole = ViewBindings.findChildViewById(rootView, id);
      if (speakerRole == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a tree with a missing child
      // reports that child, while a complete tree whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSpeakerViewBinding((ConstraintLayout) rootView, dividerBottomSpeaker,
          dividerTopSpeaker, imageShareSpeaker, speakerBanner, speakerName, speakerRole);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
