/*
 * Binds the fragment_content_views layout, a FrameLayout root holding the talks_list recycler,
 * into one object; inflate builds the tree and bind finds the recycler or throws naming its id.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.conf.R;

public final class FragmentContentViewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView talksList;

  private FragmentContentViewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView talksList) {
    this.rootView = rootView;
    this.talksList = talksList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one required child; if talks_list is absent, the throw below reports it.
      id = R.id.talks_list;
      RecyclerView talksList = rootView.findViewById(id);
      if (talksList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout unchecked, so any other root type fails here with
      // ClassCastException.
      return new FragmentContentViewsBinding((FrameLayout) rootView, talksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
