/*
 * Holds typed references to the views of the fragment_new_search layout, so callers reach each
 * widget through a field instead of repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds every required child by id, checks that it exists, and
 * hands all of them to the private constructor at once. Once an instance exists, the root and the
 * fourteen child references are non-null and never reassigned, and getRoot returns the
 * ConstraintLayout that was bound. A layout that lacks any listed id fails in bind, not later at
 * first use.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.explorer.R;

public final class FragmentNewSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with a
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearchField;

  @NonNull
  public final EmptyPatternView errorView;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so changing this
   * one field shows or hides a whole set of views together.
   */
  @NonNull
  public final Group groupSearchList;

  @NonNull
  public final Group groupSearchNoResults;

  @NonNull
  public final AppCompatImageView imvArrowBackPressed;

  @NonNull
  public final AppCompatImageView imvSearchIcon;

  @NonNull
  public final AppCompatImageView imvSearchInteraction;

  @NonNull
  public final ContentLoadingProgressBar pbSearchView;

  @NonNull
  public final RecyclerView rvSearchFilters;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvSearchSuggestions;

  @NonNull
  public final AppCompatTextView txvSearchNoResults;

  @NonNull
  public final AppCompatTextView txvSearchNoResultsDescription;

  @NonNull
  public final View viewToolbarSearch;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found in the layout.
   */
  private FragmentNewSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearchField, @NonNull EmptyPatternView errorView,
      @NonNull Group groupSearchList, @NonNull Group groupSearchNoResults,
      @NonNull AppCompatImageView imvArrowBackPressed, @NonNull AppCompatImageView imvSearchIcon,
      @NonNull AppCompatImageView imvSearchInteraction,
      @NonNull ContentLoadingProgressBar pbSearchView, @NonNull RecyclerView rvSearchFilters,
      @NonNull RecyclerView rvSearchResults, @NonNull RecyclerView rvSearchSuggestions,
      @NonNull AppCompatTextView txvSearchNoResults,
      @NonNull AppCompatTextView txvSearchNoResultsDescription, @NonNull View viewToolbarSearch) {
    this.rootView = rootView;
    this.edtSearchField = edtSearchField;
    this.errorView = errorView;
    this.groupSearchList = groupSearchList;
    this.groupSearchNoResults = groupSearchNoResults;
    this.imvArrowBackPressed = imvArrowBackPressed;
    this.imvSearchIcon = imvSearchIcon;
    this.imvSearchInteraction = imvSearchInteraction;
    this.pbSearchView = pbSearchView;
    this.rvSearchFilters = rvSearchFilters;
    this.rvSearchResults = rvSearchResults;
    this.rvSearchSuggestions = rvSearchSuggestions;
    this.txvSearchNoResults = txvSearchNoResults;
    this.txvSearchNoResultsDescription = txvSearchNoResultsDescription;
    this.viewToolbarSearch = viewToolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies no container layout params to the root, and the root is
   * attached to nothing.
   */
  @NonNull
  public static FragmentNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. Passing parent
   * still lets the inflater build layout params for the root. parent must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a missing view throws here before the caller ever holds a
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentNewSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first id
    // that was not found, and the order below is the order in which missing views are reported.
    // For example, if edt_search_field is present but error_view is not, the second check breaks
    // and the message names error_view, even if later views are also absent.
    missingId: {
      id = R.id.edt_search_field;
      AppCompatEditText edtSearchField = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchField == null) {
        break missingId;
      }

      id = R.id.error_view;
      EmptyPatternView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group_search_list;
      Group groupSearchList = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchList == null) {
        break missingId;
      }

      id = R.id.group_search_no_results;
      Group groupSearchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchNoResults == null) {
        break missingId;
      }

      id = R.id.imv_arrow_back_pressed;
      AppCompatImageView imvArrowBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowBackPressed == null) {
        break missingId;
      }

      id = R.id.imv_search_icon;
      AppCompatImageView imvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSearchIcon == null) {
        break missingId;
      }

      id = R.id.imv_search_interaction;
      AppCompatImageView imvSearchInteraction = ViewBindings.findChildViewById(rootView, id);
      if (imvSearchInteraction == null) {
        break missingId;
      }

      id = R.id.pb_search_view;
      ContentLoadingProgressBar pbSearchView = ViewBindings.findChildViewById(rootView, id);
      if (pbSearchView == null) {
        break missingId;
      }

      id = R.id.rv_search_filters;
      RecyclerView rvSearchFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchFilters == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.rv_search_suggestions;
      RecyclerView rvSearchSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSuggestions == null) {
        break missingId;
      }

      id = R.id.txv_search_no_results;
      AppCompatTextView txvSearchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txvSearchNoResults == null) {
        break missingId;
      }

      id = R.id.txv_search_no_results_description;
      AppCompatTextView txvSearchNoResultsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvSearchNoResultsDescription == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search;
      View viewToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearch == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a ConstraintLayout; any other root view throws
      // ClassCastException here.
      return new FragmentNewSearchBinding((ConstraintLayout) rootView, edtSearchField, errorView,
          groupSearchList, groupSearchNoResults, imvArrowBackPressed, imvSearchIcon,
          imvSearchInteraction, pbSearchView, rvSearchFilters, rvSearchResults, rvSearchSuggestions,
          txvSearchNoResults, txvSearchNoResultsDescription, viewToolbarSearch);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name ending
    // in id/..., so the exception message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
