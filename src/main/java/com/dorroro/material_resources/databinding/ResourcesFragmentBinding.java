/*
 * Binds the resources screen layout, rooted at a ConstraintLayout, to typed fields for its
 * empty-state pattern, progress bar, scroll container and the files and links sections with their
 * titles, dividers and RecyclerViews. inflate loads resources_fragment and hands the root to bind.
 * bind resolves eleven children by id and builds the instance only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id. Callers reach the tree through
 * getRoot() and the public fields.
 */
package com.dorroro.material_resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorroro.material_resources.R;
import com.renmefen.custom_ui.EmptyPatternView;

public final class ResourcesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final ConstraintLayout filesContainer;

  /**
   * Bound from the snake_case files_divider id.
   */
  @NonNull
  public final View filesDivider;

  /**
   * Bound from the camelCase filesDivider id, a separate id from files_divider above; the 1 suffix
   * keeps the two field names apart.
   */
  @NonNull
  public final View filesDivider1;

  @NonNull
  public final ConstraintLayout linksContainer;

  @NonNull
  public final ProgressBar progressBarResources;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  @NonNull
  public final RecyclerView recyclerViewLinks;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextView titleFilesResources;

  @NonNull
  public final TextView titleLinksResource;

  private ResourcesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyPatternView emptyPatternView, @NonNull ConstraintLayout filesContainer,
      @NonNull View filesDivider, @NonNull View filesDivider1,
      @NonNull ConstraintLayout linksContainer, @NonNull ProgressBar progressBarResources,
      @NonNull RecyclerView recyclerViewFiles, @NonNull RecyclerView recyclerViewLinks,
      @NonNull ScrollView scrollViewContainer, @NonNull TextView titleFilesResources,
      @NonNull TextView titleLinksResource) {
    this.rootView = rootView;
    this.emptyPatternView = emptyPatternView;
    this.filesContainer = filesContainer;
    this.filesDivider = filesDivider;
    this.filesDivider1 = filesDivider1;
    this.linksContainer = linksContainer;
    this.progressBarResources = progressBarResources;
    this.recyclerViewFiles = recyclerViewFiles;
    this.recyclerViewLinks = recyclerViewLinks;
    this.scrollViewContainer = scrollViewContainer;
    this.titleFilesResources = titleFilesResources;
    this.titleLinksResource = titleLinksResource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params until the caller attaches it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the screen root instead of parent, which bind needs.
    // parent is still passed so the root's layout params fit it. Adding the root afterwards gives
    // the same attachment.
    View root = inflater.inflate(R.layout.resources_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that
    // failed, and views listed after it are not checked.
    missingId: {
      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = rootView.findViewById(id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.filesContainer;
      ConstraintLayout filesContainer = rootView.findViewById(id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.files_divider;
      View filesDivider = rootView.findViewById(id);
      if (filesDivider == null) {
        break missingId;
      }

      // Distinct from R.id.files_divider above; both ids must exist in the layout or bind throws.
      id = R.id.filesDivider;
      View filesDivider1 = rootView.findViewById(id);
      if (filesDivider1 == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      ConstraintLayout linksContainer = rootView.findViewById(id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_resources;
      ProgressBar progressBarResources = rootView.findViewById(id);
      if (progressBarResources == null) {
        break missingId;
      }

      id = R.id.recyclerViewFiles;
      RecyclerView recyclerViewFiles = rootView.findViewById(id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.recyclerViewLinks;
      RecyclerView recyclerViewLinks = rootView.findViewById(id);
      if (recyclerViewLinks == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = rootView.findViewById(id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.title_files_resources;
      TextView titleFilesResources = rootView.findViewById(id);
      if (titleFilesResources == null) {
        break missingId;
      }

      id = R.id.title_links_resource;
      TextView titleLinksResource = rootView.findViewById(id);
      if (titleLinksResource == null) {
        break missingId;
      }

      // Only after all eleven lookups succeed is rootView cast to ConstraintLayout; a root of
      // another type throws ClassCastException here instead of the NullPointerException below.
      return new ResourcesFragmentBinding((ConstraintLayout) rootView, emptyPatternView,
          filesContainer, filesDivider, filesDivider1, linksContainer, progressBarResources,
          recyclerViewFiles, recyclerViewLinks, scrollViewContainer, titleFilesResources,
          titleLinksResource);
    }
    // Example: if every view exists except recyclerViewLinks, id still holds
    // R.id.recyclerViewLinks. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
