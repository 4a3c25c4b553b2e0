// Stand-in for the Adjust SDK's AdjustConfig (not served by Maven Central): accepts the values given.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    /**
     * The three values are dropped here; the library's AdjustConfig keeps them for the SDK.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
    }
}
