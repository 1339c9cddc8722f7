/*
 * Pages text-only flash cards, one per entry of texts, each shown in the given typeface. Each
 * instantiateItem call shuts down the adapter's TextToSpeech engine and creates a new one. It then
 * gives the text view a DaysTextClickListener that speaks that page's entry through whatever
 * engine tts holds at tap time.
 */
package app.flash.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronor.kidseducation.R;
import com.dorronor.kidseducation.Utility.CoustomTextView;

public class DaysFlashPagerAdapter extends PagerAdapter {

    public TextToSpeech tts;
    public Context context;
    public Typeface typeface;
    public String[] texts;
    public LayoutInflater inflater;
    public long lastClickTime = 0;

    public DaysFlashPagerAdapter(Context context, String[] text, Typeface typeface) {
        this.context = context;
        this.texts = text;
        this.typeface = typeface;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // With no image array, the page count is just the number of strings, and an empty array
        // gives zero pages.
        return texts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.days_flash_item, container, false);

        // The cast needs the R.id.text view in days_flash_item to be a CoustomTextView.
        TextView text = (CoustomTextView) itemView.findViewById(R.id.text);

        text.setText(texts[position]);

        container.addView(itemView);
        text.setTypeface(typeface);

        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(context, new DaysTtsInitListener(this));

        text.setOnClickListener(new DaysTextClickListener(this, position));

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page root must be a RelativeLayout for this cast to succeed.
        container.removeView((RelativeLayout) object);
    }
}
