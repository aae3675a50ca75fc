/*
 * Gives typed access to the calendar layout's constraint root and its two text views, txvDay and
 * txvMonth. inflate creates the tree from R.layout.calendar_view, and bind looks up the two
 * children, throwing if either is absent.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txvDay;

  @NonNull
  public final AppCompatTextView txvMonth;

  private CalendarViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txvDay,
      @NonNull AppCompatTextView txvMonth) {
    this.rootView = rootView;
    this.txvDay = txvDay;
    this.txvMonth = txvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.txv_day;
      AppCompatTextView txvDay = ViewBindings.findChildViewById(rootView, id);
      if (txvDay == null) {
        break missingId;
      }

      id = R.id.txv_month;
      AppCompatTextView txvMonth = ViewBindings.findChildViewById(rootView, id);
      if (txvMonth == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CalendarViewBinding((ConstraintLayout) rootView, txvDay, txvMonth);
    }
    // If txv_day exists but txv_month does not, id is R.id.txv_month, and the message reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
