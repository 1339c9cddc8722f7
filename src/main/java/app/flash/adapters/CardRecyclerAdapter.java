/*
 * Backs a RecyclerView whose items list holds two kinds of entry, UnifiedNativeAd objects and
 * Integer drawable ids. getItemViewType picks type 1 or 0, and onCreateViewHolder inflates the
 * matching layout into an AdViewHolder or ImageViewHolder. onBindViewHolder then either attaches
 * the ad or shows the picture and installs a PuzzleClickListener for that position. Both holders
 * size their cards from the screen width, and as inner classes they read the adapter's context to
 * do it.
 */
package app.flash.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dorronor.kidseducation.R;
import com.dorronor.kidseducation.Roundimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * A list mixing puzzle cards with UnifiedNativeAd entries. The view type decides which holder an
 * item gets.
 */
public class CardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Shared by every PuzzleClickListener of this adapter, so only one puzzle tap per second is
     * accepted across the whole list.
     */
    public long lastClickTime=0;
    public ArrayList<Object> items = new ArrayList<Object>();

    public CardRecyclerAdapter(Context context, ArrayList<Object> cards) {
        this.context = context;
        // The caller's list is stored by reference, replacing the empty list from the field
        // initializer.
        this.items = cards;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is for UnifiedNativeAd entries and 0 is for everything else, so the two kinds
        // can sit in one list.
        if (items.get(position) instanceof UnifiedNativeAd) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.card_ad_item, parent, false));
        } else {
            return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.card_puzzle_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            ((AdViewHolder) holder).adView.setNativeAd((UnifiedNativeAd) items.get(position));
        } else {
            // Puzzle entries are Integer drawable ids; the tap opens that picture's jigsaw.
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            imageHolder.image.setImageResource((Integer) items.get(position));
            // The position is fixed when the card is bound, and the listener looks the item up
            // again by that index on tap.
            imageHolder.image.setOnClickListener(new PuzzleClickListener(this, position));
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView) itemView.findViewById(R.id.roundimage);

            ViewGroup.LayoutParams params = image.getLayoutParams();
            // Width is 27% of the screen width and height is 0.17/0.6, about 28.3%, so cards are
            // slightly taller than wide; a 1280 px screen gives 345 by 362.
            params.width = (int) ((context.getResources().getDisplayMetrics().widthPixels * 0.27));
            params.height = (int) ((context.getResources().getDisplayMetrics().widthPixels * 0.17)/0.6);
        }

    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;
        public LinearLayout card;

        public AdViewHolder(View itemView) {
            super(itemView);
            adView = (UnifiedNativeAdView) itemView.findViewById(R.id.ad_view);
            card = (LinearLayout) itemView.findViewById(R.id.card);

            // The media, headline and call-to-action child views are registered with the ad view
            // once per holder, before any setNativeAd call in onBindViewHolder.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

            // Uses the same screen-width ratios as ImageViewHolder, so ad cards and puzzle cards
            // match in size.
            ViewGroup.LayoutParams card_params = card.getLayoutParams();
            card_params.width = (int) ((context.getResources().getDisplayMetrics().widthPixels * 0.27));
            card_params.height = (int) (((context.getResources().getDisplayMetrics().widthPixels * 0.17)) / 0.6);
        }

    }
}
