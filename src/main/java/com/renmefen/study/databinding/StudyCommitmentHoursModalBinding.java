/*
 * Binds the study_commitment_hours_modal layout to typed fields. The layout is a ConstraintLayout
 * root with a calendar and a close icon, three labels, a RecyclerView list, a loading bar and a
 * save button. Both inflate overloads inflate the layout and delegate to bind. bind looks up eight
 * ids in a fixed order and only then builds the binding. A binding object therefore always refers
 * to a fully present set of views. It holds references only: it sets no adapter, listener or text.
 */
package com.renmefen.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.study.R;

public final class StudyCommitmentHoursModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView labelCommitment;

  @NonNull
  public final TextView labelDescriptionStudyHours;

  @NonNull
  public final TextView labelStudyHoursByDay;

  /**
   * Stored as found; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView listHours;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button save;

  /**
   * Private; bind is the only caller, after each of the eight views has been found.
   */
  private StudyCommitmentHoursModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCalendar, @NonNull ImageView iconClose,
      @NonNull TextView labelCommitment, @NonNull TextView labelDescriptionStudyHours,
      @NonNull TextView labelStudyHoursByDay, @NonNull RecyclerView listHours,
      @NonNull ProgressBar loading, @NonNull Button save) {
    this.rootView = rootView;
    this.iconCalendar = iconCalendar;
    this.iconClose = iconClose;
    this.labelCommitment = labelCommitment;
    this.labelDescriptionStudyHours = labelDescriptionStudyHours;
    this.labelStudyHoursByDay = labelStudyHoursByDay;
    this.listHours = listHours;
    this.loading = loading;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyCommitmentHoursModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyCommitmentHoursModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the view is attached below by addView so that the
    // returned root is the modal itself.
    View root = inflater.inflate(R.layout.study_commitment_hours_modal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyCommitmentHoursModalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first id checked; if it is missing, no later lookup runs, and the message names
      // icon_calendar.
      id = R.id.icon_calendar;
      ImageView iconCalendar = (ImageView) rootView.findViewById(id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.label_commitment;
      TextView labelCommitment = (TextView) rootView.findViewById(id);
      if (labelCommitment == null) {
        break missingId;
      }

      id = R.id.label_description_study_hours;
      TextView labelDescriptionStudyHours = (TextView) rootView.findViewById(id);
      if (labelDescriptionStudyHours == null) {
        break missingId;
      }

      id = R.id.label_study_hours_by_day;
      TextView labelStudyHoursByDay = (TextView) rootView.findViewById(id);
      if (labelStudyHoursByDay == null) {
        break missingId;
      }

      id = R.id.list_hours;
      // This cast fails if the layout declares a different view class under list_hours.
      RecyclerView listHours = (RecyclerView) rootView.findViewById(id);
      if (listHours == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which requires the layout's top-level view to be
      // one.
      return new StudyCommitmentHoursModalBinding((ConstraintLayout) rootView, iconCalendar,
          iconClose, labelCommitment, labelDescriptionStudyHours, labelStudyHoursByDay, listHours,
          loading, save);
    }
    // id keeps the value from the lookup that broke out; for example, if only save is missing, the
    // message names save, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
