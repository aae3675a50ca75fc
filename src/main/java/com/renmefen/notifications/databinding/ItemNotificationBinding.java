/*
 * Gives typed access to one row of the item_notification layout: a ConstraintLayout root with two
 * images, a title text and a description text, a plain View named unreadDot, and a CardView. bind
 * throws if any of the six ids is absent, so a binding always holds all six views.
 */
package com.renmefen.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.notifications.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverBlog;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Typed only as View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View unreadDot;

  @NonNull
  public final CardView wrapperCoverBlog;

  /**
   * Only bind calls this, with every view already found.
   */
  private ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverBlog, @NonNull ImageView imageNotification, @NonNull TextView notificationDescription, @NonNull TextView notificationTitle, @NonNull View unreadDot, @NonNull CardView wrapperCoverBlog) {
    this.rootView = rootView;
    this.coverBlog = coverBlog;
    this.imageNotification = imageNotification;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
    this.unreadDot = unreadDot;
    this.wrapperCoverBlog = wrapperCoverBlog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params of parent's type without adding
    // it; only attachToParent true adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in field order, each setting id first; the first null breaks out, so a row
    // missing several views reports only the earliest.
    missingId: {
      id = R.id.cover_blog;
      ImageView coverBlog = ViewBindings.findChildViewById(rootView, id);
      if (coverBlog == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.notification_description;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.wrapper_cover_blog;
      CardView wrapperCoverBlog = ViewBindings.findChildViewById(rootView, id);
      if (wrapperCoverBlog == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemNotificationBinding((ConstraintLayout) rootView, coverBlog, imageNotification, notificationDescription, notificationTitle, unreadDot, wrapperCoverBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing a view fails when bound rather than
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
