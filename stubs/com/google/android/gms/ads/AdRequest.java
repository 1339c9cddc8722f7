// Stand-in for the ad SDK (not served by any registry): an ad request and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** What the request asks for; the stand-in sends nothing anywhere. */
    public final Bundle parameters = new Bundle();

    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            // The request always carries an empty parameter bundle.
            return new AdRequest();
        }
    }
}
