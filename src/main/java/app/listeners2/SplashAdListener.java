package app.listeners2;

import android.os.Handler;

import com.dorronor.kidseducation.Main.SplashActivity;

public class SplashAdListener extends c.c.b.a.a.a_2 {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.startActivity(activity.intent);
        activity.finish();
    }

    @Override
    public void d() {
        activity.interstitialAd.a_5.b();
    }

    @Override
    public void a(int errorCode) {
        // Handler() binds to the calling thread's Looper. The next screen starts after one second.
        new Handler().postDelayed(new DelayedStartRunnable(this), 1000);
    }
}
