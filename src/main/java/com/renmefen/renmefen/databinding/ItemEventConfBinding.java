/*
 * Binds the item_event_conf layout, whose root is a RelativeLayout, to ten typed child references.
 * inflate builds the tree from the layout resource and passes the root to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up the ten children by ID in a fixed order
 * and constructs the binding only when all of them are present; otherwise it throws and names the
 * first absent ID. All fields are final and set once in the private constructor, so a binding
 * always points at a single tree.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemEventConfBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEventAvatarSpeaker;

  /**
   * Declared as RelativeLayout, so the view found under linear_layout_avatar_event must be a
   * RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayoutAvatarEvent;

  @NonNull
  public final LinearLayout linearLayoutEventConfLive;

  @NonNull
  public final LinearLayout linearLayoutEventLock;

  @NonNull
  public final LinearLayout linearLayoutTagEvent;

  @NonNull
  public final TextView txvEventNameSpeaker;

  @NonNull
  public final TextView txvEventProfessionSpeaker;

  @NonNull
  public final TextView txvEventTime;

  @NonNull
  public final TextView txvEventTitle;

  @NonNull
  public final TextView txvTagEvent;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ItemEventConfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEventAvatarSpeaker,
      @NonNull RelativeLayout linearLayoutAvatarEvent,
      @NonNull LinearLayout linearLayoutEventConfLive,
      @NonNull LinearLayout linearLayoutEventLock,
      @NonNull LinearLayout linearLayoutTagEvent, @NonNull TextView txvEventNameSpeaker,
      @NonNull TextView txvEventProfessionSpeaker, @NonNull TextView txvEventTime,
      @NonNull TextView txvEventTitle, @NonNull TextView txvTagEvent) {
    this.rootView = rootView;
    this.imgEventAvatarSpeaker = imgEventAvatarSpeaker;
    this.linearLayoutAvatarEvent = linearLayoutAvatarEvent;
    this.linearLayoutEventConfLive = linearLayoutEventConfLive;
    this.linearLayoutEventLock = linearLayoutEventLock;
    this.linearLayoutTagEvent = linearLayoutTagEvent;
    this.txvEventNameSpeaker = txvEventNameSpeaker;
    this.txvEventProfessionSpeaker = txvEventProfessionSpeaker;
    this.txvEventTime = txvEventTime;
    this.txvEventTitle = txvEventTitle;
    this.txvTagEvent = txvTagEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventConfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, and addView below does the
    // attach instead. This way the inflater always returns the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_event_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventConfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Any null lookup breaks out with id still set to the ID just searched, and the
    // code after the block reports it. If all ten views are found, the return inside the block
    // ends the method.
    missingId: {
      id = R.id.imgEventAvatarSpeaker;
      ImageView imgEventAvatarSpeaker = rootView.findViewById(id);
      if (imgEventAvatarSpeaker == null) {
        break missingId;
      }

      id = R.id.linear_layout_avatar_event;
      RelativeLayout linearLayoutAvatarEvent = rootView.findViewById(id);
      if (linearLayoutAvatarEvent == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventConfLive;
      LinearLayout linearLayoutEventConfLive = rootView.findViewById(id);
      if (linearLayoutEventConfLive == null) {
        break missingId;
      }

      id = R.id.linearLayoutEventLock;
      LinearLayout linearLayoutEventLock = rootView.findViewById(id);
      if (linearLayoutEventLock == null) {
        break missingId;
      }

      id = R.id.linearLayoutTagEvent;
      LinearLayout linearLayoutTagEvent = rootView.findViewById(id);
      if (linearLayoutTagEvent == null) {
        break missingId;
      }

      id = R.id.txvEventNameSpeaker;
      TextView txvEventNameSpeaker = rootView.findViewById(id);
      if (txvEventNameSpeaker == null) {
        break missingId;
      }

      id = R.id.txvEventProfessionSpeaker;
      TextView txvEventProfessionSpeaker = rootView.findViewById(id);
      if (txvEventProfessionSpeaker == null) {
        break missingId;
      }

      id = R.id.txvEventTime;
      TextView txvEventTime = rootView.findViewById(id);
      if (txvEventTime == null) {
        break missingId;
      }

      id = R.id.txvEventTitle;
      TextView txvEventTitle = rootView.findViewById(id);
      if (txvEventTitle == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor means all ten views exist.
      id = R.id.txvTagEvent;
      TextView txvTagEvent = rootView.findViewById(id);
      if (txvTagEvent == null) {
        break missingId;
      }

      return new ItemEventConfBinding((RelativeLayout) rootView, imgEventAvatarSpeaker,
          linearLayoutAvatarEvent, linearLayoutEventConfLive, linearLayoutEventLock,
          linearLayoutTagEvent, txvEventNameSpeaker, txvEventProfessionSpeaker, txvEventTime,
          txvEventTitle, txvTagEvent);
    }
    // Example: if txvEventTime is absent but the six views looked up before it were found, id
    // still holds R.id.txvEventTime and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
