/*
 * Binds R.layout.fragment_chat_live and exposes eleven of its children, among them the chat list,
 * the message input, the send and account controls, and the last-message label parts. inflate
 * produces the view tree and hands its root to bind. bind searches for each child by id in a fixed
 * order, then either constructs the binding with all of them or throws, naming the first child not
 * found. Fields are final and set once, so swapping a view in the tree later does not update them.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.live.R;

public final class FragmentChatLiveBinding implements ViewBinding {
  /**
   * Root of the tree. Unlike the other fields, it is not looked up; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutChatLastMessage;

  @NonNull
  public final ConstraintLayout constraintLayoutSendMessage;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final EditText edtChatMessage;

  @NonNull
  public final ImageView imgLabelLastMessage;

  @NonNull
  public final ImageView imgSendChatMessage;

  @NonNull
  public final ProgressBar progressbarLiveChat;

  @NonNull
  public final RecyclerView recyclerLiveChat;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView txvLabelLastMessage;

  @NonNull
  public final LinearLayout wrapperContentAccountless;

  /**
   * Reached only from bind, after every argument was found non-null.
   */
  private FragmentChatLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChatLastMessage,
      @NonNull ConstraintLayout constraintLayoutSendMessage, @NonNull MaterialButton createAccount,
      @NonNull EditText edtChatMessage, @NonNull ImageView imgLabelLastMessage,
      @NonNull ImageView imgSendChatMessage, @NonNull ProgressBar progressbarLiveChat,
      @NonNull RecyclerView recyclerLiveChat, @NonNull MaterialButton signIn,
      @NonNull TextView txvLabelLastMessage, @NonNull LinearLayout wrapperContentAccountless) {
    this.rootView = rootView;
    this.constraintLayoutChatLastMessage = constraintLayoutChatLastMessage;
    this.constraintLayoutSendMessage = constraintLayoutSendMessage;
    this.createAccount = createAccount;
    this.edtChatMessage = edtChatMessage;
    this.imgLabelLastMessage = imgLabelLastMessage;
    this.imgSendChatMessage = imgSendChatMessage;
    this.progressbarLiveChat = progressbarLiveChat;
    this.recyclerLiveChat = recyclerLiveChat;
    this.signIn = signIn;
    this.txvLabelLastMessage = txvLabelLastMessage;
    this.wrapperContentAccountless = wrapperContentAccountless;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. The parent
    // still lends layout params, and addView below attaches the root only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLiveBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id left at the id just searched, which the
    // throw after the block reports. Only a full run of lookups reaches the return.
    missingId: {
      // Lookups follow this order. For example, if both create_account and sign_in are missing, id
      // is R.id.create_account at the first break, so only that one is reported.
      id = R.id.constraintLayout_chat_last_message;
      // findChildViewById returns the view typed to the variable. If the view under this id is of
      // another class, the implicit cast throws ClassCastException instead of breaking out.
      ConstraintLayout constraintLayoutChatLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChatLastMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayout_send_message;
      ConstraintLayout constraintLayoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSendMessage == null) {
        break missingId;
      }

      id = R.id.create_account;
      MaterialButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.edt_chat_message;
      EditText edtChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtChatMessage == null) {
        break missingId;
      }

      id = R.id.img_label_last_message;
      ImageView imgLabelLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelLastMessage == null) {
        break missingId;
      }

      id = R.id.img_send_chat_message;
      ImageView imgSendChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendChatMessage == null) {
        break missingId;
      }

      id = R.id.progressbarLiveChat;
      ProgressBar progressbarLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLiveChat == null) {
        break missingId;
      }

      id = R.id.recycler_live_chat;
      RecyclerView recyclerLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveChat == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.txv_label_last_message;
      TextView txvLabelLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvLabelLastMessage == null) {
        break missingId;
      }

      id = R.id.wrapper_content_accountless;
      LinearLayout wrapperContentAccountless = ViewBindings.findChildViewById(rootView, id);
      if (wrapperContentAccountless == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentChatLiveBinding((ConstraintLayout) rootView,
          constraintLayoutChatLastMessage, constraintLayoutSendMessage, createAccount, edtChatMessage,
          imgLabelLastMessage, imgSendChatMessage, progressbarLiveChat, recyclerLiveChat, signIn,
          txvLabelLastMessage, wrapperContentAccountless);
    }
    // Turns the last searched id into its resource name, so the exception message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
