/*
 * Wraps the conference layout, rooted at a CoordinatorLayout: an app bar with a collapsing toolbar
 * and toolbar, a sign-up button, a logo, two event RecyclerViews, a heading text, a loading layout
 * and an empty-state block. Both inflate overloads build R.layout.activity_conf and pass the tree
 * to bind. bind fills twelve fields in a fixed order: eleven through findViewById and one by
 * taking the root itself. Any missing child ends bind with an exception that names that child, so
 * a returned binding holds no null field.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

/**
 * Binds the conference screen, mixing ids from this module's R with ids from com.renmefen.study.R.
 */
public final class ActivityConfBinding implements ViewBinding {
  /**
   * This object is also stored in coordinatorLayoutContainerConf, so getRoot and that field return
   * the same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSignUpToConf;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Never looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainerConf;

  /**
   * A project widget, found by id and null-checked like the others; a view with this id of another
   * class throws ClassCastException at the assignment.
   */
  @NonNull
  public final EmptyStateView emptyStateTryAgainConf;

  @NonNull
  public final ImageView imgLogoConf;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateTryAgainConf;

  @NonNull
  public final LinearLayout linearLayoutLoadingConf;

  @NonNull
  public final RecyclerView rvEventsConf;

  @NonNull
  public final RecyclerView rvEventsConfCurrentlyLive;

  @NonNull
  public final Toolbar toolbarConf;

  @NonNull
  public final TextView txvTitleEventsCurrentlyLive;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private ActivityConfBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnSignUpToConf,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayoutContainerConf,
      @NonNull EmptyStateView emptyStateTryAgainConf, @NonNull ImageView imgLogoConf,
      @NonNull LinearLayout linearLayoutEmptyStateTryAgainConf,
      @NonNull LinearLayout linearLayoutLoadingConf, @NonNull RecyclerView rvEventsConf,
      @NonNull RecyclerView rvEventsConfCurrentlyLive, @NonNull Toolbar toolbarConf,
      @NonNull TextView txvTitleEventsCurrentlyLive) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSignUpToConf = btnSignUpToConf;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayoutContainerConf = coordinatorLayoutContainerConf;
    this.emptyStateTryAgainConf = emptyStateTryAgainConf;
    this.imgLogoConf = imgLogoConf;
    this.linearLayoutEmptyStateTryAgainConf = linearLayoutEmptyStateTryAgainConf;
    this.linearLayoutLoadingConf = linearLayoutLoadingConf;
    this.rvEventsConf = rvEventsConf;
    this.rvEventsConfCurrentlyLive = rvEventsConfCurrentlyLive;
    this.toolbarConf = toolbarConf;
    this.txvTitleEventsCurrentlyLive = txvTitleEventsCurrentlyLive;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params. addView then attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id tracks the lookup in progress, so an early break reports exactly that one. For example,
    // if appbar and btn_sign_up_to_conf resolve but collapsing_toolbar does not, the exception
    // names collapsing_toolbar.
    missingId: {
      // This id comes from com.renmefen.study.R; if that package lacks the id, or the view in the
      // layout uses another one, this lookup returns null.
      id = com.renmefen.study.R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_to_conf;
      MaterialButton btnSignUpToConf = rootView.findViewById(id);
      if (btnSignUpToConf == null) {
        break missingId;
      }

      // Also taken from com.renmefen.study.R, so the layout must define this id for that package.
      id = com.renmefen.study.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, even if views further on are missing.
      CoordinatorLayout coordinatorLayoutContainerConf = (CoordinatorLayout) rootView;

      id = R.id.empty_state_try_again_conf;
      EmptyStateView emptyStateTryAgainConf = rootView.findViewById(id);
      if (emptyStateTryAgainConf == null) {
        break missingId;
      }

      id = R.id.img_logo_conf;
      ImageView imgLogoConf = rootView.findViewById(id);
      if (imgLogoConf == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_state_try_again_conf;
      LinearLayout linearLayoutEmptyStateTryAgainConf = rootView.findViewById(id);
      if (linearLayoutEmptyStateTryAgainConf == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading_conf;
      LinearLayout linearLayoutLoadingConf = rootView.findViewById(id);
      if (linearLayoutLoadingConf == null) {
        break missingId;
      }

      id = R.id.rv_events_conf;
      // Two RecyclerViews are bound separately, and each must be present under its own id for bind
      // to succeed.
      RecyclerView rvEventsConf = rootView.findViewById(id);
      if (rvEventsConf == null) {
        break missingId;
      }

      id = R.id.rv_events_conf_currently_live;
      RecyclerView rvEventsConfCurrentlyLive = rootView.findViewById(id);
      if (rvEventsConfCurrentlyLive == null) {
        break missingId;
      }

      // The toolbar id is likewise read from com.renmefen.study.R rather than this module's R.
      id = com.renmefen.study.R.id.toolbar_conf;
      Toolbar toolbarConf = rootView.findViewById(id);
      if (toolbarConf == null) {
        break missingId;
      }

      id = R.id.txv_title_events_currently_live;
      TextView txvTitleEventsCurrentlyLive = rootView.findViewById(id);
      if (txvTitleEventsCurrentlyLive == null) {
        break missingId;
      }

      // rootView is cast again for the root field; by this point the cast above has already
      // succeeded.
      return new ActivityConfBinding((CoordinatorLayout) rootView, appbar, btnSignUpToConf,
          collapsingToolbar, coordinatorLayoutContainerConf, emptyStateTryAgainConf, imgLogoConf,
          linearLayoutEmptyStateTryAgainConf, linearLayoutLoadingConf, rvEventsConf,
          rvEventsConfCurrentlyLive, toolbarConf, txvTitleEventsCurrentlyLive);
    }
    // Reached only through a break, with id set to the failing lookup, whether it came from this
    // module's R or com.renmefen.study.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
