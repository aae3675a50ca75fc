/*
 * Wraps the box_countdown_challenge layout, a LinearLayoutCompat with four text views for days,
 * hours, minutes and seconds. It is built either on its own through inflate, or in
 * ActivityChallengeBinding.bind over a view already found inside the challenge screen. bind checks
 * the four ids in order and throws on the first one missing, so a returned instance has all four
 * references set.
 */
package com.renmefen.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.challenges.R;

public final class BoxCountdownChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView daysCountDownDetail;

  @NonNull
  public final AppCompatTextView hoursCountDownDetail;

  @NonNull
  public final AppCompatTextView minutesCountDownDetail;

  @NonNull
  public final AppCompatTextView secondCountDownDetail;

  /**
   * Private; bind is the only caller, and it calls this only after all four lookups are non-null.
   */
  private BoxCountdownChallengeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView daysCountDownDetail,
      @NonNull AppCompatTextView hoursCountDownDetail,
      @NonNull AppCompatTextView minutesCountDownDetail,
      @NonNull AppCompatTextView secondCountDownDetail) {
    this.rootView = rootView;
    this.daysCountDownDetail = daysCountDownDetail;
    this.hoursCountDownDetail = hoursCountDownDetail;
    this.minutesCountDownDetail = minutesCountDownDetail;
    this.secondCountDownDetail = secondCountDownDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxCountdownChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxCountdownChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root before bind checks it, and
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.box_countdown_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxCountdownChallengeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // For instance, if only minutes_count_down_detail is absent, id holds it when the break fires,
    // and second_count_down_detail is never looked up.
    missingId: {
      id = R.id.days_count_down_detail;
      AppCompatTextView daysCountDownDetail = ViewBindings.findChildViewById(rootView, id);
      if (daysCountDownDetail == null) {
        break missingId;
      }

      id = R.id.hours_count_down_detail;
      AppCompatTextView hoursCountDownDetail = ViewBindings.findChildViewById(rootView, id);
      if (hoursCountDownDetail == null) {
        break missingId;
      }

      id = R.id.minutes_count_down_detail;
      AppCompatTextView minutesCountDownDetail = ViewBindings.findChildViewById(rootView, id);
      if (minutesCountDownDetail == null) {
        break missingId;
      }

      id = R.id.second_count_down_detail;
      AppCompatTextView secondCountDownDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondCountDownDetail == null) {
        break missingId;
      }

      // A root with all four children but of another type fails here with ClassCastException.
      return new BoxCountdownChallengeBinding((LinearLayoutCompat) rootView, daysCountDownDetail,
          hoursCountDownDetail, minutesCountDownDetail, secondCountDownDetail);
    }
    // The lookup turns the id left by the break into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
