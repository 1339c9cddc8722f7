/*
 * Backs a ViewPager of flash cards. Each page inflates color_flash_item, shows one image and its
 * label in the given typeface, and gets two click listeners that speak the label. The adapter
 * holds the state those listeners share: lastClickTime for the one-second debounce and tts, the
 * engine they speak through. Every instantiateItem shuts down the previous engine and starts a new
 * one whose init listener sets its language.
 */
package app.flash.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronor.kidseducation.Activity.ShapeFlashActivity;
import com.dorronor.kidseducation.R;

/**
 * One page per image. labels must be at least images.length long, since position indexes both
 * arrays.
 */
public class ShapeFlashPagerAdapter extends PagerAdapter {
    public LayoutInflater inflater;
    public Context context;
    public String[] labels;
    public int[] images;
    /**
     * Starting at 0 lets the first tap pass the 1000 ms debounce once the device has been up for
     * over a second.
     */
    public long lastClickTime = 0;
    public Typeface typeface;
    public TextToSpeech tts;

    public ShapeFlashPagerAdapter(ShapeFlashActivity activity, int[] images, String[] labels, Typeface typeface) {
        this.context = activity;
        this.images = images;
        this.labels = labels;
        this.typeface = typeface;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count comes from images alone; labels is only indexed.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, the one returned from instantiateItem.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container by hand below.
        View itemView = inflater.inflate(R.layout.color_flash_item, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        TextView text = (TextView) itemView.findViewById(R.id.text);

        imageView.setImageResource(images[position]);
        text.setText(labels[position]);

        text.setTypeface(typeface);

        container.addView(itemView);

        // Each new page replaces tts. The click listeners read adapter.tts when tapped, so they
        // speak through the latest engine.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this.context, new ShapeFlashTtsInitListener(this));

        imageView.setOnClickListener(new ShapeFlashImageSpeakListener(this, position));

        text.setOnClickListener(new ShapeFlashTextSpeakListener(this, position));

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the color_flash_item root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
