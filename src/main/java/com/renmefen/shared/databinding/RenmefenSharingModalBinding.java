/*
 * Binds the renmefen_sharing_modal layout: a title, a message, two preview images, a close icon
 * and three RenmefenShareCustomButton views on a ConstraintLayout root. inflate creates the root
 * and passes it to bind, which checks eight child ids in a fixed order, reuses the root for
 * sharingModalRootView, and builds the holder only when every view is found. The first missing id
 * ends the lookups and is reported in a NullPointerException message.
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
import com.renmefen.shared.modals.sharing.ui.RenmefenShareCustomButton;

/**
 * Binds renmefen_sharing_modal; sharingModalRootView and getRoot return the same ConstraintLayout.
 */
public final class RenmefenSharingModalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's casts ensure it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeSharingModal;

  @NonNull
  public final AppCompatTextView modalTitle;

  /**
   * The three share buttons are the only fields of a project view type; the other children are
   * AppCompat widgets.
   */
  @NonNull
  public final RenmefenShareCustomButton shareFbStoryButton;

  @NonNull
  public final RenmefenShareCustomButton shareIgStoryButton;

  @NonNull
  public final AppCompatTextView shareMessage;

  @NonNull
  public final RenmefenShareCustomButton shareMoreButton;

  @NonNull
  public final ConstraintLayout sharingModalRootView;

  @NonNull
  public final AppCompatImageView sharingPreviewImage;

  @NonNull
  public final AppCompatImageView sharingPreviewRenmefenImage;

  private RenmefenSharingModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeSharingModal, @NonNull AppCompatTextView modalTitle,
      @NonNull RenmefenShareCustomButton shareFbStoryButton,
      @NonNull RenmefenShareCustomButton shareIgStoryButton,
      @NonNull AppCompatTextView shareMessage,
      @NonNull RenmefenShareCustomButton shareMoreButton,
      @NonNull ConstraintLayout sharingModalRootView,
      @NonNull AppCompatImageView sharingPreviewImage,
      @NonNull AppCompatImageView sharingPreviewRenmefenImage) {
    this.rootView = rootView;
    this.closeSharingModal = closeSharingModal;
    this.modalTitle = modalTitle;
    this.shareFbStoryButton = shareFbStoryButton;
    this.shareIgStoryButton = shareIgStoryButton;
    this.shareMessage = shareMessage;
    this.shareMoreButton = shareMoreButton;
    this.sharingModalRootView = sharingModalRootView;
    this.sharingPreviewImage = sharingPreviewImage;
    this.sharingPreviewRenmefenImage = sharingPreviewRenmefenImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenSharingModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenSharingModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked for; when attaching is requested, it is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.renmefen_sharing_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root is checked by bind, so an incomplete layout fails when the binding is
    // created rather than when a field is later used.
    return bind(root);
  }

  @NonNull
  public static RenmefenSharingModalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Checks run in field-name order, so a layout missing both modal_title and share_message
      // reports modal_title.
      id = R.id.close_sharing_modal;
      AppCompatImageView closeSharingModal = ViewBindings.findChildViewById(rootView, id);
      if (closeSharingModal == null) {
        break missingId;
      }

      id = R.id.modal_title;
      AppCompatTextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.share_fb_story_button;
      // The three share buttons must be RenmefenShareCustomButton instances in the layout, or the
      // assignment throws ClassCastException.
      RenmefenShareCustomButton shareFbStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFbStoryButton == null) {
        break missingId;
      }

      id = R.id.share_ig_story_button;
      RenmefenShareCustomButton shareIgStoryButton = ViewBindings.findChildViewById(rootView, id);
      if (shareIgStoryButton == null) {
        break missingId;
      }

      id = R.id.share_message;
      AppCompatTextView shareMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareMessage == null) {
        break missingId;
      }

      id = R.id.share_more_button;
      RenmefenShareCustomButton shareMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreButton == null) {
        break missingId;
      }

      // The root itself fills sharingModalRootView between two lookups; id still holds
      // share_more_button here, which does not matter because this step cannot take the
      // missing-view path.
      ConstraintLayout sharingModalRootView = (ConstraintLayout) rootView;

      id = R.id.sharing_preview_image;
      AppCompatImageView sharingPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (sharingPreviewImage == null) {
        break missingId;
      }

      id = R.id.sharing_preview_renmefen_image;
      AppCompatImageView sharingPreviewRenmefenImage = ViewBindings.findChildViewById(rootView, id);
      if (sharingPreviewRenmefenImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new RenmefenSharingModalBinding((ConstraintLayout) rootView, closeSharingModal,
          modalTitle, shareFbStoryButton, shareIgStoryButton, shareMessage, shareMoreButton,
          sharingModalRootView, sharingPreviewImage, sharingPreviewRenmefenImage);
    }
    // For a missing sharing_preview_image, the six lookups before it succeeded and the message
    // ends in id/sharing_preview_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
