/*
 * Gives typed, non-null access to the thirteen ID-bearing views of the share modal layout. These
 * include an EmptyStateView from the app's own widget package, a RecyclerView and a ScrollView. A
 * caller gets an instance through either inflate overload, or directly through bind on a root that
 * is already inflated. Every route ends in bind, which searches the root for each ID in turn and
 * only then calls the private constructor. A missing view aborts with a NullPointerException
 * carrying that ID's resource name, so the failure comes at binding time rather than when a field
 * is first used.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

/**
 * Holds the views of R.layout.activity_renmefen_day_share_modal that carry an ID; the root is a
 * RelativeLayout, and every field is set once and never reassigned.
 */
public final class ActivityRenmefenDayShareModalBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSendInvitations;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * The lookup's inferred type is EmptyStateView, so the view under this ID must be that custom
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EmptyStateView emptyStateShareRenmefenDay;

  @NonNull
  public final ImageView imgIconCloseShareRenmefenDay;

  @NonNull
  public final LinearLayout linearLayoutLoadingShareRenmefenDay;

  @NonNull
  public final ProgressBar progressBarSendInvitationsRenmefenDay;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvInputsShareRenmefenDay;

  @NonNull
  public final ScrollView scrollViewContentShareRenmefenDay;

  @NonNull
  public final TextView txvDescriptionShareRenmefenDay;

  @NonNull
  public final TextView txvInfoShareRenmefenDay;

  @NonNull
  public final TextView txvLabelShareRenmefenDaySocialNetworks;

  @NonNull
  public final TextView txvTitleShareRenmefenDay;

  @NonNull
  public final View viewLineSeparator;

  /**
   * Private, so bind is the sole creator. Its thirteen child arguments are stored unchanged, in
   * the same order as the fields.
   */
  private ActivityRenmefenDayShareModalBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSendInvitations, @NonNull MaterialButton btnShare,
      @NonNull EmptyStateView emptyStateShareRenmefenDay,
      @NonNull ImageView imgIconCloseShareRenmefenDay,
      @NonNull LinearLayout linearLayoutLoadingShareRenmefenDay,
      @NonNull ProgressBar progressBarSendInvitationsRenmefenDay,
      @NonNull RecyclerView rvInputsShareRenmefenDay,
      @NonNull ScrollView scrollViewContentShareRenmefenDay,
      @NonNull TextView txvDescriptionShareRenmefenDay, @NonNull TextView txvInfoShareRenmefenDay,
      @NonNull TextView txvLabelShareRenmefenDaySocialNetworks,
      @NonNull TextView txvTitleShareRenmefenDay, @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.btnSendInvitations = btnSendInvitations;
    this.btnShare = btnShare;
    this.emptyStateShareRenmefenDay = emptyStateShareRenmefenDay;
    this.imgIconCloseShareRenmefenDay = imgIconCloseShareRenmefenDay;
    this.linearLayoutLoadingShareRenmefenDay = linearLayoutLoadingShareRenmefenDay;
    this.progressBarSendInvitationsRenmefenDay = progressBarSendInvitationsRenmefenDay;
    this.rvInputsShareRenmefenDay = rvInputsShareRenmefenDay;
    this.scrollViewContentShareRenmefenDay = scrollViewContentShareRenmefenDay;
    this.txvDescriptionShareRenmefenDay = txvDescriptionShareRenmefenDay;
    this.txvInfoShareRenmefenDay = txvInfoShareRenmefenDay;
    this.txvLabelShareRenmefenDaySocialNetworks = txvLabelShareRenmefenDaySocialNetworks;
    this.txvTitleShareRenmefenDay = txvTitleShareRenmefenDay;
    this.viewLineSeparator = viewLineSeparator;
  }

  /**
   * Returns the very root passed to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenmefenDayShareModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenmefenDayShareModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still uses parent to build the root's LayoutParams,
    // but returns the inflated root rather than parent, so bind receives the layout's
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_renmefen_day_share_modal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRenmefenDayShareModalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block: any failed lookup breaks straight to the message-building code below, and
    // only a full pass reaches the constructor.
    missingId: {
      id = R.id.btn_send_invitations;
      // findViewById searches rootView and all of its descendants, so a view with this ID counts
      // wherever it is nested.
      MaterialButton btnSendInvitations = rootView.findViewById(id);
      if (btnSendInvitations == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.empty_state_share_renmefen_day;
      EmptyStateView emptyStateShareRenmefenDay = rootView.findViewById(id);
      if (emptyStateShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.img_icon_close_share_renmefen_day;
      ImageView imgIconCloseShareRenmefenDay = rootView.findViewById(id);
      if (imgIconCloseShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading_share_renmefen_day;
      LinearLayout linearLayoutLoadingShareRenmefenDay = rootView.findViewById(id);
      if (linearLayoutLoadingShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.progress_bar_send_invitations_renmefen_day;
      ProgressBar progressBarSendInvitationsRenmefenDay = rootView.findViewById(id);
      if (progressBarSendInvitationsRenmefenDay == null) {
        break missingId;
      }

      id = R.id.rv_inputs_share_renmefen_day;
      RecyclerView rvInputsShareRenmefenDay = rootView.findViewById(id);
      if (rvInputsShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.scroll_view_content_share_renmefen_day;
      ScrollView scrollViewContentShareRenmefenDay = rootView.findViewById(id);
      if (scrollViewContentShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.txv_description_share_renmefen_day;
      TextView txvDescriptionShareRenmefenDay = rootView.findViewById(id);
      if (txvDescriptionShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.txv_info_share_renmefen_day;
      TextView txvInfoShareRenmefenDay = rootView.findViewById(id);
      if (txvInfoShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.txv_label_share_renmefen_day_social_networks;
      TextView txvLabelShareRenmefenDaySocialNetworks = rootView.findViewById(id);
      if (txvLabelShareRenmefenDaySocialNetworks == null) {
        break missingId;
      }

      id = R.id.txv_title_share_renmefen_day;
      TextView txvTitleShareRenmefenDay = rootView.findViewById(id);
      if (txvTitleShareRenmefenDay == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      // Last check: reaching the return below means all thirteen views were found.
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of any other type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityRenmefenDayShareModalBinding((RelativeLayout) rootView, btnSendInvitations,
          btnShare, emptyStateShareRenmefenDay, imgIconCloseShareRenmefenDay,
          linearLayoutLoadingShareRenmefenDay, progressBarSendInvitationsRenmefenDay,
          rvInputsShareRenmefenDay, scrollViewContentShareRenmefenDay, txvDescriptionShareRenmefenDay,
          txvInfoShareRenmefenDay, txvLabelShareRenmefenDaySocialNetworks, txvTitleShareRenmefenDay,
          viewLineSeparator);
    }
    // id still holds the last ID tried before the break, so the message names the missing view,
    // for example something like "com.renmefen.renmefen:id/btn_share".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it also propagates out of both inflate overloads
    // without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
