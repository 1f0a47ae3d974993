/*
 * Stand-in for the Instant Apps callbacks' base class of play-services-instantapps, which no
 * registry here serves: it refuses every result that its subclass does not take.
 */
package com.google.android.gms.internal.instantapps;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

public class zzd {

    public void zzb(Status status, boolean value) {
        throw new UnsupportedOperationException();
    }

    public void zzf(Status status, ParcelFileDescriptor pfd) {
        throw new UnsupportedOperationException();
    }
}
