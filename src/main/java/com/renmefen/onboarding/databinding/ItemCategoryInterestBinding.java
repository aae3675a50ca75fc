/*
 * Keeps direct, non-null references to the name text, the switch, the color view and the logo of
 * one category interest row. Both inflate overloads build the row's view tree and pass it to bind.
 * bind looks up each child by id and returns a binding only when all four are found. bind can also
 * be called alone on a row that is already inflated.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmefen.onboarding.R;

/**
 * Binds the item_category_interest layout (view binding for the ids it declares).
 */
public final class ItemCategoryInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final SwitchCompat check;

  @NonNull
  public final View color;

  @NonNull
  public final ImageView logo;

  private ItemCategoryInterestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName, @NonNull SwitchCompat check, @NonNull View color, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.check = check;
    this.color = color;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the root still gets layout
    // params from parent. attachToParent true needs a non-null parent, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.item_category_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryInterestBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a null lookup breaks out with the first missing
    // view and its resource name goes into the NullPointerException. If category_name and logo
    // were both absent, only category_name would be named.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.check;
      SwitchCompat check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemCategoryInterestBinding((ConstraintLayout) rootView, categoryName, check, color, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
