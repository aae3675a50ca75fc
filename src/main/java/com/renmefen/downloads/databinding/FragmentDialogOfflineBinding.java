/*
 * Binds the fragment_dialog_offline layout by resolving five descendant views by id and storing
 * them as public final fields next to the root. inflate creates the view tree and passes its root
 * to bind. bind fills the private constructor only when every lookup succeeds, and otherwise
 * throws NullPointerException with the resource name of the first absent id. Callers then work
 * with the fields and getRoot.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.downloads.R;

public final class FragmentDialogOfflineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConnect;

    @NonNull
    public final ImageView imgEmptyState;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View view2;

    /**
     * Called only from bind, with each argument already checked for null.
     */
    private FragmentDialogOfflineBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnConnect, @NonNull ImageView imgEmptyState,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View view2) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.imgEmptyState = imgEmptyState;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so attaching happens only through the explicit addView below;
        // a true attachToParent with a null parent fails at that call.
        View root = inflater.inflate(R.layout.fragment_dialog_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogOfflineBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out and is reported by its id.
        int id;
        // Each step stores its id before searching. For example, if tv_description is absent,
        // btn_connect and img_empty_state are found, id becomes tv_description, the null result
        // breaks out, and tv_title and view2 are never searched for.
        missingId: {
            id = R.id.btn_connect;
            MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.img_empty_state;
            ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptyState == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast only at this point, after all five children have been found, so the
            // layout's root must be a ConstraintLayout.
            return new FragmentDialogOfflineBinding((ConstraintLayout) rootView, btnConnect,
                    imgEmptyState, tvDescription, tvTitle, view2);
        }
        // getResourceName turns the failing numeric id into a name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
