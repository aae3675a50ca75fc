/*
 * Binds one live-event item from R.layout.item_live_event, holding two CardView containers, a
 * banner image and two text views. inflate creates the tree and hands it to bind, which checks the
 * five children in order and builds the binding only when all are present; otherwise it throws,
 * naming the first absent id.
 */
package com.renmefen.community.databinding;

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

import com.renmefen.community.R;

/**
 * Every field is final and assigned once, so a binding stays tied to the tree it was built from.
 */
public final class ItemLiveEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerLiveEventCardview;

  @NonNull
  public final CardView cvLiveEventState;

  @NonNull
  public final AppCompatImageView liveEventBanner;

  @NonNull
  public final AppCompatTextView liveEventTitle;

  @NonNull
  public final AppCompatTextView txvLiveEventState;

  private ItemLiveEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bannerLiveEventCardview, @NonNull CardView cvLiveEventState,
      @NonNull AppCompatImageView liveEventBanner, @NonNull AppCompatTextView liveEventTitle,
      @NonNull AppCompatTextView txvLiveEventState) {
    this.rootView = rootView;
    this.bannerLiveEventCardview = bannerLiveEventCardview;
    this.cvLiveEventState = cvLiveEventState;
    this.liveEventBanner = liveEventBanner;
    this.liveEventTitle = liveEventTitle;
    this.txvLiveEventState = txvLiveEventState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false so the returned view is the item root rather than
   * the parent; when attachToParent is true it is added afterwards, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error: with both cv_live_event_state and live_event_title
    // missing, id holds R.id.cv_live_event_state at the break because that lookup comes first.
    missingId: {
      id = R.id.banner_live_event_cardview;
      CardView bannerLiveEventCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerLiveEventCardview == null) {
        break missingId;
      }

      id = R.id.cv_live_event_state;
      CardView cvLiveEventState = ViewBindings.findChildViewById(rootView, id);
      if (cvLiveEventState == null) {
        break missingId;
      }

      id = R.id.live_event_banner;
      AppCompatImageView liveEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveEventBanner == null) {
        break missingId;
      }

      id = R.id.live_event_title;
      AppCompatTextView liveEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveEventTitle == null) {
        break missingId;
      }

      id = R.id.txv_live_event_state;
      AppCompatTextView txvLiveEventState = ViewBindings.findChildViewById(rootView, id);
      if (txvLiveEventState == null) {
        break missingId;
      }

      // The cast assumes the item root is a ConstraintLayout; any other root type throws
      // ClassCastException even though all children were found.
      return new ItemLiveEventBinding((ConstraintLayout) rootView, bannerLiveEventCardview,
          cvLiveEventState, liveEventBanner, liveEventTitle, txvLiveEventState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
