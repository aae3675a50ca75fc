/*
 * Wraps the download screen layout, a ConstraintLayout holding a tab strip, a ViewPager2, a banner
 * and a title, and gives typed references to those four views. Both inflate overloads end in bind,
 * which looks up each view by id. It builds the object only when all four are found and throws
 * otherwise.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.downloads.R;

/**
 * The constructor sets the fields once and they are final, so an instance always points at the
 * views of one inflated layout.
 */
public final class ContentDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout downloadTabs;

  @NonNull
  public final ViewPager2 playerSections;

  @NonNull
  public final LinearLayout subscribeBanner;

  @NonNull
  public final TextView tvTitleScreen;

  private ContentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout downloadTabs, @NonNull ViewPager2 playerSections,
      @NonNull LinearLayout subscribeBanner, @NonNull TextView tvTitleScreen) {
    this.rootView = rootView;
    this.downloadTabs = downloadTabs;
    this.playerSections = playerSections;
    this.subscribeBanner = subscribeBanner;
    this.tvTitleScreen = tvTitleScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root takes its layout parameters from it, and
    // the root is then added by hand. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.content_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.download_tabs;
      TabLayout downloadTabs = ViewBindings.findChildViewById(rootView, id);
      if (downloadTabs == null) {
        break missingId;
      }

      id = R.id.player_sections;
      ViewPager2 playerSections = ViewBindings.findChildViewById(rootView, id);
      if (playerSections == null) {
        break missingId;
      }

      id = R.id.subscribe_banner;
      LinearLayout subscribeBanner = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBanner == null) {
        break missingId;
      }

      id = R.id.tv_title_screen;
      TextView tvTitleScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScreen == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ContentDownloadBinding((ConstraintLayout) rootView, downloadTabs, playerSections,
          subscribeBanner, tvTitleScreen);
    }
    // getResourceName turns the int id into a readable name ending in something like
    // id/download_tabs, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
