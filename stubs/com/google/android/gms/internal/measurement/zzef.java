// Stands in for Play services' measurement SDK client, with the calls MeasurementDelegate forwards.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzef {
    void zzv(String name);

    void zzw(String origin, String name, Bundle params);

    void zzx(String name);

    void zzE(Bundle params);

    void zzz(String name, String clearEventName, Bundle params);

    List zzq(String name, String prefix);

    Map zzr(String origin, String prefix, boolean internal);

    long zzb();

    String zzm();

    String zzn();

    String zzo();

    String zzp();

    int zza(String origin);
}
