/*
 * Gives typed access to the five required views of the fragment_notifications layout under a
 * ConstraintLayout root: an empty pattern view, a loading bar, a mark-all-as-read text, a Group
 * and the notifications list. bind looks each one up and fails with the first missing id, so
 * holding a binding means all five exist.
 */
package com.renmefen.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.notifications.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView markAllAsRead;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references.
   */
  @NonNull
  public final Group notificationsGroup;

  @NonNull
  public final RecyclerView notificationsRecycler;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyPatternView emptyPatternView, @NonNull ProgressBar loading, @NonNull TextView markAllAsRead, @NonNull Group notificationsGroup, @NonNull RecyclerView notificationsRecycler) {
    this.rootView = rootView;
    this.emptyPatternView = emptyPatternView;
    this.loading = loading;
    this.markAllAsRead = markAllAsRead;
    this.notificationsGroup = notificationsGroup;
    this.notificationsRecycler = notificationsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater prepares the root for parent but does not attach it; the addView below attaches
    // it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: any failed lookup breaks to the throw below with id naming that view, and
    // the block's last step returns, so control never falls through.
    missingId: {
      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mark_all_as_read;
      TextView markAllAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAllAsRead == null) {
        break missingId;
      }

      id = R.id.notifications_group;
      Group notificationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationsGroup == null) {
        break missingId;
      }

      id = R.id.notifications_recycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, emptyPatternView, loading, markAllAsRead, notificationsGroup, notificationsRecycler);
    }
    // The message names the resource by its package, type and entry name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
