package com.application.ui.activity;

import com.application.ui.materialdialog.c;

/**
 * All three dialog callbacks fetch again with the same retry flag, so whichever one the dialog
 * calls, the request is repeated.
 */
public class ConfigurationRetryCallback extends c.g {
    public final ConfigurationCallback callback;

    public ConfigurationRetryCallback(ConfigurationCallback callback) {
        this.callback = callback;
    }


    @Override
    public void a(c dialog) {
        super.a(dialog);
        callback.activity.fetchConfigurations(callback.retry);
    }

    @Override
    public void b(c dialog) {
        super.b(dialog);
        callback.activity.fetchConfigurations(callback.retry);
    }

    @Override
    public void c(c dialog) {
        super.c(dialog);
        callback.activity.fetchConfigurations(callback.retry);
    }
}
