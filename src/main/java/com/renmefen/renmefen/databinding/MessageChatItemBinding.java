/*
 * Binds the message_chat_item layout: a ConstraintLayout root with a divider, a reply image, three
 * TextViews and a Chip. The inflate methods pass the built tree to bind. bind exposes the root
 * itself as clContainerMessageChat, then finds the six children by id in a fixed order. It
 * constructs the binding only when none of them is null; otherwise it throws NullPointerException
 * naming the first id not found.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.renmefen.renmefen.R;

public final class MessageChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerMessageChat;

  /**
   * Typed as a plain View, so any widget carrying divider_chat_message satisfies the lookup.
   */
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
   * Despite the txv prefix, this field holds a Chip.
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
    // Inflates with no parent and no attaching; the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_chat_item, parent, false);
    // The inflater is always told not to attach. The actual attaching happens here and needs
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root and clContainerMessageChat are one object. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout clContainerMessageChat = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so a break leaves id pointing at the view that was
      // missing. If two views are absent, only the earlier one in this order is named.
      id = R.id.divider_chat_message;
      View dividerChatMessage = rootView.findViewById(id);
      if (dividerChatMessage == null) {
        break missingId;
      }

      id = R.id.img_reply_chat_message;
      ImageView imgReplyChatMessage = rootView.findViewById(id);
      if (imgReplyChatMessage == null) {
        break missingId;
      }

      id = R.id.txv_chat_message;
      TextView txvChatMessage = rootView.findViewById(id);
      if (txvChatMessage == null) {
        break missingId;
      }

      id = R.id.txv_chat_user;
      TextView txvChatUser = rootView.findViewById(id);
      if (txvChatUser == null) {
        break missingId;
      }

      id = R.id.txv_count_likes;
      TextView txvCountLikes = rootView.findViewById(id);
      if (txvCountLikes == null) {
        break missingId;
      }

      id = R.id.txv_tag_chat_question;
      // findViewById is generic, so the assignment casts the found view to Chip. A view with this
      // id of another type throws ClassCastException instead of breaking out.
      Chip txvTagChatQuestion = rootView.findViewById(id);
      if (txvTagChatQuestion == null) {
        break missingId;
      }

      // All six lookups have returned non-null views, which makes every @NonNull field hold a real
      // view.
      return new MessageChatItemBinding((ConstraintLayout) rootView, clContainerMessageChat,
          dividerChatMessage, imgReplyChatMessage, txvChatMessage, txvChatUser, txvCountLikes,
          txvTagChatQuestion);
    }
    // For example, if the four lookups before it succeed and txv_count_likes is missing, id holds
    // that constant and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
