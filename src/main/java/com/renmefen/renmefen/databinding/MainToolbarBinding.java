/*
 * Binds the main_toolbar layout, whose AppBarLayout root contains a Toolbar. Inflation goes
 * through bind, which casts the root and looks up the toolbar by id. It returns an instance only
 * when the toolbar is found.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renmefen.renmefen.R;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout generalAppbar;

  @NonNull
  public final Toolbar toolbarMain;

  private MainToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout generalAppbar,
      @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.generalAppbar = generalAppbar;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as generalAppbar, so that field and getRoot return the same AppBarLayout.
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // The toolbar is the only lookup, so a break here always reports toolbar_main.
      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new MainToolbarBinding((AppBarLayout) rootView, appBarLayout, toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
