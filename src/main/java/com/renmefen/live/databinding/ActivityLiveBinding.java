/*
 * Binds the live session screen, with a CoordinatorLayout root, to nineteen public view fields.
 * Only four are required: the loading progress bar, the player view, the chat tabs and the pager,
 * and bind throws if any is absent. The other fifteen are looked up without checks and stored as
 * null when the inflated tree lacks them, so they are marked @Nullable and callers must null-check
 * them before use. inflate creates the tree from R.layout.activity_live and passes its root to
 * bind.
 */
package com.renmefen.live.databinding;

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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.live.R;
import com.renmefen.shared.whatsnew.ErrorStateView;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated root comes back for bind; with attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Only the player, progress bar, tabs and pager are required; the other views may be
    // absent from some layout variants. id holds the required view being looked up.
    int id;
    missingId: {
      // Optional lookups pass the id straight in and never assign id, so id always reflects the
      // last required lookup attempted.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

      ImageView badgeStage = ViewBindings.findChildViewById(rootView, R.id.badge_stage);

      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView,
          R.id.constraintLayout4);

      TextView descriptionStage = ViewBindings.findChildViewById(rootView, R.id.description_stage);

      ErrorStateView errorStateLive = ViewBindings.findChildViewById(rootView,
          R.id.error_state_live);

      ImageView iconOpenModalStages = ViewBindings.findChildViewById(rootView,
          R.id.icon_open_modal_stages);

      LinearLayout linearLayoutContainerPlayer = ViewBindings.findChildViewById(rootView,
          R.id.linear_layout_container_player);

      LinearLayout linearLayoutContainerPlayerLive = ViewBindings.findChildViewById(rootView,
          R.id.linear_layout_container_player_live);

      LinearLayout linearLayoutGodMessage = ViewBindings.findChildViewById(rootView,
          R.id.linear_layout_god_message);

      // First required check: a missing progress bar is reported even if optional views before it
      // were also missing, because optional lookups never break.
      id = R.id.pb_loading_live;
      ProgressBar pbLoadingLive = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingLive == null) {
        break missingId;
      }

      id = R.id.player_live_session;
      PlayerView playerLiveSession = ViewBindings.findChildViewById(rootView, id);
      if (playerLiveSession == null) {
        break missingId;
      }

      // Lookups after a required check, optional ones included, run only when that required view
      // was found, since a break skips the rest of the block.
      RelativeLayout relativeLayoutInfoLive = ViewBindings.findChildViewById(rootView,
          R.id.relative_layout_info_live);

      id = R.id.tabs_live_chat;
      TabLayout tabsLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tabsLiveChat == null) {
        break missingId;
      }

      TextView titleStage = ViewBindings.findChildViewById(rootView, R.id.title_stage);

      TextView txvLiveGodMessage = ViewBindings.findChildViewById(rootView,
          R.id.txv_live_god_message);

      View viewDividerLive = ViewBindings.findChildViewById(rootView, R.id.view_divider_live);

      View viewDividerStageConf = ViewBindings.findChildViewById(rootView,
          R.id.view_divider_stage_conf);

      // Last required check; if the pager is the only required view missing, every earlier lookup
      // has already run and its result is dropped when the exception is thrown.
      id = R.id.view_pager_live_chat;
      ViewPager viewPagerLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLiveChat == null) {
        break missingId;
      }

      ConstraintLayout wrapperCurrentStageConf = ViewBindings.findChildViewById(rootView,
          R.id.wrapper_current_stage_conf);

      // The cast requires the bound root to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new ActivityLiveBinding((CoordinatorLayout) rootView, appBarLayout, badgeStage,
          constraintLayout4, descriptionStage, errorStateLive, iconOpenModalStages,
          linearLayoutContainerPlayer, linearLayoutContainerPlayerLive, linearLayoutGodMessage,
          pbLoadingLive, playerLiveSession, relativeLayoutInfoLive, tabsLiveChat, titleStage,
          txvLiveGodMessage, viewDividerLive, viewDividerStageConf, viewPagerLiveChat,
          wrapperCurrentStageConf);
    }
    // For example, with tabs_live_chat absent but the progress bar and player present, id holds
    // R.id.tabs_live_chat here, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
