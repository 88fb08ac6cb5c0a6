/*
 * Builds an alert dialog on top of the base dialog's frame. setupContainer inflates the alert
 * layout, centers it and adds it to the cleared frame. bindDialogViews then runs on the same root
 * view, so it finds the title, icon, message, subtitle, footer and action views inside the added
 * layout. Only the close button gets a listener, and its clicks go to this fragment's onClick.
 */
package com.application.ui.fragment.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.R;

import unnamed.AppUtils;

public class DortevexGenericAlertDialogFragment extends DortevexBaseDialogFragment {

    public LinearLayout footerLayout;
    public LinearLayout actionLayout;
    public ImageView iconView;
    public AppCompatTextView titleView, closeButton, messageView, subtitleView, primaryButton, secondaryButton;

    /**
     * Attaches an empty argument bundle before the fragment is used.
     */
    public static DortevexGenericAlertDialogFragment newInstance() {
        DortevexGenericAlertDialogFragment fragment = new DortevexGenericAlertDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setupContainer(View view) {
        super.setupContainer(view);

        // Finds the same frame view the base step already stored; the alert layout is added to it
        // after the base step has cleared it.
        container = view.findViewById(R.id.container_dialog);

        View containerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_generic,null);

        centerLayout(containerView);

        container.addView(containerView);
    }

    @Override
    public void bindDialogViews(View view) {
        super.bindDialogViews(view);

        footerLayout = view.findViewById(R.id.ll_footer);
        titleView = view.findViewById(R.id.tv_alert_title);
        iconView = view.findViewById(R.id.iv_alert_icon);
        closeButton = view.findViewById(R.id.tv_alert_close);
        messageView = view.findViewById(R.id.tv_alert_message);
        subtitleView = view.findViewById(R.id.tv_alert_subtitle);
        primaryButton = view.findViewById(R.id.tv_action_btn_primary);
        actionLayout = view.findViewById(R.id.ll_actions);
        secondaryButton = view.findViewById(R.id.tv_action_btn_secondary);

        // Styling can happen here only because titleView exists once setupContainer has added the
        // alert layout.
        AppUtils.styleTextView(titleView);
    }

    @Override
    public void hideDialogView() {
        dialogView.setVisibility(View.GONE);
    }

    @Override
    public void setListeners(View view) {
        // closeButton is non-null only because bindDialogViews runs before setListeners in
        // initViews.
        closeButton.setOnClickListener(this);
    }

    @Override
    public void dismissSafely(View view) {
        super.dismissSafely(view);
    }

    @Override
    public void onClick(View view) {

    }
}
