/*
 * Gives typed access to the ticket item layout: its root row and five child views. inflate builds
 * the view tree from R.layout.item_conf_ticket and passes it to bind. bind looks up each child by
 * id and either returns a binding with all fields set or throws on the first child it cannot find.
 * Because the fields are final and set once, a binding refers to the same views for its whole
 * life.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.conf.R;

public final class ItemConfTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton getTicket;

  @NonNull
  public final AppCompatTextView labelAccessOnline;

  @NonNull
  public final ConstraintLayout onlineTicket;

  @NonNull
  public final AppCompatTextView ticketInfo;

  @NonNull
  public final AppCompatTextView ticketTitle;

  private ItemConfTicketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton getTicket, @NonNull AppCompatTextView labelAccessOnline,
      @NonNull ConstraintLayout onlineTicket, @NonNull AppCompatTextView ticketInfo,
      @NonNull AppCompatTextView ticketTitle) {
    this.rootView = rootView;
    this.getTicket = getTicket;
    this.labelAccessOnline = labelAccessOnline;
    this.onlineTicket = onlineTicket;
    this.ticketInfo = ticketInfo;
    this.ticketTitle = ticketTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemConfTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes the inflater return the layout's own
    // root, which bind needs, instead of the parent. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_conf_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfTicketBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // A null lookup breaks out of this block and skips the rest. Reaching the return below means
    // all five children exist.
    missingId: {
      id = R.id.get_ticket;
      MaterialButton getTicket = ViewBindings.findChildViewById(rootView, id);
      if (getTicket == null) {
        break missingId;
      }

      id = R.id.label_access_online;
      AppCompatTextView labelAccessOnline = ViewBindings.findChildViewById(rootView, id);
      if (labelAccessOnline == null) {
        break missingId;
      }

      id = R.id.online_ticket;
      ConstraintLayout onlineTicket = ViewBindings.findChildViewById(rootView, id);
      if (onlineTicket == null) {
        break missingId;
      }

      id = R.id.ticket_info;
      AppCompatTextView ticketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfo == null) {
        break missingId;
      }

      id = R.id.ticket_title;
      AppCompatTextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemConfTicketBinding((LinearLayoutCompat) rootView, getTicket, labelAccessOnline,
          onlineTicket, ticketInfo, ticketTitle);
    }
    // Example: if get_ticket is found but label_access_online is not, id still holds
    // R.id.label_access_online. The message then names that entry as
    // package:id/label_access_online.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
