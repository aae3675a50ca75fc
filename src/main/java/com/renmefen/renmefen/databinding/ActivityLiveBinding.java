/*
 * Binds the views of the R.layout.activity_live layout, whose root must be a CoordinatorLayout, to
 * typed fields. The inflate overloads create the tree and pass its root to bind, which looks up
 * nineteen views by ID and passes them, with the root, to the private constructor. Four lookups
 * are required: when one fails, binding is aborted with an exception. The other fifteen results
 * are stored as they come back, so those fields may be null and callers must check them before
 * use.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;
import com.renmefen.shared.whatsnew.ErrorStateView;

public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Root of the tree the views were found under, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nullable fields such as this one hold whatever findViewById returned; null means the inflated
   * tree had no view with that ID.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final ImageView badgeStage;

  @Nullable
  public final ConstraintLayout constraintLayout4;

  @Nullable
  public final TextView descriptionStage;

  @Nullable
  public final ErrorStateView errorStateLive;

  @Nullable
  public final ImageView iconOpenModalStages;

  @Nullable
  public final LinearLayout linearLayoutContainerPlayer;

  @Nullable
  public final LinearLayout linearLayoutContainerPlayerLive;

  @Nullable
  public final LinearLayout linearLayoutGodMessage;

  /**
   * One of the four fields that bind guarantees non-null, with playerLiveSession, tabsLiveChat and
   * viewPagerLiveChat.
   */
  @NonNull
  public final ProgressBar pbLoadingLive;

  @NonNull
  public final PlayerView playerLiveSession;

  @Nullable
  public final RelativeLayout relativeLayoutInfoLive;

  @NonNull
  public final TabLayout tabsLiveChat;

  @Nullable
  public final TextView titleStage;

  @Nullable
  public final TextView txvLiveGodMessage;

  @Nullable
  public final View viewDividerLive;

  @Nullable
  public final View viewDividerStageConf;

  @NonNull
  public final ViewPager viewPagerLiveChat;

  @Nullable
  public final ConstraintLayout wrapperCurrentStageConf;

  private ActivityLiveBinding(@NonNull CoordinatorLayout rootView,
      @Nullable AppBarLayout appBarLayout, @Nullable ImageView badgeStage,
      @Nullable ConstraintLayout constraintLayout4, @Nullable TextView descriptionStage,
      @Nullable ErrorStateView errorStateLive, @Nullable ImageView iconOpenModalStages,
      @Nullable LinearLayout linearLayoutContainerPlayer,
      @Nullable LinearLayout linearLayoutContainerPlayerLive,
      @Nullable LinearLayout linearLayoutGodMessage, @NonNull ProgressBar pbLoadingLive,
      @NonNull PlayerView playerLiveSession, @Nullable RelativeLayout relativeLayoutInfoLive,
      @NonNull TabLayout tabsLiveChat, @Nullable TextView titleStage,
      @Nullable TextView txvLiveGodMessage, @Nullable View viewDividerLive,
      @Nullable View viewDividerStageConf, @NonNull ViewPager viewPagerLiveChat,
      @Nullable ConstraintLayout wrapperCurrentStageConf) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badgeStage = badgeStage;
    this.constraintLayout4 = constraintLayout4;
    this.descriptionStage = descriptionStage;
    this.errorStateLive = errorStateLive;
    this.iconOpenModalStages = iconOpenModalStages;
    this.linearLayoutContainerPlayer = linearLayoutContainerPlayer;
    this.linearLayoutContainerPlayerLive = linearLayoutContainerPlayerLive;
    this.linearLayoutGodMessage = linearLayoutGodMessage;
    this.pbLoadingLive = pbLoadingLive;
    this.playerLiveSession = playerLiveSession;
    this.relativeLayoutInfoLive = relativeLayoutInfoLive;
    this.tabsLiveChat = tabsLiveChat;
    this.titleStage = titleStage;
    this.txvLiveGodMessage = txvLiveGodMessage;
    this.viewDividerLive = viewDividerLive;
    this.viewDividerStageConf = viewDividerStageConf;
    this.viewPagerLiveChat = viewPagerLiveChat;
    this.wrapperCurrentStageConf = wrapperCurrentStageConf;
  }

  /**
   * Returns the root the views were looked up under, whichever optional views were present.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its XML layout parameters are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root that bind expects
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root in which every optional view is absent still binds, provided the four required IDs
   * exist; fifteen fields are then null.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Only some views are required; the first missing required one breaks out and its ID is
    // reported. The others may be absent in some layout variants and stay null.
    int id;
    missingId: {
      // Optional lookups pass the ID directly and leave id untouched, so id only ever holds a
      // required view's ID when the throw below is reached.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);

      ImageView badgeStage = rootView.findViewById(R.id.badge_stage);

      ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);

      TextView descriptionStage = rootView.findViewById(R.id.description_stage);

      ErrorStateView errorStateLive = rootView.findViewById(R.id.error_state_live);

      ImageView iconOpenModalStages = rootView.findViewById(R.id.icon_open_modal_stages);

      LinearLayout linearLayoutContainerPlayer =
          rootView.findViewById(R.id.linear_layout_container_player);

      LinearLayout linearLayoutContainerPlayerLive =
          rootView.findViewById(R.id.linear_layout_container_player_live);

      LinearLayout linearLayoutGodMessage = rootView.findViewById(R.id.linear_layout_god_message);

      // First required check; id is set just before the lookup so a break here reports
      // pb_loading_live.
      id = R.id.pb_loading_live;
      ProgressBar pbLoadingLive = rootView.findViewById(id);
      if (pbLoadingLive == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.player_live_session, because the optional lookups
      // before it never overwrite id, and the exception names that resource.
      id = R.id.player_live_session;
      PlayerView playerLiveSession = rootView.findViewById(id);
      if (playerLiveSession == null) {
        break missingId;
      }

      RelativeLayout relativeLayoutInfoLive =
          rootView.findViewById(R.id.relative_layout_info_live);

      // Checked before the optional title and divider lookups, which run only once the tab layout
      // is found.
      id = R.id.tabs_live_chat;
      TabLayout tabsLiveChat = rootView.findViewById(id);
      if (tabsLiveChat == null) {
        break missingId;
      }

      TextView titleStage = rootView.findViewById(R.id.title_stage);

      TextView txvLiveGodMessage = rootView.findViewById(R.id.txv_live_god_message);

      View viewDividerLive = rootView.findViewById(R.id.view_divider_live);

      View viewDividerStageConf = rootView.findViewById(R.id.view_divider_stage_conf);

      // Last required check; the wrapper lookup after it is optional, so reaching the return needs
      // only this to pass.
      id = R.id.view_pager_live_chat;
      ViewPager viewPagerLiveChat = rootView.findViewById(id);
      if (viewPagerLiveChat == null) {
        break missingId;
      }

      ConstraintLayout wrapperCurrentStageConf =
          rootView.findViewById(R.id.wrapper_current_stage_conf);

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when every
      // required view was found.
      return new ActivityLiveBinding((CoordinatorLayout) rootView, appBarLayout, badgeStage,
          constraintLayout4, descriptionStage, errorStateLive, iconOpenModalStages,
          linearLayoutContainerPlayer, linearLayoutContainerPlayerLive, linearLayoutGodMessage,
          pbLoadingLive, playerLiveSession, relativeLayoutInfoLive, tabsLiveChat, titleStage,
          txvLiveGodMessage, viewDividerLive, viewDividerStageConf, viewPagerLiveChat,
          wrapperCurrentStageConf);
    }
    // getResourceName gives the full package:type/entry name of the required ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind from returning a binding whose required fields would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
