/*
 * Binds the views of the activity_agenda layout, including a view pager, a tab layout and a
 * toolbar, into one object whose root is a MotionLayout. inflate builds the tree and calls bind;
 * bind finds each of the six children by id in a fixed order and throws on the first one missing,
 * naming it. Once built, the fields never change.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.conf.R;

public final class ActivityAgendaBinding implements ViewBinding {
  /**
   * The root is a MotionLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView backgroundConf;

  @NonNull
  public final LinearLayout containerTalks;

  @NonNull
  public final ImageView logoConf;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarConf;

  private ActivityAgendaBinding(@NonNull MotionLayout rootView, @NonNull ImageView backgroundConf,
      @NonNull LinearLayout containerTalks, @NonNull ImageView logoConf, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbarConf) {
    this.rootView = rootView;
    this.backgroundConf = backgroundConf;
    this.containerTalks = containerTalks;
    this.logoConf = logoConf;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarConf = toolbarConf;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendaBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed, which the throw below reports.
    missingId: {
      id = R.id.background_conf;
      ImageView backgroundConf = rootView.findViewById(id);
      if (backgroundConf == null) {
        break missingId;
      }

      id = R.id.container_talks;
      LinearLayout containerTalks = rootView.findViewById(id);
      if (containerTalks == null) {
        break missingId;
      }

      id = R.id.logo_conf;
      ImageView logoConf = rootView.findViewById(id);
      if (logoConf == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_conf;
      Toolbar toolbarConf = rootView.findViewById(id);
      if (toolbarConf == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a MotionLayout throws ClassCastException here, after
      // every child was found.
      return new ActivityAgendaBinding((MotionLayout) rootView, backgroundConf, containerTalks,
          logoConf, pager, tabLayout, toolbarConf);
    }
    // Looks up the readable resource name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
