/*
 * Wraps the fragment_resources layout in typed, final references: eleven children found by id,
 * plus the RelativeLayout root, which is exposed both as rootView and as mainContatinerResources.
 * inflate builds the tree and passes the root to bind. bind walks the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. One lookup takes its id from
 * a different R class than the rest, so the tree must hold views under ids from both classes.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentResourcesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerResources;

  /**
   * dividerFiles and dividerLinks are plain View, so the layout may use any view type for them.
   */
  @NonNull
  public final View dividerFiles;

  @NonNull
  public final View dividerLinks;

  @NonNull
  public final ImageView imgEmptyStateResources;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateResources;

  /**
   * Same object as rootView, since bind does not search for it.
   */
  @NonNull
  public final RelativeLayout mainContatinerResources;

  @NonNull
  public final ProgressBar progressBarResources;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  @NonNull
  public final RecyclerView recyclerViewLinks;

  @NonNull
  public final TextView txvEmptyStateResources;

  @NonNull
  public final TextView txvLabelFilesResources;

  @NonNull
  public final TextView txvLabelLinkResource;

  private FragmentResourcesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerResources, @NonNull View dividerFiles,
      @NonNull View dividerLinks, @NonNull ImageView imgEmptyStateResources,
      @NonNull LinearLayout linearLayoutEmptyStateResources,
      @NonNull RelativeLayout mainContatinerResources, @NonNull ProgressBar progressBarResources,
      @NonNull RecyclerView recyclerViewFiles, @NonNull RecyclerView recyclerViewLinks,
      @NonNull TextView txvEmptyStateResources, @NonNull TextView txvLabelFilesResources,
      @NonNull TextView txvLabelLinkResource) {
    this.rootView = rootView;
    this.containerResources = containerResources;
    this.dividerFiles = dividerFiles;
    this.dividerLinks = dividerLinks;
    this.imgEmptyStateResources = imgEmptyStateResources;
    this.linearLayoutEmptyStateResources = linearLayoutEmptyStateResources;
    this.mainContatinerResources = mainContatinerResources;
    this.progressBarResources = progressBarResources;
    this.recyclerViewFiles = recyclerViewFiles;
    this.recyclerViewLinks = recyclerViewLinks;
    this.txvEmptyStateResources = txvEmptyStateResources;
    this.txvLabelFilesResources = txvLabelFilesResources;
    this.txvLabelLinkResource = txvLabelLinkResource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the layout's root rather than parent.
    // parent, if given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    // Attaching by hand needs a non-null parent, and a null one with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow the fields' alphabetical order, which decides which id gets reported
      // when several are missing.
      id = R.id.container_resources;
      ConstraintLayout containerResources = rootView.findViewById(id);
      if (containerResources == null) {
        break missingId;
      }

      id = R.id.divider_files;
      View dividerFiles = rootView.findViewById(id);
      if (dividerFiles == null) {
        break missingId;
      }

      id = R.id.divider_links;
      View dividerLinks = rootView.findViewById(id);
      if (dividerLinks == null) {
        break missingId;
      }

      id = R.id.img_empty_state_resources;
      ImageView imgEmptyStateResources = rootView.findViewById(id);
      if (imgEmptyStateResources == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_state_resources;
      LinearLayout linearLayoutEmptyStateResources = rootView.findViewById(id);
      if (linearLayoutEmptyStateResources == null) {
        break missingId;
      }

      // The root stands in for this container, so this cast throws ClassCastException if the root
      // is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout mainContatinerResources = (RelativeLayout) rootView;

      // This id is taken from com.renmefen.study.R, not from this package's R like the other ids.
      id = com.renmefen.study.R.id.progress_bar_resources;
      ProgressBar progressBarResources = rootView.findViewById(id);
      if (progressBarResources == null) {
        break missingId;
      }

      id = R.id.recycler_view_files;
      RecyclerView recyclerViewFiles = rootView.findViewById(id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.recycler_view_links;
      RecyclerView recyclerViewLinks = rootView.findViewById(id);
      if (recyclerViewLinks == null) {
        break missingId;
      }

      id = R.id.txv_empty_state_resources;
      TextView txvEmptyStateResources = rootView.findViewById(id);
      if (txvEmptyStateResources == null) {
        break missingId;
      }

      id = R.id.txv_label_files_resources;
      TextView txvLabelFilesResources = rootView.findViewById(id);
      if (txvLabelFilesResources == null) {
        break missingId;
      }

      id = R.id.txv_label_link_resource;
      TextView txvLabelLinkResource = rootView.findViewById(id);
      if (txvLabelLinkResource == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView is passed twice, once as the root
      // and once as mainContatinerResources.
      return new FragmentResourcesBinding((RelativeLayout) rootView, containerResources,
          dividerFiles, dividerLinks, imgEmptyStateResources, linearLayoutEmptyStateResources,
          mainContatinerResources, progressBarResources, recyclerViewFiles, recyclerViewLinks,
          txvEmptyStateResources, txvLabelFilesResources, txvLabelLinkResource);
    }
    // For example, a tree lacking recycler_view_links but holding every earlier id throws with a
    // message ending in id/recycler_view_links.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
