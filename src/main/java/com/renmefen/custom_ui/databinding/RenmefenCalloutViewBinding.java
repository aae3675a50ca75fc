/*
 * Gives typed access to the callout card's title, message, icon and inner constraint layout.
 * inflate builds the view tree from the callout layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first missing id. The card root is exposed both by
 * getRoot and as callOutRootView.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

public final class RenmefenCalloutViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout callOutConstraint;

  @NonNull
  public final AppCompatImageView callOutIcon;

  @NonNull
  public final AppCompatTextView callOutMessage;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final CardView callOutRootView;

  @NonNull
  public final AppCompatTextView callOutTitle;

  private RenmefenCalloutViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout callOutConstraint, @NonNull AppCompatImageView callOutIcon,
      @NonNull AppCompatTextView callOutMessage, @NonNull CardView callOutRootView,
      @NonNull AppCompatTextView callOutTitle) {
    this.rootView = rootView;
    this.callOutConstraint = callOutConstraint;
    this.callOutIcon = callOutIcon;
    this.callOutMessage = callOutMessage;
    this.callOutRootView = callOutRootView;
    this.callOutTitle = callOutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenCalloutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenCalloutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only supplies layout
    // parameters, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.renmefen_callout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenCalloutViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.call_out_constraint;
      // The result is cast to the declared type without a check, so a child with this id but
      // another class throws ClassCastException rather than being reported as missing.
      ConstraintLayout callOutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (callOutConstraint == null) {
        break missingId;
      }

      id = R.id.call_out_icon;
      AppCompatImageView callOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (callOutIcon == null) {
        break missingId;
      }

      id = R.id.call_out_message;
      AppCompatTextView callOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (callOutMessage == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing constraint, icon or message is reported
      // before a root that is not a CardView fails here.
      CardView callOutRootView = (CardView) rootView;

      id = R.id.call_out_title;
      AppCompatTextView callOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (callOutTitle == null) {
        break missingId;
      }

      return new RenmefenCalloutViewBinding((CardView) rootView, callOutConstraint, callOutIcon,
          callOutMessage, callOutRootView, callOutTitle);
    }
    // id still holds the id whose lookup failed. For example, if the icon is absent, the message
    // and title are never searched and the error names call_out_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
