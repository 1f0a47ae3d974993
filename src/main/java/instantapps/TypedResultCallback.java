/*
 * Lets one class serve two kinds of caller, with the constructor fixing both the target and which
 * callback it answers; any callback that does not match the kind goes to the superclass.
 */
package instantapps;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.instantapps.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

import results.FileDescriptorResult;
import results.ResultSetter;

// kind 0 forwards boolean results to a task, kind 1 forwards file descriptor results to a result setter
public final class TypedResultCallback extends zzd {

    public final int kind;
    /**
     * Its runtime type must fit kind, a Boolean TaskCompletionSource for 0 or a ResultSetter for
     * 1, or the cast in the matching callback throws ClassCastException.
     */
    public final Object target;

    public TypedResultCallback(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void zzb(Status status, boolean value) {
        switch (kind){
            case 0:{
                final TaskCompletionSource<Boolean> taskCompletionSource = (TaskCompletionSource<Boolean>) target;
                // TaskUtil completes the task with value when status succeeded and otherwise fails
                // it with an API exception built from status.
                TaskUtil.setResultOrApiException(status, value, taskCompletionSource);
            } break;
            // Kind 1, like any kind other than 0, leaves boolean results to the superclass.
            default:
                super.zzb(status, value);
        }
    }

    @Override
    public void zzf(Status status, ParcelFileDescriptor pfd) {
        switch (kind) {
            case 1:
                ResultSetter resultSetter = (ResultSetter) target;
                resultSetter.setResult(new FileDescriptorResult(pfd, status));
                break;
            default:
                super.zzf(status, pfd);
        }
    }
}
