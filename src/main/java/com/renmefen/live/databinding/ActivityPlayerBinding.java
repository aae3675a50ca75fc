/*
 * Binds the course player screen, a ConstraintLayout root, to seven required views: a player
 * container, two PlayerViews, a loading progress bar, a tab layout, a pager, and the root itself
 * as screenPlayer. inflate builds the tree from R.layout.activity_player and calls bind, which
 * either fills the final fields through the private constructor or throws on the first missing
 * child. Any tree passed to bind directly must meet the same rules: a ConstraintLayout root and
 * all six child ids present.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.live.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * The same object as screenPlayer; both refer to the root of the bound tree.
   */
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
   * Always the same view as rootView, exposed publicly under its own field name.
   */
  @NonNull
  public final ConstraintLayout screenPlayer;

  @NonNull
  public final TabLayout tabLayoutCoursePlayer;

  @NonNull
  public final ViewPager viewPagerCoursePlayer;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutContainerPlayer,
      @NonNull PlayerView playerAudioViewCourse, @NonNull PlayerView playerViewCourse,
      @NonNull ProgressBar progressBarLoadingCoursePlayer, @NonNull ConstraintLayout screenPlayer,
      @NonNull TabLayout tabLayoutCoursePlayer, @NonNull ViewPager viewPagerCoursePlayer) {
    this.rootView = rootView;
    this.linearLayoutContainerPlayer = linearLayoutContainerPlayer;
    this.playerAudioViewCourse = playerAudioViewCourse;
    this.playerViewCourse = playerViewCourse;
    this.progressBarLoadingCoursePlayer = progressBarLoadingCoursePlayer;
    this.screenPlayer = screenPlayer;
    this.tabLayoutCoursePlayer = tabLayoutCoursePlayer;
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
    // Inflated detached so the root itself is returned; when attachToParent is true it is added to
    // parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, so if several children are missing the error names the earliest
    // one, starting with linear_layout_container_player.
    missingId: {
      id = R.id.linear_layout_container_player;
      LinearLayout linearLayoutContainerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainerPlayer == null) {
        break missingId;
      }

      id = R.id.player_audio_view_course;
      PlayerView playerAudioViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (playerAudioViewCourse == null) {
        break missingId;
      }

      id = R.id.player_view_course;
      PlayerView playerViewCourse = ViewBindings.findChildViewById(rootView, id);
      if (playerViewCourse == null) {
        break missingId;
      }

      id = R.id.progressBar_loading_course_player;
      ProgressBar progressBarLoadingCoursePlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingCoursePlayer == null) {
        break missingId;
      }

      // screenPlayer is the root itself, taken by a cast rather than a lookup because
      // findChildViewById searches only below the root; this step never breaks out, though it
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout screenPlayer = (ConstraintLayout) rootView;

      id = R.id.tab_layout_course_player;
      TabLayout tabLayoutCoursePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCoursePlayer == null) {
        break missingId;
      }

      id = R.id.view_pager_course_player;
      ViewPager viewPagerCoursePlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCoursePlayer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as screenPlayer, so getRoot and
      // screenPlayer return the same view.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, linearLayoutContainerPlayer,
          playerAudioViewCourse, playerViewCourse, progressBarLoadingCoursePlayer, screenPlayer,
          tabLayoutCoursePlayer, viewPagerCoursePlayer);
    }
    // For example, a tree without progressBar_loading_course_player stops after four lookups, and
    // the message ends in id/progressBar_loading_course_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
