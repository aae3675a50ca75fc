/*
 * Gives typed access to the stories screen layout, whose root is a ScreenMediaPlayer holding an
 * error view, a segmented progress bar, a loading indicator, close and share controls, and
 * ConstraintLayout helpers. bind walks the required ids in a fixed order and aborts at the first
 * one not found with a NullPointerException naming it. inflate only adds inflation and optional
 * attachment before delegating to bind. A successful bind returns one object whose final fields
 * stay fixed for its lifetime.
 */
package com.example.rewind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rewind.R;
import com.renmefen.shared.segmentedprogressbar.SegmentedProgressBar;
import com.renmefen.shared.stories.ui.ScreenMediaErrorView;
import com.renmefen.shared.stories.ui.ScreenMediaPlayer;

public final class FragmentStoriesBinding implements ViewBinding {
  @NonNull
  private final ScreenMediaPlayer rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the edge of the views it
   * references.
   */
  @NonNull
  public final Barrier barrierBottomStoriesProgressBar;

  @NonNull
  public final ScreenMediaErrorView cvError;

  /**
   * Refers to the same object as rootView, since the layout root is the player itself.
   */
  @NonNull
  public final ScreenMediaPlayer cvScreenMediaPlayer;

  @NonNull
  public final SegmentedProgressBar cvStoriesProgressView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * toggling it shows or hides all of them together.
   */
  @NonNull
  public final Group groupShareRewind;

  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineMarginStart;

  @NonNull
  public final AppCompatImageView imvClosePlayer;

  @NonNull
  public final AppCompatImageView imvShareRewind;

  @NonNull
  public final ContentLoadingProgressBar pbLoadingMediaFile;

  @NonNull
  public final AppCompatTextView txvRewindShareRewind;

  @NonNull
  public final ConstraintLayout viewShareRewind;

  private FragmentStoriesBinding(@NonNull ScreenMediaPlayer rootView,
      @NonNull Barrier barrierBottomStoriesProgressBar, @NonNull ScreenMediaErrorView cvError,
      @NonNull ScreenMediaPlayer cvScreenMediaPlayer,
      @NonNull SegmentedProgressBar cvStoriesProgressView, @NonNull Group groupShareRewind,
      @NonNull Guideline guidelineMarginEnd, @NonNull Guideline guidelineMarginStart,
      @NonNull AppCompatImageView imvClosePlayer, @NonNull AppCompatImageView imvShareRewind,
      @NonNull ContentLoadingProgressBar pbLoadingMediaFile,
      @NonNull AppCompatTextView txvRewindShareRewind,
      @NonNull ConstraintLayout viewShareRewind) {
    this.rootView = rootView;
    this.barrierBottomStoriesProgressBar = barrierBottomStoriesProgressBar;
    this.cvError = cvError;
    this.cvScreenMediaPlayer = cvScreenMediaPlayer;
    this.cvStoriesProgressView = cvStoriesProgressView;
    this.groupShareRewind = groupShareRewind;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.imvClosePlayer = imvClosePlayer;
    this.imvShareRewind = imvShareRewind;
    this.pbLoadingMediaFile = pbLoadingMediaFile;
    this.txvRewindShareRewind = txvRewindShareRewind;
    this.viewShareRewind = viewShareRewind;
  }

  @Override
  @NonNull
  public ScreenMediaPlayer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches on its own; attachToParent true requires
    // a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven ids are checked in sequence; leaving the block by break skips construction, and id
    // keeps the last one tried, which is the missing one.
    missingId: {
      id = R.id.barrierBottomStoriesProgressBar;
      Barrier barrierBottomStoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomStoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.cvError;
      ScreenMediaErrorView cvError = ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      // The player is the root, so it is cast instead of looked up and needs no null check. This
      // cast runs after the first two lookups, so a missing barrier or error view is reported
      // before a wrong root type raises ClassCastException.
      ScreenMediaPlayer cvScreenMediaPlayer = (ScreenMediaPlayer) rootView;

      id = R.id.cvStoriesProgressView;
      SegmentedProgressBar cvStoriesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (cvStoriesProgressView == null) {
        break missingId;
      }

      id = R.id.group_share_rewind;
      Group groupShareRewind = ViewBindings.findChildViewById(rootView, id);
      if (groupShareRewind == null) {
        break missingId;
      }

      id = R.id.guidelineMarginEnd;
      Guideline guidelineMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMarginStart;
      Guideline guidelineMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginStart == null) {
        break missingId;
      }

      id = R.id.imvClosePlayer;
      AppCompatImageView imvClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (imvClosePlayer == null) {
        break missingId;
      }

      id = R.id.imv_share_rewind;
      AppCompatImageView imvShareRewind = ViewBindings.findChildViewById(rootView, id);
      if (imvShareRewind == null) {
        break missingId;
      }

      id = R.id.pbLoadingMediaFile;
      // ContentLoadingProgressBar is a ProgressBar that delays showing and hiding to avoid brief
      // flashes; here it is only found and stored.
      ContentLoadingProgressBar pbLoadingMediaFile = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingMediaFile == null) {
        break missingId;
      }

      id = R.id.txv_rewind_share_rewind;
      AppCompatTextView txvRewindShareRewind = ViewBindings.findChildViewById(rootView, id);
      if (txvRewindShareRewind == null) {
        break missingId;
      }

      id = R.id.view_share_rewind;
      // viewShareRewind is a nested ConstraintLayout found by id below the player root.
      ConstraintLayout viewShareRewind = ViewBindings.findChildViewById(rootView, id);
      if (viewShareRewind == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts target the same object,
      // so this one cannot fail once the earlier cast succeeded.
      return new FragmentStoriesBinding((ScreenMediaPlayer) rootView,
          barrierBottomStoriesProgressBar, cvError, cvScreenMediaPlayer, cvStoriesProgressView,
          groupShareRewind, guidelineMarginEnd, guidelineMarginStart, imvClosePlayer, imvShareRewind,
          pbLoadingMediaFile, txvRewindShareRewind, viewShareRewind);
    }
    // For example, if imvClosePlayer is absent, id still equals R.id.imvClosePlayer here and the
    // message ends with id/imvClosePlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
