/*
 * Gives typed access to the eight required views of the fragment_mentions layout under a
 * ConstraintLayout root: two Group helpers, sign-in and create-account buttons, a loading bar, a
 * mark-all-as-read text, an error view and the mentions list. inflate builds the layout and bind
 * checks every id, so a binding only exists once all eight views have been found.
 */
package com.renmefen.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentMentionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, not to a
   * view of its own.
   */
  @NonNull
  public final Group accountlessGroup;

  @NonNull
  public final Button createAccount;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView markAllAsRead;

  @NonNull
  public final EmptyPatternView mentionsErrorView;

  @NonNull
  public final RecyclerView mentionsRecycler;

  /**
   * Another Group, filled from the id mentiopns_group.
   */
  @NonNull
  public final Group mentiopnsGroup;

  @NonNull
  public final Button signIn;

  /**
   * Takes views already found by bind; it is private, so every binding comes from bind or inflate.
   */
  private FragmentMentionsBinding(@NonNull ConstraintLayout rootView, @NonNull Group accountlessGroup, @NonNull Button createAccount, @NonNull ProgressBar loading, @NonNull TextView markAllAsRead, @NonNull EmptyPatternView mentionsErrorView, @NonNull RecyclerView mentionsRecycler, @NonNull Group mentiopnsGroup, @NonNull Button signIn) {
    this.rootView = rootView;
    this.accountlessGroup = accountlessGroup;
    this.createAccount = createAccount;
    this.loading = loading;
    this.markAllAsRead = markAllAsRead;
    this.mentionsErrorView = mentionsErrorView;
    this.mentionsRecycler = mentionsRecycler;
    this.mentiopnsGroup = mentiopnsGroup;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMentionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout params against parent without adding
    // it; with attachToParent true the view is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; the first missing one breaks out with id still holding its
    // value, so only that view is reported even if others are missing too.
    missingId: {
      id = R.id.accountless_group;
      Group accountlessGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountlessGroup == null) {
        break missingId;
      }

      id = R.id.create_account;
      Button createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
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

      id = R.id.mentions_error_view;
      EmptyPatternView mentionsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mentionsErrorView == null) {
        break missingId;
      }

      id = R.id.mentions_recycler;
      RecyclerView mentionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mentionsRecycler == null) {
        break missingId;
      }

      id = R.id.mentiopns_group;
      Group mentiopnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (mentiopnsGroup == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMentionsBinding((ConstraintLayout) rootView, accountlessGroup, createAccount, loading, markAllAsRead, mentionsErrorView, mentionsRecycler, mentiopnsGroup, signIn);
    }
    // getResourceName gives the id's full package:type/name for the message, so the missing view
    // is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
