/*
 * Gives typed access to the views of the activity_notifications layout: a LinearLayout root
 * holding a container frame, a tab strip and a toolbar. inflate creates the layout and passes it
 * to bind, which looks up each required id and either returns a binding or throws, naming the
 * first id it could not find.
 */
package com.renmefen.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.notifications.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout notificationTabsContainer;

  @NonNull
  public final Toolbar toolbarNotifications;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TabLayout notificationTabsContainer, @NonNull Toolbar toolbarNotifications) {
    this.rootView = rootView;
    this.container = container;
    this.notificationTabsContainer = notificationTabsContainer;
    this.toolbarNotifications = toolbarNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of parent's type;
    // attaching, when asked for, happens next, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id, checked in
    // the order container, tabs, toolbar.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.notification_tabs_container;
      TabLayout notificationTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTabsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_notifications;
      Toolbar toolbarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotifications == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNotificationsBinding((LinearLayout) rootView, container, notificationTabsContainer, toolbarNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
