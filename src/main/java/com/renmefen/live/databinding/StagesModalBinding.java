/*
 * Binds the stages_modal layout to typed fields: a ConstraintLayout with a title, a separator, a
 * RecyclerView of stages and a LinearLayout wrapper. inflate builds the tree and passes it to
 * bind, which resolves all four children by ID and throws on the first one missing. The
 * constructor only stores them, and getRoot returns the root.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.live.R;

/**
 * View binding for the stages_modal layout.
 */
public final class StagesModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView stages;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wrapperGoAgenda;

  private StagesModalBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull RecyclerView stages, @NonNull TextView title,
      @NonNull LinearLayout wrapperGoAgenda) {
    this.rootView = rootView;
    this.separator = separator;
    this.stages = stages;
    this.title = title;
    this.wrapperGoAgenda = wrapperGoAgenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StagesModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StagesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root, not the parent, is returned and bound. addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stages_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves separator, stages, title and wrapper_go_agenda in that order. If title and
   * wrapper_go_agenda are both absent, the exception names title. A root that is not a
   * ConstraintLayout fails the cast in the return with ClassCastException, only after all four
   * lookups succeed.
   */
  @NonNull
  public static StagesModalBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stages;
      RecyclerView stages = ViewBindings.findChildViewById(rootView, id);
      if (stages == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper_go_agenda;
      LinearLayout wrapperGoAgenda = ViewBindings.findChildViewById(rootView, id);
      if (wrapperGoAgenda == null) {
        break missingId;
      }

      return new StagesModalBinding((ConstraintLayout) rootView, separator, stages, title,
          wrapperGoAgenda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
