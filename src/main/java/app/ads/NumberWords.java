/*
 * Builds the words from two lookup tables: numbers below 20 index units directly, and larger ones
 * join a tens word and a units word.
 */
package app.ads;

/**
 * English words for the numbers 0 to 99, lower case and separated by single spaces: 17 gives
 * "seventeen" and 21 gives "twenty one".
 */
public class NumberWords {

    public static String numberToWords(int number) {
        final String[] units = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
                "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen",
                "nineteen"};
        final String[] tens = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};

        // Valid only for 0 to 99: a negative number indexes units below 0 and 100 or more indexes
        // tens past 9, both throwing ArrayIndexOutOfBoundsException.
        if (number < 20) {
            return units[number];
        }
        // A round ten has no units word: 20 gives "twenty", 29 gives "twenty nine".
        if (number % 10 == 0) {
            return tens[number / 10];
        }
        // Example: 47 gives tens[4] "forty" plus units[7] "seven".
        return tens[number / 10] + " " + units[number % 10];
    }
}
