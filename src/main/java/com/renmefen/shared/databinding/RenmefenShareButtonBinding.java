/*
 * Binds the renmefen_share_button layout, a card holding an icon, a title and a subtitle. The
 * inflate overloads produce a root and pass it to bind, which checks the three child ids in order,
 * reuses the root card for shareButtonRoot, and throws, naming the first missing id.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

/**
 * Binds renmefen_share_button; the root CardView is exposed twice, as getRoot and as
 * shareButtonRoot.
 */
public final class RenmefenShareButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView shareButtonIcon;

  @NonNull
  public final CardView shareButtonRoot;

  @NonNull
  public final AppCompatTextView shareButtonSubtitle;

  @NonNull
  public final AppCompatTextView shareButtonTitle;

  private RenmefenShareButtonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView shareButtonIcon, @NonNull CardView shareButtonRoot,
      @NonNull AppCompatTextView shareButtonSubtitle,
      @NonNull AppCompatTextView shareButtonTitle) {
    this.rootView = rootView;
    this.shareButtonIcon = shareButtonIcon;
    this.shareButtonRoot = shareButtonRoot;
    this.shareButtonSubtitle = shareButtonSubtitle;
    this.shareButtonTitle = shareButtonTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.renmefen_share_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenShareButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.share_button_icon;
      AppCompatImageView shareButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonIcon == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so a root that is not a CardView throws
      // ClassCastException before subtitle and title are checked.
      CardView shareButtonRoot = (CardView) rootView;

      id = R.id.share_button_subtitle;
      AppCompatTextView shareButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonSubtitle == null) {
        break missingId;
      }

      // This is the last lookup; the constructor is reached only when icon, subtitle and title are
      // all present.
      id = R.id.share_button_title;
      AppCompatTextView shareButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonTitle == null) {
        break missingId;
      }

      return new RenmefenShareButtonBinding((CardView) rootView, shareButtonIcon, shareButtonRoot,
          shareButtonSubtitle, shareButtonTitle);
    }
    // For example, a missing share_button_subtitle gives a message ending in
    // id/share_button_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
