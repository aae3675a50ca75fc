/*
 * Binds the explorer content layout, a LinearLayout root holding a classes counter, five sections
 * (each with a container, a label, a see-all image and a RecyclerView), three included item
 * layouts and a separator. Each inflate overload builds R.layout.fragment_explorer_content and
 * passes its root to bind. bind finds each view by id in a fixed order, wraps the three included
 * layouts in their own binding classes, and returns one binding holding everything. If any view is
 * absent it throws, naming the first missing id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.custom_ui.CountClassesRenmefenDayView;
import com.renmefen.renmefen.R;

public final class FragmentExplorerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type from com.renmefen.custom_ui; bind finds it by id like the other views.
   */
  @NonNull
  public final CountClassesRenmefenDayView countClassesRenmefenView;

  @NonNull
  public final ImageView imgBtnSeeAllBlogPosts;

  @NonNull
  public final ImageView imgBtnSeeAllCourses;

  @NonNull
  public final ImageView imgBtnSeeAllFeatureCourses;

  @NonNull
  public final ImageView imgBtnSeeAllLearningPaths;

  @NonNull
  public final ImageView imgBtnSeeAllPodcasts;

  /**
   * These three fields are bindings rather than views: bind finds the included layout's root by id
   * and wraps it with that layout's own bind method.
   */
  @NonNull
  public final ItemBannerLiveBinding itemBannerLive;

  @NonNull
  public final ItemBannerRenmefenStatsBinding itemBannerRenmefenStats;

  @NonNull
  public final ItemFeatureCourseBinding itemFeatureCourse;

  @NonNull
  public final LinearLayout linearLayoutBanners;

  @NonNull
  public final RelativeLayout rlCourses;

  @NonNull
  public final RelativeLayout rlFeatureCourses;

  @NonNull
  public final RelativeLayout rlLastBlogPosts;

  @NonNull
  public final RelativeLayout rlLastPodcasts;

  @NonNull
  public final RelativeLayout rlLearningPaths;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvFeatureCourses;

  @NonNull
  public final RecyclerView rvLastBlogPost;

  @NonNull
  public final RecyclerView rvLastPodcasts;

  @NonNull
  public final RecyclerView rvRecommendedLearningPaths;

  @NonNull
  public final TextView txvLabelCourses;

  @NonNull
  public final TextView txvLabelFeatureCourses;

  @NonNull
  public final TextView txvLabelLastBlogPosts;

  @NonNull
  public final TextView txvLabelLastPodcasts;

  @NonNull
  public final TextView txvLabelLearningPaths;

  /**
   * Typed as plain View, so bind accepts any view class carrying view_line_separator.
   */
  @NonNull
  public final View viewLineSeparator;

  private FragmentExplorerContentBinding(@NonNull LinearLayout rootView,
      @NonNull CountClassesRenmefenDayView countClassesRenmefenView,
      @NonNull ImageView imgBtnSeeAllBlogPosts, @NonNull ImageView imgBtnSeeAllCourses,
      @NonNull ImageView imgBtnSeeAllFeatureCourses,
      @NonNull ImageView imgBtnSeeAllLearningPaths, @NonNull ImageView imgBtnSeeAllPodcasts,
      @NonNull ItemBannerLiveBinding itemBannerLive,
      @NonNull ItemBannerRenmefenStatsBinding itemBannerRenmefenStats,
      @NonNull ItemFeatureCourseBinding itemFeatureCourse,
      @NonNull LinearLayout linearLayoutBanners, @NonNull RelativeLayout rlCourses,
      @NonNull RelativeLayout rlFeatureCourses, @NonNull RelativeLayout rlLastBlogPosts,
      @NonNull RelativeLayout rlLastPodcasts, @NonNull RelativeLayout rlLearningPaths,
      @NonNull RecyclerView rvCourses, @NonNull RecyclerView rvFeatureCourses,
      @NonNull RecyclerView rvLastBlogPost, @NonNull RecyclerView rvLastPodcasts,
      @NonNull RecyclerView rvRecommendedLearningPaths, @NonNull TextView txvLabelCourses,
      @NonNull TextView txvLabelFeatureCourses, @NonNull TextView txvLabelLastBlogPosts,
      @NonNull TextView txvLabelLastPodcasts, @NonNull TextView txvLabelLearningPaths,
      @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.countClassesRenmefenView = countClassesRenmefenView;
    this.imgBtnSeeAllBlogPosts = imgBtnSeeAllBlogPosts;
    this.imgBtnSeeAllCourses = imgBtnSeeAllCourses;
    this.imgBtnSeeAllFeatureCourses = imgBtnSeeAllFeatureCourses;
    this.imgBtnSeeAllLearningPaths = imgBtnSeeAllLearningPaths;
    this.imgBtnSeeAllPodcasts = imgBtnSeeAllPodcasts;
    this.itemBannerLive = itemBannerLive;
    this.itemBannerRenmefenStats = itemBannerRenmefenStats;
    this.itemFeatureCourse = itemFeatureCourse;
    this.linearLayoutBanners = linearLayoutBanners;
    this.rlCourses = rlCourses;
    this.rlFeatureCourses = rlFeatureCourses;
    this.rlLastBlogPosts = rlLastBlogPosts;
    this.rlLastPodcasts = rlLastPodcasts;
    this.rlLearningPaths = rlLearningPaths;
    this.rvCourses = rvCourses;
    this.rvFeatureCourses = rvFeatureCourses;
    this.rvLastBlogPost = rvLastBlogPost;
    this.rvLastPodcasts = rvLastPodcasts;
    this.rvRecommendedLearningPaths = rvRecommendedLearningPaths;
    this.txvLabelCourses = txvLabelCourses;
    this.txvLabelFeatureCourses = txvLabelFeatureCourses;
    this.txvLabelLastBlogPosts = txvLabelLastBlogPosts;
    this.txvLabelLastPodcasts = txvLabelLastPodcasts;
    this.txvLabelLearningPaths = txvLabelLearningPaths;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root, which bind needs. Any
    // attaching is then done with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explorer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root: lookups search it and its descendants, and
   * the final cast throws ClassCastException for any other type.
   */
  @NonNull
  public static FragmentExplorerContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so a layout missing several views is
      // reported by its earliest one in this order.
      id = R.id.count_classes_renmefen_view;
      CountClassesRenmefenDayView countClassesRenmefenView = rootView.findViewById(id);
      if (countClassesRenmefenView == null) {
        break missingId;
      }

      id = R.id.img_btn_see_all_blog_posts;
      ImageView imgBtnSeeAllBlogPosts = rootView.findViewById(id);
      if (imgBtnSeeAllBlogPosts == null) {
        break missingId;
      }

      id = R.id.img_btn_see_all_courses;
      ImageView imgBtnSeeAllCourses = rootView.findViewById(id);
      if (imgBtnSeeAllCourses == null) {
        break missingId;
      }

      id = R.id.img_btn_see_all_feature_courses;
      ImageView imgBtnSeeAllFeatureCourses = rootView.findViewById(id);
      if (imgBtnSeeAllFeatureCourses == null) {
        break missingId;
      }

      id = R.id.img_btn_see_all_learning_paths;
      ImageView imgBtnSeeAllLearningPaths = rootView.findViewById(id);
      if (imgBtnSeeAllLearningPaths == null) {
        break missingId;
      }

      id = R.id.img_btn_see_all_podcasts;
      ImageView imgBtnSeeAllPodcasts = rootView.findViewById(id);
      if (imgBtnSeeAllPodcasts == null) {
        break missingId;
      }

      id = R.id.item_banner_live;
      // An included layout is looked up as a plain View by the id given to its include tag, which
      // the inflated root carries.
      View itemBannerLive = rootView.findViewById(id);
      if (itemBannerLive == null) {
        break missingId;
      }
      // The sub-binding is built only after the null check, so an absent include is reported under
      // item_banner_live rather than failing inside the nested bind.
      ItemBannerLiveBinding binditemBannerLive = ItemBannerLiveBinding.bind(itemBannerLive);

      id = R.id.item_banner_renmefen_stats;
      View itemBannerRenmefenStats = rootView.findViewById(id);
      if (itemBannerRenmefenStats == null) {
        break missingId;
      }
      // Same pattern as the live banner: find the include's root by id, check it, then bind it
      // with its own class.
      ItemBannerRenmefenStatsBinding binditemBannerRenmefenStats = ItemBannerRenmefenStatsBinding.bind(itemBannerRenmefenStats);

      id = R.id.item_feature_course;
      View itemFeatureCourse = rootView.findViewById(id);
      if (itemFeatureCourse == null) {
        break missingId;
      }
      // Third and last included layout; all three sub-bindings are stored in place of the raw
      // views found above.
      ItemFeatureCourseBinding binditemFeatureCourse = ItemFeatureCourseBinding.bind(itemFeatureCourse);

      id = R.id.linear_layout_banners;
      LinearLayout linearLayoutBanners = rootView.findViewById(id);
      if (linearLayoutBanners == null) {
        break missingId;
      }

      id = R.id.rl_courses;
      RelativeLayout rlCourses = rootView.findViewById(id);
      if (rlCourses == null) {
        break missingId;
      }

      id = R.id.rl_feature_courses;
      RelativeLayout rlFeatureCourses = rootView.findViewById(id);
      if (rlFeatureCourses == null) {
        break missingId;
      }

      id = R.id.rl_last_blog_posts;
      RelativeLayout rlLastBlogPosts = rootView.findViewById(id);
      if (rlLastBlogPosts == null) {
        break missingId;
      }

      id = R.id.rl_last_podcasts;
      RelativeLayout rlLastPodcasts = rootView.findViewById(id);
      if (rlLastPodcasts == null) {
        break missingId;
      }

      id = R.id.rl_learning_paths;
      RelativeLayout rlLearningPaths = rootView.findViewById(id);
      if (rlLearningPaths == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = rootView.findViewById(id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.rv_feature_courses;
      RecyclerView rvFeatureCourses = rootView.findViewById(id);
      if (rvFeatureCourses == null) {
        break missingId;
      }

      id = R.id.rv_last_blog_post;
      RecyclerView rvLastBlogPost = rootView.findViewById(id);
      if (rvLastBlogPost == null) {
        break missingId;
      }

      id = R.id.rv_last_podcasts;
      RecyclerView rvLastPodcasts = rootView.findViewById(id);
      if (rvLastPodcasts == null) {
        break missingId;
      }

      id = R.id.rv_recommended_learning_paths;
      RecyclerView rvRecommendedLearningPaths = rootView.findViewById(id);
      if (rvRecommendedLearningPaths == null) {
        break missingId;
      }

      id = R.id.txv_label_courses;
      TextView txvLabelCourses = rootView.findViewById(id);
      if (txvLabelCourses == null) {
        break missingId;
      }

      id = R.id.txv_label_feature_courses;
      TextView txvLabelFeatureCourses = rootView.findViewById(id);
      if (txvLabelFeatureCourses == null) {
        break missingId;
      }

      id = R.id.txv_label_last_blog_posts;
      TextView txvLabelLastBlogPosts = rootView.findViewById(id);
      if (txvLabelLastBlogPosts == null) {
        break missingId;
      }

      id = R.id.txv_label_last_podcasts;
      TextView txvLabelLastPodcasts = rootView.findViewById(id);
      if (txvLabelLastPodcasts == null) {
        break missingId;
      }

      id = R.id.txv_label_learning_paths;
      TextView txvLabelLearningPaths = rootView.findViewById(id);
      if (txvLabelLearningPaths == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      // The last required lookup; once it passes, every id in the block has resolved.
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // Constructor arguments follow field order, with the three bind results standing in for the
      // included views.
      return new FragmentExplorerContentBinding((LinearLayout) rootView, countClassesRenmefenView,
          imgBtnSeeAllBlogPosts, imgBtnSeeAllCourses, imgBtnSeeAllFeatureCourses,
          imgBtnSeeAllLearningPaths, imgBtnSeeAllPodcasts, binditemBannerLive,
          binditemBannerRenmefenStats, binditemFeatureCourse, linearLayoutBanners, rlCourses,
          rlFeatureCourses, rlLastBlogPosts, rlLastPodcasts, rlLearningPaths, rvCourses,
          rvFeatureCourses, rvLastBlogPost, rvLastPodcasts, rvRecommendedLearningPaths,
          txvLabelCourses, txvLabelFeatureCourses, txvLabelLastBlogPosts, txvLabelLastPodcasts,
          txvLabelLearningPaths, viewLineSeparator);
    }
    // id holds whichever lookup broke out of the block. For example, if rv_courses was the first
    // null, getResourceName yields that entry's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
