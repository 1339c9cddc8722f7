/*
 * Creates ViewPager pages for household item flash cards, one per entry of images, each an image
 * with a caption from texts in the given typeface. Building a page shuts down and replaces the
 * adapter's one TextToSpeech engine. It then hooks up image and caption listeners that look up
 * tts, texts and lastClickTime on this adapter at tap time.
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

public class HouseholdFlashPagerAdapter extends PagerAdapter {

    public Context context;
    public Typeface typeface;
    public TextToSpeech tts;
    public int[] images;
    public String[] texts;
    public LayoutInflater inflater;

    public long lastClickTime=0;

    public HouseholdFlashPagerAdapter(Context context, int[] image, String[] text, Typeface typeface) {
        this.context = context;
        this.images = image;
        this.texts = text;
        this.typeface = typeface;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows images, so texts needs a matching length for instantiateItem's
        // lookups.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.household_flash_item, container, false);

        ImageView image = itemView.findViewById(R.id.image);
        TextView text = itemView.findViewById(R.id.text);

        image.setImageResource(images[position]);

        text.setText(texts[position]);

        container.addView(itemView);

        text.setTypeface(typeface);

        if (tts != null) {
            tts.shutdown();
        }
        // Each new engine gets its own HouseholdTtsInitListener, which sets UK English on
        // adapter.tts once the engine is ready.
        tts=new TextToSpeech(context, new HouseholdTtsInitListener(this));

        image.setOnClickListener(new HouseholdImageClickListener(this, position));

        text.setOnClickListener(new HouseholdTextClickListener(this, position));

        return itemView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The root of household_flash_item must be a RelativeLayout for this cast to succeed.
        container.removeView((RelativeLayout) object);

    }
}
