/*
 * Wraps the activity_configuration_profile layout in an object holding typed, non-null references
 * to its root and 27 child views found by id. Both inflate methods end in bind, and bind can also
 * be called on a tree that already exists. bind looks the views up in a fixed order and throws at
 * the first absent one, so a binding is only ever built with every field filled. Fields are final
 * and set only by the private constructor, so a binding never changes which views it points at.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renmefen.renmefen.R;

public final class ActivityConfigurationProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so the layout's root element
   * must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind never
   * reaches the constructor while any lookup has returned null.
   */
  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Button btnDeleteAllDownloads;

  @NonNull
  public final ImageView icStorageGray;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgOnlyWifiVideo;

  @NonNull
  public final LinearLayout linearLayoutBeneficiary;

  @NonNull
  public final LinearLayout linearLayoutInfoStorage;

  @NonNull
  public final LinearLayout linearLayoutOnlyWifi;

  @NonNull
  public final LinearLayout linearLayoutOnlyWifiVideo;

  @NonNull
  public final LinearLayout linearLayoutStorage;

  /**
   * The cast in bind requires the view with this id to be a SwitchMaterial or a subclass; AndroidX
   * Toolbar below carries the same rule, and android.widget.Toolbar would not satisfy it.
   */
  @NonNull
  public final SwitchMaterial switchDownloadOnlyWifi;

  @NonNull
  public final SwitchMaterial switchOnlyWifiVideo;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbarConfigurationProfile;

  @NonNull
  public final TextView txvLabelChooseStorage;

  @NonNull
  public final TextView txvLabelOnlyWifi;

  @NonNull
  public final TextView txvLabelOnlyWifiVideo;

  @NonNull
  public final TextView txvLabelVideoPlayback;

  @NonNull
  public final TextView txvMySubscription;

  @NonNull
  public final TextView txvTitleToolbarConfigurationProfile;

  /**
   * The three footer fields are plain View, so bind casts none of them and any view type with
   * these ids is accepted.
   */
  @NonNull
  public final View viewFooterBeneficiary;

  @NonNull
  public final View viewFooterStorage;

  @NonNull
  public final View viewFooterVideo;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument; many
   * parameters share a type, so a swapped argument in bind's call would still compile but bind the
   * wrong view.
   */
  private ActivityConfigurationProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClearCache, @NonNull Button btnDeleteAllDownloads,
      @NonNull ImageView icStorageGray, @NonNull ImageView imageView7,
      @NonNull ImageView imgOnlyWifiVideo, @NonNull LinearLayout linearLayoutBeneficiary,
      @NonNull LinearLayout linearLayoutInfoStorage, @NonNull LinearLayout linearLayoutOnlyWifi,
      @NonNull LinearLayout linearLayoutOnlyWifiVideo, @NonNull LinearLayout linearLayoutStorage,
      @NonNull SwitchMaterial switchDownloadOnlyWifi, @NonNull SwitchMaterial switchOnlyWifiVideo,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull Toolbar toolbarConfigurationProfile, @NonNull TextView txvLabelChooseStorage,
      @NonNull TextView txvLabelOnlyWifi, @NonNull TextView txvLabelOnlyWifiVideo,
      @NonNull TextView txvLabelVideoPlayback, @NonNull TextView txvMySubscription,
      @NonNull TextView txvTitleToolbarConfigurationProfile,
      @NonNull View viewFooterBeneficiary, @NonNull View viewFooterStorage,
      @NonNull View viewFooterVideo) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnDeleteAllDownloads = btnDeleteAllDownloads;
    this.icStorageGray = icStorageGray;
    this.imageView7 = imageView7;
    this.imgOnlyWifiVideo = imgOnlyWifiVideo;
    this.linearLayoutBeneficiary = linearLayoutBeneficiary;
    this.linearLayoutInfoStorage = linearLayoutInfoStorage;
    this.linearLayoutOnlyWifi = linearLayoutOnlyWifi;
    this.linearLayoutOnlyWifiVideo = linearLayoutOnlyWifiVideo;
    this.linearLayoutStorage = linearLayoutStorage;
    this.switchDownloadOnlyWifi = switchDownloadOnlyWifi;
    this.switchOnlyWifiVideo = switchOnlyWifiVideo;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbarConfigurationProfile = toolbarConfigurationProfile;
    this.txvLabelChooseStorage = txvLabelChooseStorage;
    this.txvLabelOnlyWifi = txvLabelOnlyWifi;
    this.txvLabelOnlyWifiVideo = txvLabelOnlyWifiVideo;
    this.txvLabelVideoPlayback = txvLabelVideoPlayback;
    this.txvMySubscription = txvMySubscription;
    this.txvTitleToolbarConfigurationProfile = txvTitleToolbarConfigurationProfile;
    this.viewFooterBeneficiary = viewFooterBeneficiary;
    this.viewFooterStorage = viewFooterStorage;
    this.viewFooterVideo = viewFooterVideo;
  }

  /**
   * The narrowed return type lets callers use the root as a RelativeLayout without a cast.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root element that need a parent's LayoutParams are
   * not applied.
   */
  @NonNull
  public static ActivityConfigurationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is passed only so the root gets LayoutParams, and
    // attaching by hand below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_configuration_profile, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside the labelled block missingId; the first null breaks out past the
   * constructor call to the exception. Example: if the first twelve views through
   * switchOnlyWifiVideo are found but textView4 is absent, id holds R.id.textView4 at the break,
   * the message names it, and the remaining fourteen views are never looked up.
   */
  @NonNull
  public static ActivityConfigurationProfileBinding bind(@NonNull View rootView) {
    // Declared outside the block and assigned before every lookup, so after a break it still holds
    // the id that failed.
    int id;
    missingId: {
      id = R.id.btn_clearCache;
      // The cast runs before the null check, so a view of the wrong type under this id throws
      // ClassCastException here instead of producing the missing-id message; an absent view casts
      // to null and reaches the check.
      Button btnClearCache = (Button) rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_deleteAllDownloads;
      Button btnDeleteAllDownloads = (Button) rootView.findViewById(id);
      if (btnDeleteAllDownloads == null) {
        break missingId;
      }

      id = R.id.ic_storage_gray;
      ImageView icStorageGray = (ImageView) rootView.findViewById(id);
      if (icStorageGray == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_only_wifi_video;
      ImageView imgOnlyWifiVideo = (ImageView) rootView.findViewById(id);
      if (imgOnlyWifiVideo == null) {
        break missingId;
      }

      id = R.id.linear_layout_beneficiary;
      LinearLayout linearLayoutBeneficiary = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutBeneficiary == null) {
        break missingId;
      }

      id = R.id.linear_layout_info_storage;
      LinearLayout linearLayoutInfoStorage = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutInfoStorage == null) {
        break missingId;
      }

      id = R.id.linearLayout_only_wifi;
      LinearLayout linearLayoutOnlyWifi = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutOnlyWifi == null) {
        break missingId;
      }

      id = R.id.linearLayout_only_wifi_video;
      LinearLayout linearLayoutOnlyWifiVideo = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutOnlyWifiVideo == null) {
        break missingId;
      }

      id = R.id.linear_layout_storage;
      LinearLayout linearLayoutStorage = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutStorage == null) {
        break missingId;
      }

      id = R.id.switchDownloadOnlyWifi;
      SwitchMaterial switchDownloadOnlyWifi = (SwitchMaterial) rootView.findViewById(id);
      if (switchDownloadOnlyWifi == null) {
        break missingId;
      }

      id = R.id.switchOnlyWifiVideo;
      SwitchMaterial switchOnlyWifiVideo = (SwitchMaterial) rootView.findViewById(id);
      if (switchOnlyWifiVideo == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar_configuration_profile;
      Toolbar toolbarConfigurationProfile = (Toolbar) rootView.findViewById(id);
      if (toolbarConfigurationProfile == null) {
        break missingId;
      }

      id = R.id.txv_label_choose_storage;
      TextView txvLabelChooseStorage = (TextView) rootView.findViewById(id);
      if (txvLabelChooseStorage == null) {
        break missingId;
      }

      id = R.id.txv_label_only_wifi;
      TextView txvLabelOnlyWifi = (TextView) rootView.findViewById(id);
      if (txvLabelOnlyWifi == null) {
        break missingId;
      }

      id = R.id.txv_label_only_wifi_video;
      TextView txvLabelOnlyWifiVideo = (TextView) rootView.findViewById(id);
      if (txvLabelOnlyWifiVideo == null) {
        break missingId;
      }

      id = R.id.txv_label_video_playback;
      TextView txvLabelVideoPlayback = (TextView) rootView.findViewById(id);
      if (txvLabelVideoPlayback == null) {
        break missingId;
      }

      id = R.id.txv_my_subscription;
      TextView txvMySubscription = (TextView) rootView.findViewById(id);
      if (txvMySubscription == null) {
        break missingId;
      }

      id = R.id.txv_title_toolbar_configuration_profile;
      TextView txvTitleToolbarConfigurationProfile = (TextView) rootView.findViewById(id);
      if (txvTitleToolbarConfigurationProfile == null) {
        break missingId;
      }

      id = R.id.view_footer_beneficiary;
      View viewFooterBeneficiary = rootView.findViewById(id);
      if (viewFooterBeneficiary == null) {
        break missingId;
      }

      id = R.id.view_footer_storage;
      View viewFooterStorage = rootView.findViewById(id);
      if (viewFooterStorage == null) {
        break missingId;
      }

      id = R.id.view_footer_video;
      View viewFooterVideo = rootView.findViewById(id);
      if (viewFooterVideo == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the root's cast happens only here, after every
      // child lookup.
      return new ActivityConfigurationProfileBinding((RelativeLayout) rootView, btnClearCache,
          btnDeleteAllDownloads, icStorageGray, imageView7, imgOnlyWifiVideo,
          linearLayoutBeneficiary, linearLayoutInfoStorage, linearLayoutOnlyWifi,
          linearLayoutOnlyWifiVideo, linearLayoutStorage, switchDownloadOnlyWifi, switchOnlyWifiVideo,
          textView4, textView5, textView7, textView8, textView9, toolbarConfigurationProfile,
          txvLabelChooseStorage, txvLabelOnlyWifi, txvLabelOnlyWifiVideo, txvLabelVideoPlayback,
          txvMySubscription, txvTitleToolbarConfigurationProfile, viewFooterBeneficiary,
          viewFooterStorage, viewFooterVideo);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message. This String shares its name with the label without clashing, since
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
