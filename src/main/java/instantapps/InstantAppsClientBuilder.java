/*
 * Supplies the factory that a Google Play services API with no options uses to create its client:
 * buildClient constructs a zzae from the context, looper and both connection listeners, while the
 * client settings and NoOptions value it receives are not passed on.
 */
package instantapps;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.instantapps.zzae;

public final class InstantAppsClientBuilder extends Api.AbstractClientBuilder<zzae, Api.ApiOptions.NoOptions> {

    @Override
    public final zzae buildClient(Context context, Looper looper, ClientSettings clientSettings,
                                  Api.ApiOptions.NoOptions apiOptions,
                                  GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                  GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzae(context, looper, connectionCallbacks, onConnectionFailedListener);
    }
}
