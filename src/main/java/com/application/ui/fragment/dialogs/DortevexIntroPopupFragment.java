/*
 * Shows an intro popup by adding the intro layout, centered, to the base dialog's cleared frame
 * and then finding its icon view in the same root; listener and dismiss steps come unchanged from
 * the base class.
 */
package com.application.ui.fragment.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.application.R;

public class DortevexIntroPopupFragment extends DortevexBaseDialogFragment{

    public ImageView iconView;

    @Override
    public void setupContainer(View view) {
        super.setupContainer(view);

        View containerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_intro,null);

        centerLayout(containerView);

        container.addView(containerView);
    }

    @Override
    public void bindDialogViews(View view) {
        super.bindDialogViews(view);

        iconView = view.findViewById(R.id.iv_dialog_icon);
    }

    @Override
    public void dismissSafely(View view) {
        super.dismissSafely(view);
    }
}
