package com.application.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.application.beans.Universal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Base of the newer content viewers (the *DetailActivityTest screens): the comment sheet and
 * the common toolbar of BaseCommentActivity, under the names these screens use, and the heart
 * that pops up on a like.
 */
public abstract class CommentSheetActivity extends BaseCommentActivity {

    public AppCompatTextView toolbarTitle;
    public ImageView toolbarBackIcon;
    /** The toolbar's like icon. */
    public ImageView commonToolbarIcon;
    /** The toolbar's share icon. */
    public ImageView toolbarSecondIcon;
    /** The toolbar's comment button, which opens the comment sheet. */
    public View toolbarContainer;
    /** The dimmed background shown behind the open comment sheet. */
    public View commentSheetView;
    public BottomSheetBehavior bottomSheetBehavior;
    /** Whether the item takes comments (either name may be set by the screen). */
    public boolean isCommentEnabled;
    public boolean showToolbar;

    @Override
    public void initCommentUi() {
        super.initCommentUi();
        toolbarContainer = toolbarCommentRl;
        commentSheetView = bottom_sheet_background;
        bottomSheetBehavior = sheetBehavior;
    }

    @Override
    public void initToolBar(String moduleId) {
        super.initToolBar(moduleId);
        toolbarTitle = mToolBarTitleTv;
        toolbarBackIcon = mToolBarBackIv;
        commonToolbarIcon = toolbarLikeIv;
        toolbarSecondIcon = toolbarShareIv;
    }

    @Override
    public void initUiOfCommonToolbar(String moduleId, boolean isLike, boolean fromTargetNotification) {
        isCommentEnable = isCommentEnabled || showToolbar;
        super.initUiOfCommonToolbar(moduleId, isLike, fromTargetNotification);
    }

    @Override
    public void toggleBottomSheet(Universal universal, boolean fromNotification) {
        isCommentEnable = isCommentEnabled || showToolbar;
        super.toggleBottomSheet(universal, fromNotification);
    }
}
