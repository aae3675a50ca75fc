/*
 * Binds the message_chat_item layout to typed fields: a ConstraintLayout chat row with user and
 * message text, a likes count, a reply icon, a Material Chip tag and a divider. inflate builds the
 * tree and hands it to bind, which resolves each child by ID in a fixed order and throws on the
 * first one missing. clContainerMessageChat is the root itself, so it and getRoot return one
 * object.
 */
package com.renmefen.live.databinding;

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

import com.google.android.material.chip.Chip;
import com.renmefen.live.R;

/**
 * View binding for the message_chat_item layout.
 */
public final class MessageChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerMessageChat;

  @NonNull
  public final View dividerChatMessage;

  @NonNull
  public final ImageView imgReplyChatMessage;

  @NonNull
  public final TextView txvChatMessage;

  @NonNull
  public final TextView txvChatUser;

  @NonNull
  public final TextView txvCountLikes;

  /**
   * Typed as Chip, so the view with this ID must be a Chip or a subclass. A plain TextView under
   * that ID fails the generic assignment in bind with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final Chip txvTagChatQuestion;

  private MessageChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerMessageChat, @NonNull View dividerChatMessage,
      @NonNull ImageView imgReplyChatMessage, @NonNull TextView txvChatMessage,
      @NonNull TextView txvChatUser, @NonNull TextView txvCountLikes,
      @NonNull Chip txvTagChatQuestion) {
    this.rootView = rootView;
    this.clContainerMessageChat = clContainerMessageChat;
    this.dividerChatMessage = dividerChatMessage;
    this.imgReplyChatMessage = imgReplyChatMessage;
    this.txvChatMessage = txvChatMessage;
    this.txvChatUser = txvChatUser;
    this.txvCountLikes = txvCountLikes;
    this.txvTagChatQuestion = txvTagChatQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned View is the row root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.message_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      // The root cast comes first and assigns no id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout clContainerMessageChat = (ConstraintLayout) rootView;

      id = R.id.divider_chat_message;
      View dividerChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (dividerChatMessage == null) {
        break missingId;
      }

      id = R.id.img_reply_chat_message;
      ImageView imgReplyChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyChatMessage == null) {
        break missingId;
      }

      id = R.id.txv_chat_message;
      TextView txvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvChatMessage == null) {
        break missingId;
      }

      id = R.id.txv_chat_user;
      TextView txvChatUser = ViewBindings.findChildViewById(rootView, id);
      if (txvChatUser == null) {
        break missingId;
      }

      id = R.id.txv_count_likes;
      TextView txvCountLikes = ViewBindings.findChildViewById(rootView, id);
      if (txvCountLikes == null) {
        break missingId;
      }

      // Last check: if only the chip is absent, every earlier lookup succeeds and the message
      // names txv_tag_chat_question.
      id = R.id.txv_tag_chat_question;
      Chip txvTagChatQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txvTagChatQuestion == null) {
        break missingId;
      }

      return new MessageChatItemBinding((ConstraintLayout) rootView, clContainerMessageChat,
          dividerChatMessage, imgReplyChatMessage, txvChatMessage, txvChatUser, txvCountLikes,
          txvTagChatQuestion);
    }
    // Builds the message from the ID's full resource name in package:type/entry form, rather than
    // its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
