/*
 * Unit test of NumberWords.numberToWords. It checks 1 through 29 against a lowercase table in
 * which the twenties use a space and no hyphen, so 21 gives "twenty one".
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberWordsTest {

    static final String[] WORDS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
            "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen",
            "twenty", "twenty one", "twenty two", "twenty three", "twenty four", "twenty five", "twenty six",
            "twenty seven", "twenty eight", "twenty nine"};

    @Test
    public void wordsOfOneToTwentyNine() {
        for (int n = 1; n <= 29; n++) {
            // WORDS is zero-based, hence n - 1, and the assertion message names the number that
            // failed.
            assertEquals("for " + n, WORDS[n - 1], NumberWords.numberToWords(n));
        }
    }
}
