/*
 * Gives typed, non-null access to the settings screen's app bar, toolbar, menu items, labels and
 * dividers from the activity_settings layout, rooted at a ConstraintLayout. inflate builds the
 * view tree and hands it to bind. bind resolves every required child by id in a fixed order and
 * either returns a fully populated binding or throws. Fields are final and set once in the private
 * constructor, so a binding exists only when all lookups succeeded.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renmefen.custom_ui.RenmefenMenuItemIcon;
import com.renmefen.custom_ui.RenmefenMenuItemText;
import com.renmefen.renmefen.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is kept private so callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RenmefenMenuItemText itemMenuClose;

  @NonNull
  public final RenmefenMenuItemText itemMenuHelp;

  @NonNull
  public final RenmefenMenuItemText itemMenuPrivacyPolicies;

  /**
   * The storage and subscription entries use the icon variant of the menu item, while the other
   * four menu entries use the text variant.
   */
  @NonNull
  public final RenmefenMenuItemIcon itemMenuStorage;

  @NonNull
  public final RenmefenMenuItemIcon itemMenuSubscription;

  @NonNull
  public final RenmefenMenuItemText itemMenuTermsAndConditions;

  @NonNull
  public final AppCompatTextView labelAboutRenmefen;

  @NonNull
  public final AppCompatTextView labelVersion;

  /**
   * The four divider fields are typed as plain View, so callers get only base View methods on
   * them.
   */
  @NonNull
  public final View menuAboutRenmefenButtonDivider;

  @NonNull
  public final View menuAboutRenmefenTopDivider;

  @NonNull
  public final View menuButtonDivider;

  @NonNull
  public final View menuTopDivider;

  @NonNull
  public final Toolbar toolbarSettings;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RenmefenMenuItemText itemMenuClose,
      @NonNull RenmefenMenuItemText itemMenuHelp, @NonNull RenmefenMenuItemText itemMenuPrivacyPolicies,
      @NonNull RenmefenMenuItemIcon itemMenuStorage,
      @NonNull RenmefenMenuItemIcon itemMenuSubscription,
      @NonNull RenmefenMenuItemText itemMenuTermsAndConditions,
      @NonNull AppCompatTextView labelAboutRenmefen, @NonNull AppCompatTextView labelVersion,
      @NonNull View menuAboutRenmefenButtonDivider, @NonNull View menuAboutRenmefenTopDivider,
      @NonNull View menuButtonDivider, @NonNull View menuTopDivider,
      @NonNull Toolbar toolbarSettings) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.itemMenuClose = itemMenuClose;
    this.itemMenuHelp = itemMenuHelp;
    this.itemMenuPrivacyPolicies = itemMenuPrivacyPolicies;
    this.itemMenuStorage = itemMenuStorage;
    this.itemMenuSubscription = itemMenuSubscription;
    this.itemMenuTermsAndConditions = itemMenuTermsAndConditions;
    this.labelAboutRenmefen = labelAboutRenmefen;
    this.labelVersion = labelVersion;
    this.menuAboutRenmefenButtonDivider = menuAboutRenmefenButtonDivider;
    this.menuAboutRenmefenTopDivider = menuAboutRenmefenTopDivider;
    this.menuButtonDivider = menuButtonDivider;
    this.menuTopDivider = menuTopDivider;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here. Attaching is done separately, so a null parent
    // is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, and only a
    // run in which every lookup succeeds reaches the return inside it. Lookup order decides which
    // id is reported: if both item_menu_help and toolbar_settings are absent, the message names
    // item_menu_help.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches only below rootView, so a view carrying this id on the root
      // itself would not be found. The result is cast to the declared type, so a view of another
      // type throws ClassCastException instead of the missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.item_menu_close;
      RenmefenMenuItemText itemMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuClose == null) {
        break missingId;
      }

      id = R.id.item_menu_help;
      RenmefenMenuItemText itemMenuHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuHelp == null) {
        break missingId;
      }

      id = R.id.item_menu_privacy_policies;
      RenmefenMenuItemText itemMenuPrivacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuPrivacyPolicies == null) {
        break missingId;
      }

      id = R.id.item_menu_storage;
      RenmefenMenuItemIcon itemMenuStorage = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuStorage == null) {
        break missingId;
      }

      id = R.id.item_menu_subscription;
      RenmefenMenuItemIcon itemMenuSubscription = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSubscription == null) {
        break missingId;
      }

      id = R.id.item_menu_terms_and_conditions;
      RenmefenMenuItemText itemMenuTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.label_about_renmefen;
      AppCompatTextView labelAboutRenmefen = ViewBindings.findChildViewById(rootView, id);
      if (labelAboutRenmefen == null) {
        break missingId;
      }

      id = R.id.label_version;
      AppCompatTextView labelVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelVersion == null) {
        break missingId;
      }

      id = R.id.menu_about_renmefen_button_divider;
      View menuAboutRenmefenButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutRenmefenButtonDivider == null) {
        break missingId;
      }

      id = R.id.menu_about_renmefen_top_divider;
      View menuAboutRenmefenTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutRenmefenTopDivider == null) {
        break missingId;
      }

      id = R.id.menu_button_divider;
      View menuButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonDivider == null) {
        break missingId;
      }

      id = R.id.menu_top_divider;
      View menuTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuTopDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_settings;
      Toolbar toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. A different root type fails
      // here with ClassCastException, even after all children were found.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, appbarLayout, itemMenuClose,
          itemMenuHelp, itemMenuPrivacyPolicies, itemMenuStorage, itemMenuSubscription,
          itemMenuTermsAndConditions, labelAboutRenmefen, labelVersion, menuAboutRenmefenButtonDivider,
          menuAboutRenmefenTopDivider, menuButtonDivider, menuTopDivider, toolbarSettings);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. For
    // example, a missing toolbar yields a name ending in id/toolbar_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
