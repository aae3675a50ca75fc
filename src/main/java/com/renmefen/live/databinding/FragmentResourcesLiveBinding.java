/*
 * Binds the fragment_resources_live layout to typed fields: a RelativeLayout screen with file and
 * link lists, their labels and dividers, a progress bar and an empty-state group. inflate builds
 * the view tree and hands it to bind. bind resolves each required child by ID and fails on the
 * first one it cannot find. The private constructor only stores the results, and every field
 * refers to a view inside the tree that getRoot returns.
 */
package com.renmefen.live.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.renmefen.live.R;

/**
 * View binding for the fragment_resources_live layout.
 */
public final class FragmentResourcesLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as mainContatinerResources.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containerResources;

  @NonNull
  public final View dividerFiles;

  @NonNull
  public final View dividerLinks;

  @NonNull
  public final ImageView imgEmptyStateResources;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateResources;

  /**
   * Not filled by a child lookup: bind casts the root view to RelativeLayout and stores it here,
   * so this field and getRoot return one object.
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

  private FragmentResourcesLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containerResources, @NonNull View dividerFiles,
      @NonNull View dividerLinks, @NonNull ImageView imgEmptyStateResources,
      @NonNull LinearLayout linearLayoutEmptyStateResources,
      @NonNull RelativeLayout mainContatinerResources,
      @NonNull ProgressBar progressBarResources, @NonNull RecyclerView recyclerViewFiles,
      @NonNull RecyclerView recyclerViewLinks, @NonNull TextView txvEmptyStateResources,
      @NonNull TextView txvLabelFilesResources, @NonNull TextView txvLabelLinkResource) {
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentResourcesLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false. With attach true the inflater would return the parent instead of the new root, and
    // bind would search the wrong view; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.fragment_resources_live, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order and returns a new binding.
   * Otherwise it throws NullPointerException naming only the first missing ID: if divider_files
   * and recyclerView_links are both absent, the message names divider_files. rootView must be a
   * RelativeLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentResourcesLiveBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // Each step assigns id before its lookup, so after a break the variable still holds the ID
    // that failed.
    missingId: {
      id = R.id.container_resources;
      ConstraintLayout containerResources = ViewBindings.findChildViewById(rootView, id);
      if (containerResources == null) {
        break missingId;
      }

      id = R.id.divider_files;
      View dividerFiles = ViewBindings.findChildViewById(rootView, id);
      if (dividerFiles == null) {
        break missingId;
      }

      id = R.id.divider_links;
      View dividerLinks = ViewBindings.findChildViewById(rootView, id);
      if (dividerLinks == null) {
        break missingId;
      }

      id = R.id.img_empty_state_resources;
      ImageView imgEmptyStateResources = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyStateResources == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_state_resources;
      LinearLayout linearLayoutEmptyStateResources = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyStateResources == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because findChildViewById searches only below
      // rootView. This step sets no id and cannot break out of the block.
      RelativeLayout mainContatinerResources = (RelativeLayout) rootView;

      id = R.id.progress_bar_resources;
      ProgressBar progressBarResources = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResources == null) {
        break missingId;
      }

      id = R.id.recyclerView_files;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.recyclerView_links;
      RecyclerView recyclerViewLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLinks == null) {
        break missingId;
      }

      id = R.id.txv_empty_state_resources;
      TextView txvEmptyStateResources = ViewBindings.findChildViewById(rootView, id);
      if (txvEmptyStateResources == null) {
        break missingId;
      }

      id = R.id.txv_label_files_resources;
      TextView txvLabelFilesResources = ViewBindings.findChildViewById(rootView, id);
      if (txvLabelFilesResources == null) {
        break missingId;
      }

      id = R.id.txv_label_link_resource;
      TextView txvLabelLinkResource = ViewBindings.findChildViewById(rootView, id);
      if (txvLabelLinkResource == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
      // mainContatinerResources.
      return new FragmentResourcesLiveBinding((RelativeLayout) rootView, containerResources,
          dividerFiles, dividerLinks, imgEmptyStateResources, linearLayoutEmptyStateResources,
          mainContatinerResources, progressBarResources, recyclerViewFiles, recyclerViewLinks,
          txvEmptyStateResources, txvLabelFilesResources, txvLabelLinkResource);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
