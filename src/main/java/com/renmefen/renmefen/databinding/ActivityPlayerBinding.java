/*
 * Wraps the view tree of R.layout.activity_player and exposes its two PlayerViews, tab layout,
 * pager, progress bar and container as final fields. inflate builds the tree and hands its root to
 * bind. bind checks each required view and constructs the binding only when all are present;
 * otherwise it throws with the first missing ID. One text view is looked up without a check and
 * may be null. screenPlayer is the root itself, not a child.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContainerPlayer;

  @NonNull
  public final PlayerView playerAudioViewCourse;

  @NonNull
  public final PlayerView playerViewCourse;

  @NonNull
  public final ProgressBar progressBarLoadingCoursePlayer;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout screenPlayer;

  @NonNull
  public final TabLayout tabLayoutCoursePlayer;

  /**
   * The only nullable field: bind stores whatever the lookup returned, including null, so callers
   * must test it before use.
   */
  @Nullable
  public final TextView txvOfflinePlayer;

  @NonNull
  public final ViewPager viewPagerCoursePlayer;

  /**
   * Private, so a binding comes only from bind; every argument except txvOfflinePlayer has been
   * checked for null there.
   */
  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutContainerPlayer,
      @NonNull PlayerView playerAudioViewCourse, @NonNull PlayerView playerViewCourse,
      @NonNull ProgressBar progressBarLoadingCoursePlayer, @NonNull ConstraintLayout screenPlayer,
      @NonNull TabLayout tabLayoutCoursePlayer, @Nullable TextView txvOfflinePlayer,
      @NonNull ViewPager viewPagerCoursePlayer) {
    this.rootView = rootView;
    this.linearLayoutContainerPlayer = linearLayoutContainerPlayer;
    this.playerAudioViewCourse = playerAudioViewCourse;
    this.playerViewCourse = playerViewCourse;
    this.progressBarLoadingCoursePlayer = progressBarLoadingCoursePlayer;
    this.screenPlayer = screenPlayer;
    this.tabLayoutCoursePlayer = tabLayoutCoursePlayer;
    this.txvOfflinePlayer = txvOfflinePlayer;
    this.viewPagerCoursePlayer = viewPagerCoursePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root instead of parent, while still
    // giving it parent-derived LayoutParams.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.linear_layout_container_player;
      LinearLayout linearLayoutContainerPlayer = rootView.findViewById(id);
      if (linearLayoutContainerPlayer == null) {
        break missingId;
      }

      id = R.id.player_audio_view_course;
      PlayerView playerAudioViewCourse = rootView.findViewById(id);
      if (playerAudioViewCourse == null) {
        break missingId;
      }

      id = R.id.player_view_course;
      PlayerView playerViewCourse = rootView.findViewById(id);
      if (playerViewCourse == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading_course_player;
      ProgressBar progressBarLoadingCoursePlayer = rootView.findViewById(id);
      if (progressBarLoadingCoursePlayer == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is already in hand. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the tab and pager checks run.
      ConstraintLayout screenPlayer = (ConstraintLayout) rootView;

      id = R.id.tabLayout_course_player;
      TabLayout tabLayoutCoursePlayer = rootView.findViewById(id);
      if (tabLayoutCoursePlayer == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextView txvOfflinePlayer = rootView.findViewById(R.id.txv_offline_player);

      // id is not updated for the optional lookup, so if this check fails the message names the
      // pager's ID, never txv_offline_player.
      id = R.id.viewPager_course_player;
      ViewPager viewPagerCoursePlayer = rootView.findViewById(id);
      if (viewPagerCoursePlayer == null) {
        break missingId;
      }

      // rootView and screenPlayer go in as two separate arguments but are the same instance.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, linearLayoutContainerPlayer,
          playerAudioViewCourse, playerViewCourse, progressBarLoadingCoursePlayer, screenPlayer,
          tabLayoutCoursePlayer, txvOfflinePlayer, viewPagerCoursePlayer);
    }
    // Only IDs assigned to id above can reach here, so the optional text view is never reported as
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
