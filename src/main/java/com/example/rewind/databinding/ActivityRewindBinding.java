/*
 * Wraps the activity_rewind layout, whose root view is itself a FragmentContainerView, so
 * getRoot() and fraNavigationStories return the same object and binding needs no child lookup.
 * Both inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 */
package com.example.rewind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.rewind.R;

public final class ActivityRewindBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fraNavigationStories;

  private ActivityRewindBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fraNavigationStories) {
    this.rootView = rootView;
    this.fraNavigationStories = fraNavigationStories;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself, so parent may be null only
    // when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_rewind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewindBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    FragmentContainerView fraNavigationStories = (FragmentContainerView) rootView;

    return new ActivityRewindBinding((FragmentContainerView) rootView, fraNavigationStories);
  }
}
