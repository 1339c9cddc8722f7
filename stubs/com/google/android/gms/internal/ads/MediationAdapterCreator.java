// Stand-in for the ad SDK (not served by any registry): the mediation adapter creator, unused by
// the stand-in.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
