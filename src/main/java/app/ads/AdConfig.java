/*
 * Holds the ad settings as static strings shared by the whole program: BannerAdLoader reads
 * bannerId, InterstitialLauncher reads interstitialId or interstitial2Id, and NativeAdManager
 * reads nativeId.
 */
package app.ads;

/**
 * Ad settings: one field per column of table adview, in column order (0 to 10), filled by
 * SplashActivity.loadAdConfig and by AdConfigListener. Each is empty until loaded.
 */
public class AdConfig {
    /**
     * Each field is read when an ad object is built, so a change reaches only ads created after
     * it.
     */
    public static String appId = "";
    public static String bannerId = "";
    public static String interstitialId = "";
    public static String nativeId = "";
    public static String openId = "";
    public static String interstitial2Id = "";
    public static String banner2Id = "";
    public static String native2Id = "";
    public static String nativeAdKey = "";
    public static String extraKey = "";
    public static String latestVersion = "";

    /** Native ad unit of the puzzle picker. */
    public static final String NATIVE_AD_UNIT_ID = "puzzle-native";
}
