/*
 * Pages a ViewPager of alphabet flash cards, one page per entry of firstImages, each showing two
 * images and a label in the given typeface. instantiateItem inflates a page, fills it from the
 * arrays at that index, and replaces the adapter's single TextToSpeech engine with a new one, so
 * only the newest engine is kept. Taps on each image go to a listener that is given this adapter
 * and the page index.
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

import com.dorronor.kidseducation.Activity.AlphabetFlashCardActivity;
import com.dorronor.kidseducation.R;

public class AlphabetFlashPagerAdapter extends PagerAdapter {

    public Context context;
    public TextToSpeech tts;
    public int[] firstImages, secondImages;
    public String[] texts, labels;
    public Typeface typeface;
    public LayoutInflater inflater;
    public long lastClickTime = 0;

    public AlphabetFlashPagerAdapter(AlphabetFlashCardActivity context, int[] first_image, int[] second_image, String[] text, String[] label, Typeface typeface) {
        this.context = context;
        this.firstImages = first_image;
        this.secondImages = second_image;
        this.texts = text;
        this.labels = label;
        this.typeface = typeface;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from firstImages alone, so secondImages and labels need at least as many
        // entries, or instantiateItem throws ArrayIndexOutOfBoundsException for later pages.
        return firstImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.alphabet_flash_item, container,
                false);

        ImageView firstImage = (ImageView) itemView.findViewById(R.id.bord1);
        ImageView secondImage = itemView.findViewById(R.id.bord2);
        TextView text = (TextView) itemView.findViewById(R.id.text);

        firstImage.setImageResource(firstImages[position]);
        secondImage.setImageResource(secondImages[position]);
        text.setText(labels[position]);
        text.setTypeface(typeface);

        container.addView(itemView);

        // The previous engine is shut down before the next is made, so one engine is bound at a
        // time. ViewPager also builds neighbouring pages, so the engine kept may have been made
        // for an adjacent page.
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(context, new FlashCardTtsInitListener(this));

        firstImage.setOnClickListener(new FlashCardImageSpeakListener(this,position));

        secondImage.setOnClickListener(new FlashCardTextSpeakListener(this,position));

        return itemView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires alphabet_flash_item to have a RelativeLayout root, otherwise it throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);

    }
}
