/*
 * Maps the views of the activity_live_event_detail layout onto typed final fields, so callers
 * reach each view without searching by id. inflate builds the view tree, adds it to a parent if
 * asked, and then hands the root to bind. bind looks up each of the 22 child views in field order.
 * It builds an instance only when every one is found, and otherwise throws a NullPointerException
 * naming the first id it could not find. getRoot hands back the ConstraintLayout at the top of
 * that tree.
 */
package com.renmefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.renmefen.community.R;
import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.custom_ui.RenmefenCalendarView;

/**
 * The constructor is private and every field is final, so instances come only from bind, directly
 * or through inflate. Each field therefore holds a view that bind has already checked to be
 * non-null.
 */
public final class ActivityLiveEventDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAttendEvent;

  @NonNull
  public final LinearLayout btnGoToLiveEvent;

  @NonNull
  public final MaterialButton btnSaveLiveEvent;

  /**
   * Typed with a custom view class. The view at event_calendar must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RenmefenCalendarView eventCalendar;

  @NonNull
  public final AppCompatImageView imgClockEvent;

  @NonNull
  public final AppCompatImageView imvLockIcon;

  @NonNull
  public final AppCompatImageView liveEventBanner;

  @NonNull
  public final EmptyPatternView liveEventDetailErrorView;

  @NonNull
  public final NestedScrollView nsEventDetailData;

  @NonNull
  public final ContentLoadingProgressBar pbEventDetailView;

  @NonNull
  public final RecyclerView relatedCoursesList;

  @NonNull
  public final AppCompatTextView relatedCoursesTitle;

  @NonNull
  public final RecyclerView speakersList;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final MaterialToolbar toolbarLiveEvent;

  @NonNull
  public final AppCompatTextView tvtTagLive;

  @NonNull
  public final AppCompatTextView txvEventHour;

  @NonNull
  public final AppCompatTextView txvLiveEventDescription;

  @NonNull
  public final AppCompatTextView txvLiveEventTitle;

  @NonNull
  public final AppCompatTextView txvSpeakersTitle;

  @NonNull
  public final AppCompatTextView txvSubjectsTitle;

  /**
   * Typed as plain View, so any kind of view carrying view_related_courses satisfies bind.
   */
  @NonNull
  public final View viewRelatedCourses;

  /**
   * Only stores its arguments and does no null checks of its own. It relies on bind having
   * rejected every missing view before calling it.
   */
  private ActivityLiveEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAttendEvent, @NonNull LinearLayout btnGoToLiveEvent,
      @NonNull MaterialButton btnSaveLiveEvent, @NonNull RenmefenCalendarView eventCalendar,
      @NonNull AppCompatImageView imgClockEvent, @NonNull AppCompatImageView imvLockIcon,
      @NonNull AppCompatImageView liveEventBanner,
      @NonNull EmptyPatternView liveEventDetailErrorView, @NonNull NestedScrollView nsEventDetailData,
      @NonNull ContentLoadingProgressBar pbEventDetailView, @NonNull RecyclerView relatedCoursesList,
      @NonNull AppCompatTextView relatedCoursesTitle, @NonNull RecyclerView speakersList,
      @NonNull RecyclerView subjectList, @NonNull MaterialToolbar toolbarLiveEvent,
      @NonNull AppCompatTextView tvtTagLive, @NonNull AppCompatTextView txvEventHour,
      @NonNull AppCompatTextView txvLiveEventDescription, @NonNull AppCompatTextView txvLiveEventTitle,
      @NonNull AppCompatTextView txvSpeakersTitle, @NonNull AppCompatTextView txvSubjectsTitle,
      @NonNull View viewRelatedCourses) {
    this.rootView = rootView;
    this.btnAttendEvent = btnAttendEvent;
    this.btnGoToLiveEvent = btnGoToLiveEvent;
    this.btnSaveLiveEvent = btnSaveLiveEvent;
    this.eventCalendar = eventCalendar;
    this.imgClockEvent = imgClockEvent;
    this.imvLockIcon = imvLockIcon;
    this.liveEventBanner = liveEventBanner;
    this.liveEventDetailErrorView = liveEventDetailErrorView;
    this.nsEventDetailData = nsEventDetailData;
    this.pbEventDetailView = pbEventDetailView;
    this.relatedCoursesList = relatedCoursesList;
    this.relatedCoursesTitle = relatedCoursesTitle;
    this.speakersList = speakersList;
    this.subjectList = subjectList;
    this.toolbarLiveEvent = toolbarLiveEvent;
    this.tvtTagLive = tvtTagLive;
    this.txvEventHour = txvEventHour;
    this.txvLiveEventDescription = txvLiveEventDescription;
    this.txvLiveEventTitle = txvLiveEventTitle;
    this.txvSpeakersTitle = txvSpeakersTitle;
    this.txvSubjectsTitle = txvSubjectsTitle;
    this.viewRelatedCourses = viewRelatedCourses;
  }

  /**
   * Implements ViewBinding.getRoot. The result is the root given to bind, which for the inflate
   * methods is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root keeps
    // none from its XML. Nothing is attached, and adding getRoot() to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to create layout params for the root. Attaching is done
   * separately below, depending on attachToParent.
   */
  @NonNull
  public static ActivityLiveEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself. With true,
    // LayoutInflater returns the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_live_event_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws a NullPointerException there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind for a missing view passes straight out of inflate.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: a ConstraintLayout with all 22 ids among its
   * descendants. bind also works on a tree inflated elsewhere, for example by a fragment.
   */
  @NonNull
  public static ActivityLiveEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block to the single throw below, while success
    // returns from inside it. Reaching the code after the block therefore always means that one
    // view was missing.
    missingId: {
      // Lookups run in field order and stop at the first gap. If both imv_lock_icon and
      // speakers_list are absent, only imv_lock_icon is reported.
      id = R.id.btn_attend_event;
      // findChildViewById searches the views below rootView and returns null when nothing has the
      // id. Its generic result is cast at this assignment, so a view of the wrong class throws a
      // ClassCastException instead of taking the null path.
      MaterialButton btnAttendEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendEvent == null) {
        break missingId;
      }

      id = R.id.btn_go_to_live_event;
      LinearLayout btnGoToLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLiveEvent == null) {
        break missingId;
      }

      id = R.id.btn_save_live_event;
      MaterialButton btnSaveLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLiveEvent == null) {
        break missingId;
      }

      id = R.id.event_calendar;
      RenmefenCalendarView eventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendar == null) {
        break missingId;
      }

      id = R.id.img_clock_event;
      AppCompatImageView imgClockEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgClockEvent == null) {
        break missingId;
      }

      id = R.id.imv_lock_icon;
      AppCompatImageView imvLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvLockIcon == null) {
        break missingId;
      }

      id = R.id.live_event_banner;
      AppCompatImageView liveEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveEventBanner == null) {
        break missingId;
      }

      id = R.id.live_event_detail_error_view;
      EmptyPatternView liveEventDetailErrorView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDetailErrorView == null) {
        break missingId;
      }

      id = R.id.ns_event_detail_data;
      NestedScrollView nsEventDetailData = ViewBindings.findChildViewById(rootView, id);
      if (nsEventDetailData == null) {
        break missingId;
      }

      id = R.id.pb_event_detail_view;
      ContentLoadingProgressBar pbEventDetailView = ViewBindings.findChildViewById(rootView, id);
      if (pbEventDetailView == null) {
        break missingId;
      }

      id = R.id.related_courses_list;
      RecyclerView relatedCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (relatedCoursesList == null) {
        break missingId;
      }

      id = R.id.related_courses_title;
      AppCompatTextView relatedCoursesTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedCoursesTitle == null) {
        break missingId;
      }

      id = R.id.speakers_list;
      RecyclerView speakersList = ViewBindings.findChildViewById(rootView, id);
      if (speakersList == null) {
        break missingId;
      }

      id = R.id.subject_list;
      RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.toolbar_live_event;
      MaterialToolbar toolbarLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLiveEvent == null) {
        break missingId;
      }

      id = R.id.tvt_tag_live;
      AppCompatTextView tvtTagLive = ViewBindings.findChildViewById(rootView, id);
      if (tvtTagLive == null) {
        break missingId;
      }

      id = R.id.txv_event_hour;
      AppCompatTextView txvEventHour = ViewBindings.findChildViewById(rootView, id);
      if (txvEventHour == null) {
        break missingId;
      }

      id = R.id.txv_live_event_description;
      AppCompatTextView txvLiveEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvLiveEventDescription == null) {
        break missingId;
      }

      id = R.id.txv_live_event_title;
      AppCompatTextView txvLiveEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvLiveEventTitle == null) {
        break missingId;
      }

      id = R.id.txv_speakers_title;
      AppCompatTextView txvSpeakersTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSpeakersTitle == null) {
        break missingId;
      }

      id = R.id.txv_subjects_title;
      AppCompatTextView txvSubjectsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSubjectsTitle == null) {
        break missingId;
      }

      id = R.id.view_related_courses;
      // The last lookup: once this succeeds, all 22 ids have been found.
      View viewRelatedCourses = ViewBindings.findChildViewById(rootView, id);
      if (viewRelatedCourses == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a ConstraintLayout
      // gets past every check and then fails here with a ClassCastException.
      return new ActivityLiveEventDetailBinding((ConstraintLayout) rootView, btnAttendEvent,
          btnGoToLiveEvent, btnSaveLiveEvent, eventCalendar, imgClockEvent, imvLockIcon,
          liveEventBanner, liveEventDetailErrorView, nsEventDetailData, pbEventDetailView,
          relatedCoursesList, relatedCoursesTitle, speakersList, subjectList, toolbarLiveEvent,
          tvtTagLive, txvEventHour, txvLiveEventDescription, txvLiveEventTitle, txvSpeakersTitle,
          txvSubjectsTitle, viewRelatedCourses);
    }
    // id still holds the id of the lookup that failed. For example, if btn_save_live_event is
    // missing, id was set to R.id.btn_save_live_event just before the break, and getResourceName
    // turns it into the form package:id/btn_save_live_event.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always a NullPointerException whose message is the fixed prefix followed by
    // the full resource name, so the log shows exactly which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
