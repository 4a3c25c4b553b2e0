// Stand-in for the Adjust SDK's Adjust entry point (not served by Maven Central): accepts the call.
package com.adjust.sdk;

public class Adjust {
    /**
     * The body is empty here, so nothing starts; the library's Adjust.onCreate starts the SDK with
     * the config.
     */
    public static void onCreate(AdjustConfig adjustConfig) {
    }
}
