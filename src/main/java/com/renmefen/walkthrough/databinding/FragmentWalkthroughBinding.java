/*
 * Binds the fragment_walkthrough layout, which has a pager with a TabLayout, a logo,
 * create-account, sign-in and not-now buttons, a progress bar and a LinearLayout wrapper, all
 * under a ConstraintLayout root. inflate creates the views and always routes through bind. bind
 * looks up the eight children in a fixed order and builds the binding only when all of them are
 * found. The first missing view stops the search, so the exception names just that one even if
 * others are also absent.
 */
package com.renmefen.walkthrough.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.walkthrough.R;

public final class FragmentWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final ProgressBar loadingNotNow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton notNow;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout wrapperNotNow;

  /**
   * The constructor only stores references; because it is private, instances come only from bind,
   * which has already checked that every argument is non-null.
   */
  private FragmentWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createAccount, @NonNull ProgressBar loadingNotNow,
      @NonNull ImageView logo, @NonNull MaterialButton notNow, @NonNull ViewPager2 pager,
      @NonNull MaterialButton signIn, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout wrapperNotNow) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.loadingNotNow = loadingNotNow;
    this.logo = logo;
    this.notNow = notNow;
    this.pager = pager;
    this.signIn = signIn;
    this.tabLayout = tabLayout;
    this.wrapperNotNow = wrapperNotNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent then decides, and true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // if create_account and logo were both missing, only create_account would be reported, since
    // its check runs first.
    int id;
    missingId: {
      id = R.id.create_account;
      MaterialButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.loading_not_now;
      ProgressBar loadingNotNow = ViewBindings.findChildViewById(rootView, id);
      if (loadingNotNow == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.not_now;
      MaterialButton notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.wrapper_not_now;
      LinearLayout wrapperNotNow = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNotNow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws a
      // ClassCastException.
      return new FragmentWalkthroughBinding((ConstraintLayout) rootView, createAccount,
          loadingNotNow, logo, notNow, pager, signIn, tabLayout, wrapperNotNow);
    }
    // Reached only through a break from the block above; it turns the failing id into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
