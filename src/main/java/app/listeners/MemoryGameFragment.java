/*
 * Holds the state of one memory game and chooses its tile set. onCreate reads the "memo" argument
 * and fills tileImages with fifteen drawable ids for one of five categories. The toggle listener
 * tracks the first face-up card in firstButton and counts found pairs in matchCount against
 * totalPairs. The flip-back runnable reaches firstButton and cardBack through the static
 * accessors.
 */
package app.listeners;

import android.support.v4.app.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ToggleButton;

import com.dorronor.kidseducation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MemoryGameFragment extends Fragment {
    /**
     * Category key from the "memo" argument. Only the five keys tested in onCreate fill
     * tileImages, and any other key leaves the list empty.
     */
    public String memoryType;
    /**
     * Face-down image put back on a card when it is unchecked or flipped back after a mismatch.
     */
    public Drawable cardBack;
    public Random random;
    /**
     * The card turned up first in the current attempt, or null when no card waits for its pair.
     * The toggle listener and the flip-back runnable set and clear it.
     */
    public ToggleButton firstButton;
    /**
     * Drawable ids for the chosen category, in the fixed order added in onCreate.
     */
    public List<Integer> tileImages;
    /**
     * Number of pairs needed to win. The toggle listener shows the win dialog only when matchCount
     * equals it exactly.
     */
    public int totalPairs;
    /**
     * Pairs found so far. It rises by one per match and is never lowered here.
     */
    public int matchCount;

    @Override
    public void onCreate(Bundle bundle) {
        // Base fragment initialisation
        super.onCreate(bundle);

        // The fragment must be created with an arguments bundle holding a "memo" string. A missing
        // bundle throws at getString, and a missing key makes the equals calls below throw.
        this.memoryType = this.getArguments().getString("memo");

        this.random = new Random();
        this.tileImages = new ArrayList();

        // Each branch adds fifteen ids. For example, the alphabet set holds a to h, then j, k, m,
        // n, p, s and x.
        if (this.memoryType.equals("malphabet")) {
            this.tileImages.add(R.drawable.mem_a);
            this.tileImages.add(R.drawable.mem_b);
            this.tileImages.add(R.drawable.mem_c);
            this.tileImages.add(R.drawable.mem_d);
            this.tileImages.add(R.drawable.mem_e);
            this.tileImages.add(R.drawable.mem_f);
            this.tileImages.add(R.drawable.mem_g);
            this.tileImages.add(R.drawable.mem_h);
            this.tileImages.add(R.drawable.mem_j);
            this.tileImages.add(R.drawable.mem_k);
            this.tileImages.add(R.drawable.mem_m);
            this.tileImages.add(R.drawable.mem_n);
            this.tileImages.add(R.drawable.mem_p);
            this.tileImages.add(R.drawable.mem_s);

            this.tileImages.add(R.drawable.mem_x);
        }

        else if (this.memoryType.equals("mcolor")) {
            this.tileImages.add(R.drawable.colour_blue);
            this.tileImages.add(R.drawable.colour_orange);
            this.tileImages.add(R.drawable.colour_purple);
            this.tileImages.add(R.drawable.colour_white);
            this.tileImages.add(R.drawable.colour_maroon);
            this.tileImages.add(R.drawable.colour_black);
            this.tileImages.add(R.drawable.colour_brown);
            this.tileImages.add(R.drawable.colour_gray);
            this.tileImages.add(R.drawable.colour_green);
            this.tileImages.add(R.drawable.colour_pink);
            this.tileImages.add(R.drawable.colour_red);
            this.tileImages.add(R.drawable.colour_yellow);
            this.tileImages.add(R.drawable.colour_lime_green);
            this.tileImages.add(R.drawable.colour_peach);

            this.tileImages.add(R.drawable.colour_light_blue);
        }

        else if (this.memoryType.equals("mshape")) {
            this.tileImages.add(R.drawable.shape_circle);
            this.tileImages.add(R.drawable.shape_rectangle);
            this.tileImages.add(R.drawable.shape_triangle);
            this.tileImages.add(R.drawable.shape_square);
            this.tileImages.add(R.drawable.shape_semicircle);
            this.tileImages.add(R.drawable.shape_arrow);
            this.tileImages.add(R.drawable.shape_crescent);
            this.tileImages.add(R.drawable.shape_cross);
            this.tileImages.add(R.drawable.shape_heart);
            this.tileImages.add(R.drawable.shape_star);
            this.tileImages.add(R.drawable.shape_kite);
            this.tileImages.add(R.drawable.shape_ellipse);
            this.tileImages.add(R.drawable.shape_hexagon);
            this.tileImages.add(R.drawable.shape_octagon);

            this.tileImages.add(R.drawable.shape_pentagon);
        }

        else if (this.memoryType.equals("manimal")) {
            this.tileImages.add(R.drawable.animal_crocodle);
            this.tileImages.add(R.drawable.animal_horse);
            this.tileImages.add(R.drawable.animal_camel);
            this.tileImages.add(R.drawable.animal_cat);
            this.tileImages.add(R.drawable.animal_cheeta);
            this.tileImages.add(R.drawable.animal_zebra);
            this.tileImages.add(R.drawable.animal_lion);
            this.tileImages.add(R.drawable.animal_tiger);
            this.tileImages.add(R.drawable.animal_pig);
            this.tileImages.add(R.drawable.animal_monkey);
            this.tileImages.add(R.drawable.animal_goat);
            this.tileImages.add(R.drawable.animal_cow);
            this.tileImages.add(R.drawable.animal_jaguar);
            this.tileImages.add(R.drawable.animal_donkey);
            this.tileImages.add(R.drawable.animal_dog);
        }

        else if (this.memoryType.equals("mbird")) {
            this.tileImages.add(R.drawable.bird_dove);
            this.tileImages.add(R.drawable.bird_eagle);
            this.tileImages.add(R.drawable.bird_bat);
            this.tileImages.add(R.drawable.bird_crow);
            this.tileImages.add(R.drawable.bird_duck);
            this.tileImages.add(R.drawable.bird_kingfisher);
            this.tileImages.add(R.drawable.bird_myna);
            this.tileImages.add(R.drawable.bird_lapwing);
            this.tileImages.add(R.drawable.bird_owl);
            this.tileImages.add(R.drawable.bird_parrot);
            this.tileImages.add(R.drawable.bird_swan);
            this.tileImages.add(R.drawable.bird_sparrow);
            this.tileImages.add(R.drawable.bird_rooster);
            this.tileImages.add(R.drawable.bird_peacock);

            this.tileImages.add(R.drawable.bird_pigeon);
        }
    }

    /**
     * Lets the flip-back runnable read the card-back image without holding the field itself.
     */
    public static Drawable getCardBack(MemoryGameFragment fragment) {
        return fragment.cardBack;
    }

    /**
     * Stores the button and returns it, so a caller can assign and use it in one expression.
     * Passing null clears the waiting card.
     */
    public static ToggleButton setFirstButton(MemoryGameFragment fragment, ToggleButton button) {
        fragment.firstButton = button;
        return button;
    }

    /**
     * Returns the waiting first card, or null when none is set.
     */
    public static ToggleButton getFirstButton(MemoryGameFragment fragment) {
        return fragment.firstButton;
    }
}
