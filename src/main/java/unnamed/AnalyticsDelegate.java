/*
 * Adapts an AdHost to the MeasurementApi interface by passing each call straight through to it.
 * Every method forwards its arguments unchanged and returns the host's result as is. The class
 * keeps no state beyond the host reference, so any validation, threading or null handling comes
 * from AdHost.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate implements MeasurementApi {
    /**
     * Set once in the constructor and never replaced. A null host fails with a
     * NullPointerException only when the first forwarded call dereferences it.
     */
    public final AdHost delegate;

    public AnalyticsDelegate(AdHost delegate) {
        this.delegate = delegate;
    }

    // unnamed.MeasurementApi delegate and override functions

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String keyPattern) {
        // The raw List and Map results are passed through unchecked, so their element types are
        // whatever the host returns.
        return this.delegate.getConditionalUserProperties(origin, keyPattern);
    }

    @Override
    public final Map getUserProperties(String s, String s1, boolean bl) {
        return this.delegate.getUserProperties(s, s1, bl);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void logEvent(String s, String s1, Bundle bundle) {
        this.delegate.logEvent(s, s1, bundle);
    }

    @Override
    public final void setUserId(String s) {
        this.delegate.setUserId(s);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final void setUserProperty(String s, String s1, Bundle bundle) {
        this.delegate.setUserProperty(s, s1, bundle);
    }

    @Override
    public final void clearConditionalUserProperty(String s) {
        this.delegate.clearConditionalUserProperty(s);
    }

    @Override
    public final long getSessionId() {
        return this.delegate.getSessionId();
    }
}
