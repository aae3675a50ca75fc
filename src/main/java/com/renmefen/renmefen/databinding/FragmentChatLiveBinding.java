/*
 * Collects the views of the fragment_chat_live layout into one immutable object with a typed field
 * for each, rooted at a ConstraintLayout. Either inflate overload inflates the layout and passes
 * its root to bind, and bind can also wrap a root inflated elsewhere. bind resolves each id in a
 * fixed order and returns an instance only when all are found; otherwise it throws with the name
 * of the first missing id. The fields are assigned once, in the private constructor, and getRoot
 * exposes the top view for the caller to attach or return.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentChatLiveBinding implements ViewBinding {
  /**
   * Top of the view tree; getRoot returns this same object every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutChatLastMessage;

  @NonNull
  public final ConstraintLayout constraintLayoutSendMessage;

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
  public final TextView txvLabelLastMessage;

  /**
   * Private; bind is the only caller, and it passes only views it has already found, so no field
   * is null.
   */
  private FragmentChatLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutChatLastMessage,
      @NonNull ConstraintLayout constraintLayoutSendMessage, @NonNull EditText edtChatMessage,
      @NonNull ImageView imgLabelLastMessage, @NonNull ImageView imgSendChatMessage,
      @NonNull ProgressBar progressbarLiveChat, @NonNull RecyclerView recyclerLiveChat,
      @NonNull TextView txvLabelLastMessage) {
    this.rootView = rootView;
    this.constraintLayoutChatLastMessage = constraintLayoutChatLastMessage;
    this.constraintLayoutSendMessage = constraintLayoutSendMessage;
    this.edtChatMessage = edtChatMessage;
    this.imgLabelLastMessage = imgLabelLastMessage;
    this.imgSendChatMessage = imgSendChatMessage;
    this.progressbarLiveChat = progressbarLiveChat;
    this.recyclerLiveChat = recyclerLiveChat;
    this.txvLabelLastMessage = txvLabelLastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that adding the view happens only once, below; with
    // attachToParent true and a null parent, addView cannot be called.
    View root = inflater.inflate(R.layout.fragment_chat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves the id that failed. findViewById
      // searches the root and its descendants, and a match of the wrong class throws
      // ClassCastException at the assignment.
      id = R.id.constraintLayout_chat_last_message;
      ConstraintLayout constraintLayoutChatLastMessage = rootView.findViewById(id);
      if (constraintLayoutChatLastMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayout_send_message;
      ConstraintLayout constraintLayoutSendMessage = rootView.findViewById(id);
      if (constraintLayoutSendMessage == null) {
        break missingId;
      }

      id = R.id.edt_chat_message;
      EditText edtChatMessage = rootView.findViewById(id);
      if (edtChatMessage == null) {
        break missingId;
      }

      id = R.id.img_label_last_message;
      ImageView imgLabelLastMessage = rootView.findViewById(id);
      if (imgLabelLastMessage == null) {
        break missingId;
      }

      id = R.id.img_send_chat_message;
      ImageView imgSendChatMessage = rootView.findViewById(id);
      if (imgSendChatMessage == null) {
        break missingId;
      }

      id = R.id.progressbar_live_chat;
      ProgressBar progressbarLiveChat = rootView.findViewById(id);
      if (progressbarLiveChat == null) {
        break missingId;
      }

      id = R.id.recycler_live_chat;
      RecyclerView recyclerLiveChat = rootView.findViewById(id);
      if (recyclerLiveChat == null) {
        break missingId;
      }

      id = R.id.txv_label_last_message;
      TextView txvLabelLastMessage = rootView.findViewById(id);
      if (txvLabelLastMessage == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentChatLiveBinding((ConstraintLayout) rootView,
          constraintLayoutChatLastMessage, constraintLayoutSendMessage, edtChatMessage,
          imgLabelLastMessage, imgSendChatMessage, progressbarLiveChat, recyclerLiveChat,
          txvLabelLastMessage);
    }
    // Builds the message from the saved id's resource name. When several views are absent, only
    // the earliest in lookup order is named: with both edt_chat_message and recycler_live_chat
    // missing, the message names edt_chat_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
