/*
 * Robolectric tests of three games: number fill-in, alphabet fill-in and counting. The helpers
 * look views up by resource name, tap a letter key only after checking its label, rebuild the
 * expected word from the number shown, and read the final alpha of a running animation. Each test
 * drives its game through a wrong answer and a right one. It then advances the clock with the
 * inherited advance to pin the moment the solved question is replaced, which is about three
 * seconds for fill-in and about two for counting.
 */
package com.dorronor.kidseducation.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.NumberWords;

import com.dorronor.kidseducation.AppTest;
import com.dorronor.kidseducation.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class FillInAndCountingTest extends AppTest {

    /**
     * Resolves an id from its entry name at run time, so key ids such as txt_q or txt7 can be
     * built from a letter or a count. getIdentifier returns 0 when no id has that name.
     */
    static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Taps the letter key showing the given letter. */
    static void tapLetter(Activity game, char letter) {
        // The key id is txt_ followed by the lower-case letter, so Q maps to txt_q; the next line
        // proves that key really shows Q before it is tapped.
        int key = id(game, "txt_" + Character.toLowerCase(letter));
        assertEquals(String.valueOf(letter), text(game, key));
        tap(game, key);
    }

    static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** The word of the shown number, after checking that the blank line is that word with some letters hidden. */
    static String shownWord(NumberFillBlank game) {
        // The number view is parsed and turned into words, then upper-cased to match the blank
        // line; for example 21 becomes TWENTY ONE.
        String word = NumberWords.numberToWords(Integer.parseInt(text(game, R.id.txtnumber))).toUpperCase();
        String shown = text(game, R.id.txtblank);
        assertEquals(word.length(), shown.length());
        for (int i = 0; i < word.length(); i++) {
            // Each position must either equal the word's letter or be an underscore, so the blank
            // line has the word's exact length and shape.
            assertTrue(shown + " / " + word, shown.charAt(i) == word.charAt(i) || shown.charAt(i) == '_');
        }
        return word;
    }

    /** How much of the view shows once the animation started on it has run its course (1 = all of it). */
    static float alphaAfterAnimation(View view) {
        Animation animation = view.getAnimation();
        Transformation shown = new Transformation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        // The first call starts the animation at the current time and the second lands one full
        // duration hint later, at its end. The alpha returned is therefore the final one, for
        // example 1 for a fade-in to full.
        animation.getTransformation(now, shown);
        animation.getTransformation(now + animation.computeDurationHint(), shown);
        return shown.getAlpha();
    }

    static char other(char letter) {
        // Returns a letter that is surely wrong for the given answer: Q, or Z when the answer is
        // itself Q.
        return letter == 'Q' ? 'Z' : 'Q';
    }

    @Test
    public void numberFillInRightLettersFillTheBlanksThenANewQuestion() {
        NumberFillBlank game;
        do { // a dealt word whose only drawn blanks are spaces has nothing to fill: deal again
            game = Robolectric.buildActivity(NumberFillBlank.class).setup().get();
        } while (text(game, R.id.txtblank).indexOf('_') < 0);
        String word = shownWord(game);
        assertEquals(1f, alphaAfterAnimation(game.findViewById(R.id.txtblank)), 0f);
        int blank;
        // Each pass targets the leftmost underscore. A wrong letter must leave the line unchanged,
        // and the right one must replace exactly that underscore, so ON_ becomes ONE.
        while ((blank = text(game, R.id.txtblank).indexOf('_')) >= 0) {
            String before = text(game, R.id.txtblank);
            tapLetter(game, other(word.charAt(blank)));
            assertEquals(before, text(game, R.id.txtblank));
            tapLetter(game, word.charAt(blank));
            assertEquals(before.substring(0, blank) + word.charAt(blank) + before.substring(blank + 1),
                    text(game, R.id.txtblank));
        }
        assertEquals(word, text(game, R.id.txtblank));
        assertTrue(game.successPlayer.isPlaying());
        assertEquals(R.raw.excellent, shadowOf(game.successPlayer).getSourceResId());

        // The CharSequence object itself is kept. It is still the same object at 2900 ms and a
        // different one at 3100 ms, so the next question is dealt between 2.9 and 3.1 seconds
        // after the last right letter.
        CharSequence solved = ((TextView) game.findViewById(R.id.txtblank)).getText();
        advance(2900);
        assertSame(solved, ((TextView) game.findViewById(R.id.txtblank)).getText());
        advance(200);
        assertNotSame(solved, ((TextView) game.findViewById(R.id.txtblank)).getText());
        // The new question must again be a masked form of its own number's word and must fade in
        // fully.
        shownWord(game);
        assertEquals(1f, alphaAfterAnimation(game.findViewById(R.id.txtblank)), 0f);
    }

    @Test
    public void alphabetFillInRightLetterSolvesAWrongOneLeavesTheBlank() {
        AlphabetFillblank game = Robolectric.buildActivity(AlphabetFillblank.class).setup().get();
        String shown = text(game, R.id.txtblank);
        // A question is four letters with exactly one underscore, for example CD_F.
        assertEquals(4, shown.length());
        int blank = shown.indexOf('_');
        assertEquals(-1, shown.indexOf('_', blank + 1));
        // The missing letter comes from a neighbour: one after the letter before the blank, or one
        // before the second letter when the blank is first. So CD_F gives E and _DEF gives C.
        char right = blank > 0 ? (char) (shown.charAt(blank - 1) + 1) : (char) (shown.charAt(1) - 1);
        String answer = shown.replace('_', right);
        // The filled answer must be four consecutive letters, which confirms the derivation above
        // instead of assuming it.
        for (int i = 1; i < 4; i++) {
            assertEquals(answer.charAt(0) + i, answer.charAt(i));
        }

        tapLetter(game, other(right));
        assertEquals(shown, text(game, R.id.txtblank));
        tapLetter(game, right);
        assertEquals(answer, text(game, R.id.txtblank));
        assertTrue(game.mediaPlayer.isPlaying());
        assertEquals(R.raw.excellent, shadowOf(game.mediaPlayer).getSourceResId());

        // Same timing as the number game: the answer stays until about 3 seconds, then a new
        // four-letter question with a blank replaces it.
        advance(2900);
        assertEquals(answer, text(game, R.id.txtblank));
        advance(200);
        String next = text(game, R.id.txtblank);
        assertEquals(4, next.length());
        assertTrue(next.contains("_"));
    }

    static int shownCount(NumberCounting game) {
        ImageView picture = game.findViewById(R.id.imageview);
        // The count is read from the drawable's resource name: the text after number_img_ is
        // parsed, so number_img_7 gives 7. Renaming those drawables breaks this.
        String name = game.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId());
        return Integer.parseInt(name.substring("number_img_".length()));
    }

    static NumberCounting startCounting() {
        NumberCounting game = Robolectric.buildActivity(NumberCounting.class).setup().get();
        // Speech is made ready by calling the game's own init listener with SUCCESS, so the spoken
        // feedback checked later can happen.
        shadowOf(game.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return game;
    }

    @Test
    public void countingRightNumberSaysExcellentAndMovesOnWrongSaysCountAgain() {
        NumberCounting game = startCounting();
        ShadowTextToSpeech speech = shadowOf(game.tts);
        int count = shownCount(game);

        // count % 15 + 1 is always a different number between 1 and 15; 15 gives 1 and 7 gives 8,
        // so this tap is surely wrong.
        tap(game, id(game, "txt" + (count % 15 + 1)));
        assertEquals("Count Again", speech.getLastSpokenText());
        assertEquals(View.VISIBLE, game.findViewById(R.id.wrong).getVisibility());
        assertEquals(1f, alphaAfterAnimation(game.findViewById(R.id.wrong)), 0f);
        assertEquals(count, shownCount(game));

        tap(game, id(game, "txt" + count));
        assertEquals("Excellent", speech.getLastSpokenText());
        assertEquals(View.VISIBLE, game.findViewById(R.id.right).getVisibility());
        assertEquals(1f, alphaAfterAnimation(game.findViewById(R.id.right)), 0f);
        assertEquals(View.GONE, game.findViewById(R.id.wrong).getVisibility());
        // After the right tap, the same picture stays at 1900 ms and is replaced by 2100 ms, at
        // which point the right mark is hidden again.
        advance(1900);
        assertEquals(count, shownCount(game));
        advance(200);
        assertNotEquals(count, shownCount(game));
        assertEquals(View.GONE, game.findViewById(R.id.right).getVisibility());
    }

    @Test
    public void countingShowsEachPictureOncePerRoundOfFifteen() {
        NumberCounting game = startCounting();
        // Two rounds of fifteen right answers. No count may repeat within a round, so each picture
        // from 1 to 15 appears once per round, and the 2000 ms advance lets each next picture be
        // dealt.
        for (int round = 0; round < 2; round++) {
            Set<Integer> seen = new HashSet<>();
            for (int i = 0; i < 15; i++) {
                int count = shownCount(game);
                assertTrue("repeated " + count, seen.add(count));
                tap(game, id(game, "txt" + count));
                advance(2000);
            }
        }
    }
}
