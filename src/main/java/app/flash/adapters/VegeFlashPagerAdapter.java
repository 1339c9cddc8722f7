/*
 * Builds vegetable flash-card pages for a ViewPager from parallel image and label arrays, each
 * page showing one image and its label in the given typeface. Each page creation replaces the
 * adapter's single speech engine and wires image and text tap listeners that speak the label. The
 * two listeners share lastClickTime to ignore taps closer than one second.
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

import com.dorronor.kidseducation.R;

public class VegeFlashPagerAdapter extends PagerAdapter {
    public LayoutInflater inflater;
    public String[] labels;
    public Context context;
    public int[] images;
    public TextToSpeech tts;
    public long lastClickTime = 0;
    public Typeface typeface;

    public VegeFlashPagerAdapter(Context context, int[] images, String[] labels, Typeface typeface) {
        this.context = context;
        this.images = images;
        this.labels = labels;
        this.typeface = typeface;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // labels must have at least images.length entries, because positions run from 0 to
        // images.length - 1.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.vege_flash_item, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        TextView text = (TextView) itemView.findViewById(R.id.text);

        imageView.setImageResource(images[position]);
        text.setText(labels[position]);

        text.setTypeface(typeface);

        container.addView(itemView);

        // Shutting down the old engine before replacing it keeps one live engine per adapter;
        // listeners on older pages then use the new one.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(this.context, new VegeFlashTtsInitListener(this));

        imageView.setOnClickListener(new VegeFlashImageSpeakListener(this, position));

        text.setOnClickListener(new VegeFlashTextSpeakListener(this, position));

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the vege_flash_item layout root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
