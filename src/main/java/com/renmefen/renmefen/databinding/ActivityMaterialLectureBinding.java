/*
 * Binds the views of the R.layout.activity_material_lecture layout, whose root must be a
 * RelativeLayout, to twelve typed fields. The inflate overloads build the tree and pass its root
 * to bind. bind looks every view up by ID, stops at the first one not found, and otherwise passes
 * all twelve, with the root, to the private constructor. Every field is therefore non-null for the
 * life of the binding, and each refers to a view under the root returned by getRoot.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;

public final class ActivityMaterialLectureBinding implements ViewBinding {
  /**
   * Root of the tree the twelve views were found under, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ImageView imgBackward;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final NestedScrollView nestedScrollMaterialLecture;

  @NonNull
  public final LinearLayout progressBarMaterialLecture;

  @NonNull
  public final TabLayout tabLayoutMaterialLecture;

  @NonNull
  public final Toolbar toolbarMaterialLecture;

  @NonNull
  public final TextView txvNameMaterialLecture;

  /**
   * Typed as plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPagerMaterialLecture;

  @NonNull
  public final WebView webViewMaterialLecture;

  /**
   * Private so that only bind, after checking all twelve references, can create an instance.
   */
  private ActivityMaterialLectureBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent, @NonNull ImageView imgBackward,
      @NonNull ImageView imgExpand, @NonNull ImageView imgForward,
      @NonNull NestedScrollView nestedScrollMaterialLecture,
      @NonNull LinearLayout progressBarMaterialLecture, @NonNull TabLayout tabLayoutMaterialLecture,
      @NonNull Toolbar toolbarMaterialLecture, @NonNull TextView txvNameMaterialLecture,
      @NonNull View viewDivider, @NonNull ViewPager viewPagerMaterialLecture,
      @NonNull WebView webViewMaterialLecture) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.imgBackward = imgBackward;
    this.imgExpand = imgExpand;
    this.imgForward = imgForward;
    this.nestedScrollMaterialLecture = nestedScrollMaterialLecture;
    this.progressBarMaterialLecture = progressBarMaterialLecture;
    this.tabLayoutMaterialLecture = tabLayoutMaterialLecture;
    this.toolbarMaterialLecture = toolbarMaterialLecture;
    this.txvNameMaterialLecture = txvNameMaterialLecture;
    this.viewDivider = viewDivider;
    this.viewPagerMaterialLecture = viewPagerMaterialLecture;
    this.webViewMaterialLecture = webViewMaterialLecture;
  }

  /**
   * Returns the root passed to bind, which every bound view descends from.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its XML layout parameters are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root that bind expects
    // instead of parent.
    View root = inflater.inflate(R.layout.activity_material_lecture, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView need not come from inflate; any RelativeLayout-rooted tree that contains the twelve
   * IDs binds.
   */
  @NonNull
  public static ActivityMaterialLectureBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one breaks out and its ID is reported.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // landing on the throw after it.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the ID that was not
      // found.
      id = R.id.constraint_layout_content;
      ConstraintLayout constraintLayoutContent = rootView.findViewById(id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = R.id.img_backward;
      ImageView imgBackward = rootView.findViewById(id);
      if (imgBackward == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = rootView.findViewById(id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.nested_scroll_material_lecture;
      NestedScrollView nestedScrollMaterialLecture = rootView.findViewById(id);
      if (nestedScrollMaterialLecture == null) {
        break missingId;
      }

      id = R.id.progress_bar_material_lecture;
      // findViewById is generic, so this assignment casts its result and throws ClassCastException
      // if the view with this ID is not a LinearLayout.
      LinearLayout progressBarMaterialLecture = rootView.findViewById(id);
      if (progressBarMaterialLecture == null) {
        break missingId;
      }

      id = R.id.tab_layout_material_lecture;
      TabLayout tabLayoutMaterialLecture = rootView.findViewById(id);
      if (tabLayoutMaterialLecture == null) {
        break missingId;
      }

      id = R.id.toolbar_material_lecture;
      Toolbar toolbarMaterialLecture = rootView.findViewById(id);
      if (toolbarMaterialLecture == null) {
        break missingId;
      }

      id = R.id.txv_name_material_lecture;
      TextView txvNameMaterialLecture = rootView.findViewById(id);
      if (txvNameMaterialLecture == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager_material_lecture;
      ViewPager viewPagerMaterialLecture = rootView.findViewById(id);
      if (viewPagerMaterialLecture == null) {
        break missingId;
      }

      // Last check; if only this view is absent, the eleven earlier lookups still ran, and id ends
      // as R.id.web_view_material_lecture, which the exception names.
      id = R.id.web_view_material_lecture;
      WebView webViewMaterialLecture = rootView.findViewById(id);
      if (webViewMaterialLecture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // twelve lookups succeed.
      return new ActivityMaterialLectureBinding((RelativeLayout) rootView, constraintLayoutContent,
          imgBackward, imgExpand, imgForward, nestedScrollMaterialLecture,
          progressBarMaterialLecture, tabLayoutMaterialLecture, toolbarMaterialLecture,
          txvNameMaterialLecture, viewDivider, viewPagerMaterialLecture, webViewMaterialLecture);
    }
    // getResourceName turns id into its package:type/entry name so the message identifies the XML
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
