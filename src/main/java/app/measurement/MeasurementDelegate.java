/*
 * Implements MeasurementSink by forwarding every call, with its arguments unchanged, to the single
 * zzef object given to the constructor, and returns that object's result as is. The class keeps no
 * state besides that reference. It adds no checks, ordering or threading of its own, so any such
 * rules are whatever the wrapped object applies.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;

import java.util.List;
import java.util.Map;

import analytics.MeasurementSink;

public final class MeasurementDelegate implements MeasurementSink {
    /**
     * Set once by the constructor, but public, so other code can also reach the wrapped object
     * directly.
     */
    public final zzef delegate;

    /**
     * No null check here: a null argument only surfaces as a NullPointerException at the first
     * forwarded call.
     */
    public MeasurementDelegate(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void endSession(String screenId) {
        delegate.zzv(screenId);
    }

    @Override
    public final void logEvent(String screenId, String feature, Bundle params) {
        delegate.zzw(screenId, feature, params);
    }

    @Override
    public final List getConditionalUserProperties(String screenId, String feature) {
        return delegate.zzq(screenId, feature);
    }

    @Override
    public final Map getUserProperties(String screenId, String feature, boolean isReviewer) {
        return delegate.zzr(screenId, feature, isReviewer);
    }

    @Override
    public final  void clearConditionalUserProperty(String screenId) {
        delegate.zzx(screenId);
    }

    @Override
    public final  void setDefaultEventParameters(Bundle params) {
        delegate.zzE(params);
    }

    @Override
    public final  void setConditionalUserProperty(String userId, String feature, Bundle params) {
        delegate.zzz(userId, feature, params);
    }

    /**
     * The long comes straight from zzb; nothing is generated, cached or counted in this class.
     */
    @Override
    public final long nextEventId() {
        return delegate.zzb();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.zzm();
    }

    @Override
    public final String getAppIdentifier() {
        return delegate.zzn();
    }

    @Override
    public final String getAppVersionId() {
        return delegate.zzo();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.zzp();
    }

    @Override
    public final int getMaxUserProperties(String screenId) {
        return delegate.zza(screenId);
    }
}
