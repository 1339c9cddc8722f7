package app.listeners2;

import android.util.Log;

import com.dorronor.kidseducation.Main.SplashActivity;

public class AdErrorListener implements c.a.b.r.a_2 {
    public final SplashActivity activity;

    public AdErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.b.v error) {
        // A failed request takes the same fallback as an unparsable reply.
        SplashActivity.loadAdConfig(activity);
        Log.d("Error=", String.valueOf(error));
    }
}
