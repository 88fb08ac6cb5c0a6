package com.application.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.beans.FileInfo;
import com.application.ui.view.ShareDialog;
import com.application.utils.ApplicationLoader;
import com.balysv.materialripple.MaterialRippleLayout;

import java.io.File;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.FirestoreLogger;
import unnamed.LocaleContextWrapper;

/**
 * Base of the app's screens: the app language, screenshot protection, ripples on buttons, the
 * share sheet, the keyboard and the checks the detail screens share. The newer screens extend it
 * through BaseActivity2.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";

    @Override
    protected void attachBaseContext(Context newBase) {
        if (ActivityNavigator.shouldWrapLocale()) {
            super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /** Blocks screenshots and screen recording unless the developer screenshot mode is on. */
    public void setSecurity() {
        try {
            if (ApplicationLoader.getInstance() != null
                    && ApplicationLoader.getInstance().getPreferences().getDevScreenShotEnableMode()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** Shows the toolbar's home (back) button. */
    public void setToolBarOption() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    public boolean checkIfFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }

    /**
     * A downloaded file is corrupt when it is empty or shorter than the size the server gave for
     * it.
     */
    public boolean isFileCorrupted(FileInfo fileInfo) {
        if (fileInfo == null || !checkIfFileExists(fileInfo.getRemoteURLPath())) {
            return false;
        }
        long length = new File(fileInfo.getRemoteURLPath()).length();
        if (length == 0) {
            return true;
        }
        try {
            long size = Long.parseLong(fileInfo.getSize().trim());
            return size > 0 && length < size;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A read report is sent on every open: the feeds mark a post read before its viewer opens
     * (BroadcastRecyclerAdapter.openDetailAndMark), so the viewer's isRead is true on the first open too.
     */
    public boolean validReadCall(boolean isRead) {
        return true;
    }

    /** A view report is sent on every open. */
    public boolean validViewCall(boolean isRead) {
        return true;
    }

    /** 1 when the content belongs to a training (course), else 0. */
    public int isFromTraining(String category) {
        return "training".equalsIgnoreCase(category) ? 1 : 0;
    }

    public void setMaterialRippleOnView(View view) {
        if (view != null && view.getParent() != null) {
            MaterialRippleLayout.on(view).rippleOverlay(true).rippleAlpha(0.2f)
                    .rippleColor(Color.WHITE).rippleHover(true).create();
        }
    }

    public void setMaterialRippleWithGrayOnView(View view) {
        if (view != null && view.getParent() != null) {
            MaterialRippleLayout.on(view).rippleOverlay(true).rippleAlpha(0.2f)
                    .rippleColor(Color.GRAY).rippleHover(true).create();
        }
    }

    public void setSwipeRefreshLayoutCustomisation(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#1976D2"), Color.parseColor("#388E3C"),
                Color.parseColor("#F57C00"), Color.parseColor("#D32F2F"));
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** Adds the apps that can share {@code text} to the sheet, each starting its share intent. */
    public ShareDialog.ShareDialogBuilder getShareActions(ShareDialog.ShareDialogBuilder builder, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(shareIntent, 0);
        int id = 0;
        for (ResolveInfo info : apps) {
            Intent intent = new Intent(shareIntent);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            builder.getMenu().add(Menu.NONE, id, id, info.loadLabel(pm)).setIcon(info.loadIcon(pm)).setIntent(intent);
            id++;
        }
        return builder;
    }

    public void hideKeyboard(View view) {
        ActivityNavigator.hideKeyboard(view);
    }
}
