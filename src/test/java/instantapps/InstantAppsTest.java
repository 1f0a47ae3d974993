/*
 * Checks the app's Instant Apps glue against the Play services classes under stubs.
 * InstantAppsClientBuilder must hand back a zzae bound to the given context and looper.
 * TypedResultCallback's kind number picks which result it accepts. Kind 0 takes a boolean through
 * zzb into a TaskCompletionSource, and kind 1 takes a file descriptor through zzf into a
 * results.ResultSetter. Any other pairing falls through to the superclass zzd, whose methods throw
 * UnsupportedOperationException.
 */
package instantapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.instantapps.zzae;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import results.FileDescriptorResult;

@RunWith(RobolectricTestRunner.class)
public class InstantAppsTest {

    @Test
    public void buildClientGivesAnInstantAppsClient() {
        Context context = RuntimeEnvironment.getApplication();
        // The callbacks do nothing because the client is only built here, never connected.
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(android.os.Bundle bundle) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        zzae client = new InstantAppsClientBuilder().buildClient(context, Looper.getMainLooper(),
                ClientSettings.createDefault(context), null, callbacks, result -> { });
        // assertSame checks that the very objects given were kept, not equal copies.
        assertSame(Looper.getMainLooper(), client.getLooper());
        assertSame(context, client.getContext());
    }

    @Test
    public void kindZeroCompletesItsTaskWithTheBooleanOrFailsItWithTheStatus() {
        TaskCompletionSource<Boolean> success = new TaskCompletionSource<>();
        // RESULT_SUCCESS is a success status, so the boolean becomes the task's result.
        new TypedResultCallback(success, 0).zzb(Status.RESULT_SUCCESS, true);
        assertEquals(Boolean.TRUE, success.getTask().getResult());

        TaskCompletionSource<Boolean> failure = new TaskCompletionSource<>();
        new TypedResultCallback(failure, 0).zzb(new Status(CommonStatusCodes.INTERNAL_ERROR), true);
        // A failed status fails the task with an ApiException carrying the same status code, and
        // the boolean is dropped.
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, ((ApiException) failure.getTask().getException()).getStatusCode());
    }

    @Test
    public void kindOneHandsItsResultSetterTheDescriptorWithTheStatus() throws Exception {
        // A real temporary file gives ParcelFileDescriptor.open something to open; deleteOnExit
        // removes the file when the JVM ends.
        File file = File.createTempFile("instant", ".apk");
        file.deleteOnExit();
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // A one-element array lets the lambda, which can capture only effectively final locals,
        // store what it is handed.
        FileDescriptorResult[] handed = new FileDescriptorResult[1];
        // The cast gives the lambda its target type, choosing the ResultSetter form of the
        // constructor over the TaskCompletionSource one.
        new TypedResultCallback((results.ResultSetter) result -> handed[0] = result, 1).zzf(Status.RESULT_SUCCESS, descriptor);
        assertSame(descriptor, handed[0].descriptor);
        assertSame(Status.RESULT_SUCCESS, handed[0].status);
    }

    @Test
    public void otherKindsAndResultsReachTheSuperclassRefusal() {
        // A null source is enough because each call is expected to throw: kind 1 refuses booleans,
        // kind 0 refuses descriptors, and kind 2 refuses booleans too.
        assertThrows(UnsupportedOperationException.class, () -> new TypedResultCallback(null, 1).zzb(Status.RESULT_SUCCESS, true));
        assertThrows(UnsupportedOperationException.class, () -> new TypedResultCallback(null, 0).zzf(Status.RESULT_SUCCESS, null));
        assertThrows(UnsupportedOperationException.class, () -> new TypedResultCallback(null, 2).zzb(Status.RESULT_SUCCESS, true));
    }
}
