/*
 * Binds the course_details_modal_fragment layout to 27 typed view fields plus its root
 * ConstraintLayout. The layout is inflated through either inflate overload, and bind then resolves
 * every child by id in one fixed sequence, stopping at the first view it cannot find. A holder is
 * built only when all lookups succeed, so every field it exposes is non-null and belongs to the
 * tree returned by getRoot. Several fields share a type, such as the two RecyclerViews and the
 * many TextViews, so only the id ties each field to its view.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.shared.R;

public final class CourseDetailsModalFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout, so callers
   * get that type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToLearningPath;

  @NonNull
  public final ImageView badgeCourseDetail;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView courseDescriptionDetail;

  /**
   * One of two RecyclerView fields; courseDetails and rvProjectsList differ only by id, so
   * swapping them still compiles and binds the wrong list.
   */
  @NonNull
  public final RecyclerView courseDetails;

  @NonNull
  public final TextView courseNameDetail;

  @NonNull
  public final TextView courseProjectDetail;

  /**
   * Typed AppCompatImageView rather than ImageView, so the view with this id must be at least that
   * type for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imageCourseBg;

  @NonNull
  public final AppCompatImageView imageCourseBgPlay;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar progressBarCourseDetail;

  @NonNull
  public final RecyclerView rvProjectsList;

  @NonNull
  public final ImageView shareCourse;

  @NonNull
  public final TextView teacherNameDetail;

  @NonNull
  public final TextView teacherNameSection;

  @NonNull
  public final ImageView teacherPhoto;

  @NonNull
  public final TextView teacherPosition;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleProjectCourse;

  @NonNull
  public final TextView titleWhoTeaches;

  @NonNull
  public final AppCompatTextView tvLabelProjects;

  @NonNull
  public final AppCompatTextView tvTitleProjects;

  /**
   * The divider fields are plain View, so any widget carrying these ids satisfies them.
   */
  @NonNull
  public final View viewDividerBottomWhoTeaches;

  @NonNull
  public final View viewDividerHeader;

  @NonNull
  public final View viewDividerTeacher;

  @NonNull
  public final View viewDividerTitleWhoTeaches;

  @NonNull
  public final LinearLayout wrapperLoading;

  /**
   * Private, so bind is the only way to get an instance. All 28 arguments are passed by position;
   * since many share a type, a reordered call would compile silently and mislabel views.
   */
  private CourseDetailsModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToLearningPath, @NonNull ImageView badgeCourseDetail,
      @NonNull ImageView closeIcon, @NonNull TextView courseDescriptionDetail,
      @NonNull RecyclerView courseDetails, @NonNull TextView courseNameDetail,
      @NonNull TextView courseProjectDetail, @NonNull AppCompatImageView imageCourseBg,
      @NonNull AppCompatImageView imageCourseBgPlay, @NonNull NestedScrollView nestedScrollView2,
      @NonNull ProgressBar progressBarCourseDetail, @NonNull RecyclerView rvProjectsList,
      @NonNull ImageView shareCourse, @NonNull TextView teacherNameDetail,
      @NonNull TextView teacherNameSection, @NonNull ImageView teacherPhoto,
      @NonNull TextView teacherPosition, @NonNull TextView titleDescription,
      @NonNull TextView titleProjectCourse, @NonNull TextView titleWhoTeaches,
      @NonNull AppCompatTextView tvLabelProjects, @NonNull AppCompatTextView tvTitleProjects,
      @NonNull View viewDividerBottomWhoTeaches, @NonNull View viewDividerHeader,
      @NonNull View viewDividerTeacher, @NonNull View viewDividerTitleWhoTeaches,
      @NonNull LinearLayout wrapperLoading) {
    this.rootView = rootView;
    this.addToLearningPath = addToLearningPath;
    this.badgeCourseDetail = badgeCourseDetail;
    this.closeIcon = closeIcon;
    this.courseDescriptionDetail = courseDescriptionDetail;
    this.courseDetails = courseDetails;
    this.courseNameDetail = courseNameDetail;
    this.courseProjectDetail = courseProjectDetail;
    this.imageCourseBg = imageCourseBg;
    this.imageCourseBgPlay = imageCourseBgPlay;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressBarCourseDetail = progressBarCourseDetail;
    this.rvProjectsList = rvProjectsList;
    this.shareCourse = shareCourse;
    this.teacherNameDetail = teacherNameDetail;
    this.teacherNameSection = teacherNameSection;
    this.teacherPhoto = teacherPhoto;
    this.teacherPosition = teacherPosition;
    this.titleDescription = titleDescription;
    this.titleProjectCourse = titleProjectCourse;
    this.titleWhoTeaches = titleWhoTeaches;
    this.tvLabelProjects = tvLabelProjects;
    this.tvTitleProjects = tvTitleProjects;
    this.viewDividerBottomWhoTeaches = viewDividerBottomWhoTeaches;
    this.viewDividerHeader = viewDividerHeader;
    this.viewDividerTeacher = viewDividerTeacher;
    this.viewDividerTitleWhoTeaches = viewDividerTitleWhoTeaches;
    this.wrapperLoading = wrapperLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static CourseDetailsModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailsModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; attaching, when requested,
    // happens in the addView below, and a null parent then fails there.
    View root = inflater.inflate(R.layout.course_details_modal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind makes 27 lookups and fails on the first gap. ViewBindings.findChildViewById searches
   * below rootView, so the root's own id does not count as a match.
   */
  @NonNull
  public static CourseDetailsModalFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    // id always holds the last id tried, so on a break it names exactly the view that was missing.
    missingId: {
      // Lookups follow alphabetical order of the id names, so the reported id is the first missing
      // one in that order; with both close_icon and wrapper_loading absent, close_icon is
      // reported.
      id = R.id.add_to_learning_path;
      MaterialButton addToLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (addToLearningPath == null) {
        break missingId;
      }

      id = R.id.badge_course_detail;
      ImageView badgeCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (badgeCourseDetail == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.course_description_detail;
      TextView courseDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (courseDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.course_details;
      // The same findChildViewById call serves every view type; the declared variable type decides
      // the cast that runs on assignment.
      RecyclerView courseDetails = ViewBindings.findChildViewById(rootView, id);
      if (courseDetails == null) {
        break missingId;
      }

      id = R.id.course_name_detail;
      TextView courseNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (courseNameDetail == null) {
        break missingId;
      }

      id = R.id.course_project_detail;
      TextView courseProjectDetail = ViewBindings.findChildViewById(rootView, id);
      if (courseProjectDetail == null) {
        break missingId;
      }

      id = R.id.image_course_bg;
      AppCompatImageView imageCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (imageCourseBg == null) {
        break missingId;
      }

      // A view that exists under this id but is a plain ImageView fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.image_course_bg_play;
      AppCompatImageView imageCourseBgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageCourseBgPlay == null) {
        break missingId;
      }

      // The id name nestedScrollView2 does not follow the snake case of the other ids, so its
      // field keeps that exact spelling.
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_course_detail;
      ProgressBar progressBarCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCourseDetail == null) {
        break missingId;
      }

      id = R.id.rv_projects_list;
      RecyclerView rvProjectsList = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectsList == null) {
        break missingId;
      }

      id = R.id.share_course;
      ImageView shareCourse = ViewBindings.findChildViewById(rootView, id);
      if (shareCourse == null) {
        break missingId;
      }

      id = R.id.teacher_name_detail;
      TextView teacherNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameDetail == null) {
        break missingId;
      }

      id = R.id.teacher_name_section;
      TextView teacherNameSection = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameSection == null) {
        break missingId;
      }

      id = R.id.teacher_photo;
      ImageView teacherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (teacherPhoto == null) {
        break missingId;
      }

      id = R.id.teacher_position;
      TextView teacherPosition = ViewBindings.findChildViewById(rootView, id);
      if (teacherPosition == null) {
        break missingId;
      }

      id = R.id.title_description;
      TextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.title_project_course;
      TextView titleProjectCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleProjectCourse == null) {
        break missingId;
      }

      id = R.id.title_who_teaches;
      TextView titleWhoTeaches = ViewBindings.findChildViewById(rootView, id);
      if (titleWhoTeaches == null) {
        break missingId;
      }

      // As with the image views above, an ordinary TextView under this id fails the cast to
      // AppCompatTextView.
      id = R.id.tv_label_projects;
      AppCompatTextView tvLabelProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelProjects == null) {
        break missingId;
      }

      id = R.id.tv_title_projects;
      AppCompatTextView tvTitleProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProjects == null) {
        break missingId;
      }

      // These four lookups assign to plain View, so no narrowing cast runs and only absence can
      // fail them.
      id = R.id.view_divider_bottom_who_teaches;
      View viewDividerBottomWhoTeaches = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottomWhoTeaches == null) {
        break missingId;
      }

      id = R.id.view_divider_header;
      View viewDividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHeader == null) {
        break missingId;
      }

      id = R.id.view_divider_teacher;
      View viewDividerTeacher = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTeacher == null) {
        break missingId;
      }

      id = R.id.view_divider_title_who_teaches;
      View viewDividerTitleWhoTeaches = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleWhoTeaches == null) {
        break missingId;
      }

      // Reaching the line after this check means all 27 views were found.
      id = R.id.wrapper_loading;
      LinearLayout wrapperLoading = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLoading == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new CourseDetailsModalFragmentBinding((ConstraintLayout) rootView, addToLearningPath,
          badgeCourseDetail, closeIcon, courseDescriptionDetail, courseDetails, courseNameDetail,
          courseProjectDetail, imageCourseBg, imageCourseBgPlay, nestedScrollView2,
          progressBarCourseDetail, rvProjectsList, shareCourse, teacherNameDetail,
          teacherNameSection, teacherPhoto, teacherPosition, titleDescription, titleProjectCourse,
          titleWhoTeaches, tvLabelProjects, tvTitleProjects, viewDividerBottomWhoTeaches,
          viewDividerHeader, viewDividerTeacher, viewDividerTitleWhoTeaches, wrapperLoading);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
