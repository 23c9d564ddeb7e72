/* Stand-in for StartApp's ad SDK: it shows no ads. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    /**
     * This stub ignores the ids and initialises nothing, unlike the real SDK.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
