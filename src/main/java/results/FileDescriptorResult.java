/*
 * An immutable holder: both fields are set once in the constructor, and nothing here rejects a
 * null descriptor or status.
 */
package results;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

/**
 * A file descriptor together with the status it came with.
 */
public class FileDescriptorResult {

    public final ParcelFileDescriptor descriptor;
    public final Status status;

    public FileDescriptorResult(ParcelFileDescriptor descriptor, Status status) {
        this.descriptor = descriptor;
        this.status = status;
    }
}
