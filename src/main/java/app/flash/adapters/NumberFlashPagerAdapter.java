/*
 * Supplies number flash-card pages to a ViewPager, each showing an image, a label and a sub-label
 * taken from parallel arrays at the same index. Creating a page also replaces the adapter's single
 * text-to-speech engine and attaches tap listeners that read the adapter's public arrays, engine
 * and lastClickTime directly. The image tap speaks speechLabels while the text tap speaks labels,
 * so spoken and shown wording can differ.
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

import com.dorronor.kidseducation.Activity.NumberFlashActivity;
import com.dorronor.kidseducation.R;
import com.dorronor.kidseducation.Utility.CoustomTextView;

public class NumberFlashPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public TextToSpeech tts;
    public Typeface typeface;
    public int[] images;
    public String[] labels;
    public String[] subLabels;
    public String[] speechLabels;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap, shared by every listener this
     * adapter creates as a one-second debounce.
     */
    public long lastClickTime = 0;

    public NumberFlashPagerAdapter(NumberFlashActivity activity, int[] images, String[] speechLabels, String[] labels, String[] subLabels, Typeface typeface) {
        this.context = activity;
        this.images = images;
        this.labels = labels;
        this.speechLabels = speechLabels;
        this.subLabels = subLabels;
        this.typeface = typeface;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The page count comes from images alone, so labels, subLabels and speechLabels each need
        // at least images.length entries or instantiateItem throws.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, which is what instantiateItem returns.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.number_flash_item, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        TextView text = (CoustomTextView) itemView.findViewById(R.id.text);
        TextView text2 = (CoustomTextView) itemView.findViewById(R.id.text2);

        imageView.setImageResource(images[position]);
        text.setText(labels[position]);
        text2.setText(subLabels[position]);

        text.setTypeface(typeface);
        text2.setTypeface(typeface);

        container.addView(itemView);

        // Only one engine exists per adapter: the previous one is shut down and replaced on every
        // page creation, so listeners on older pages speak through the newest engine.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this.context, new FlashTtsInitListener(this));

        text.setOnClickListener(new NumberFlashTextSpeakListener(this, position));

        imageView.setOnClickListener(new NumberFlashImageSpeakListener(this, position));

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the number_flash_item layout root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
