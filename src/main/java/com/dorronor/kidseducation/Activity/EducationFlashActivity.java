/*
 * Shows a swipeable deck of school-item cards, with a banner ad. onCreate builds an
 * EducationFlashPagerAdapter from parallel picture and name arrays, then attaches page,
 * text-to-speech and home listeners that each receive this activity and work through its public
 * fields. The back key requests an interstitial before finishing, and onDestroy stops and shuts
 * down the speech engine created in onCreate.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLauncher;
import app.ads.TranslateFlipPageTransformer;
import app.flash.adapters.EducationFlashPagerAdapter;
import app.listeners.EducationFlashBackListener;
import app.listeners.EducationFlashPageListener;
import app.listeners.EducationFlashTtsInitListener;
import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

public class EducationFlashActivity extends AppCompatActivity {
    public ImageView homeButton;
    public Typeface typeface;
    public ViewPager pager;
    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;
    public Context context;
    public InterstitialLauncher helper;

    /**
     * Entry i pairs with entry i of educationNames; both arrays hold 19 items, so an insertion
     * must happen at the same position in both.
     */
    public int[] educationImages = {R.drawable.edu_blackboard,
            R.drawable.edu_globe, R.drawable.edu_desk,
            R.drawable.edu_computer, R.drawable.edu_calculater,
            R.drawable.edu_pencil, R.drawable.edu_eraser,
            R.drawable.edu_sharpner, R.drawable.edu_ruler,
            R.drawable.edu_ballpoint, R.drawable.edu_pin,
            R.drawable.edu_notebook, R.drawable.edu_paintbrush,
            R.drawable.edu_color, R.drawable.edu_glue, R.drawable.edu_scissors,
            R.drawable.edu_chalkduster, R.drawable.edu_schoolbag,
            R.drawable.edu_waterbottle};

    public String[] educationNames = {"Black Board", "Globe", "Desk",
            "Computer", "Calculator", "Pencil", "Eraser", "Sharpener", "Ruler",
            "BallPoint", "Pin", "Notebook", "Paint Brush", "Colour", "Glue",
            "Scissors", "Chalk Duster", "Schoolbag", "Waterbag"};
    /**
     * Not read in this class; the listener classes use it through the accessors below.
     */
    public long lastClickTime = 0;

    // Accessors used by the listener classes
    public static long getLastClickTime(EducationFlashActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(EducationFlashActivity activity, long time) {
        activity.lastClickTime = time;
        return time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_education_flash, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        typeface = Typeface.createFromAsset(getAssets(), "aldora.otf");
        homeButton = (ImageView) findViewById(R.id.home);

        // Paired with launchFirst in onBackPressed.
        helper = new InterstitialLauncher(this, 0);
        View view = findViewById(R.id.adView);
        new BannerAdLoader(this, view).loadBanner();

        // The engine becomes usable only after EducationFlashTtsInitListener is told it has
        // started; it is built on the application context.
        tts = new TextToSpeech(getApplicationContext(), new EducationFlashTtsInitListener(this));

        EducationFlashPagerAdapter adapter = new EducationFlashPagerAdapter(
                context, educationImages, educationNames, typeface);

        pager = (ViewPager) findViewById(R.id.pager);
        // pageChangeListener is set by a field initializer during construction, so it is not null
        // here despite being declared below.
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setAdapter(adapter);
        // true reverses the pager's drawing order so the transformer's animation is drawn over the
        // other pages.
        pager.setPageTransformer(true, new TranslateFlipPageTransformer());
        pager.setCurrentItem(0);
        homeButton.setOnClickListener(new EducationFlashBackListener(this));
    }

    /**
     * Created while the activity is constructed, so it holds the activity before any view exists.
     */
    public ViewPager.OnPageChangeListener pageChangeListener =
            new EducationFlashPageListener(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        helper.launchFirst(null);
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine before super; the null check covers an onCreate that ended
        // before tts was set.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
