/*
 * Spells numbers and money amounts as text assembled from the words table. bnWord and bnMoney
 * handle zero themselves and pass whole values to toWord, which splits a number into place groups
 * and adds a fixed scale word after each group. Fractional money goes through
 * convertFloatNumberToMoneyFormat, which names the integer part with bnWord and the two-digit
 * fraction with a single table lookup. Every member is static, and the code keeps no mutable
 * state.
 */
package com.drarolix.takagor.utils;

public class ProcessNumber {

    /**
     * Positional table in which words[i] is the text for the value i. toWord and the money
     * fraction index it directly with values up to 99, and toDecimalWord indexes it with single
     * digits, so the order of the entries must stay as it is.
     */
    private static final String[] words = {"\u09b6\u09c2\u09a8\u09cd\u09af", "\u098f\u0995", "\u09a6\u09c1\u0987",
            "\u09a4\u09bf\u09a8", "\u099a\u09be\u09b0", "\u09aa\u09be\u0981\u099a", "\u099b\u09df",
            "\u09b8\u09be\u09a4", "\u0986\u099f", "\u09a8\u09df", "\u09a6\u09b6", "\u098f\u0997\u09be\u09b0\u09cb",
            "\u09ac\u09be\u09b0\u09cb", "\u09a4\u09c7\u09b0\u09cb", "\u099a\u09cc\u09a6\u09cd\u09a6",
            "\u09aa\u09a8\u09c7\u09b0\u09cb", "\u09b7\u09cb\u09b2", "\u09b8\u09a4\u09c7\u09b0\u09cb",
            "\u0986\u09a0\u09be\u09b0\u09cb", "\u0989\u09a8\u09bf\u09b6", "\u09ac\u09bf\u09b6",
            "\u098f\u0995\u09c1\u09b6", "\u09ac\u09be\u0987\u09b6", "\u09a4\u09c7\u0987\u09b6",
            "\u099a\u09ac\u09cd\u09ac\u09bf\u09b6", "\u09aa\u0981\u099a\u09bf\u09b6",
            "\u099b\u09be\u09ac\u09cd\u09ac\u09bf\u09b6", "\u09b8\u09be\u09a4\u09be\u09b6", "\u0986\u09a0\u09be\u09b6",
            "\u098a\u09a8\u09a4\u09cd\u09b0\u09bf\u09b6", "\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u098f\u0995\u09a4\u09cd\u09b0\u09bf\u09b6", "\u09ac\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u09a4\u09c7\u09a4\u09cd\u09b0\u09bf\u09b6", "\u099a\u09cc\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u09aa\u0981\u09af\u09bc\u09a4\u09cd\u09b0\u09bf\u09b6", "\u099b\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u09b8\u09be\u0981\u0987\u09a4\u09cd\u09b0\u09bf\u09b6", "\u0986\u099f\u09a4\u09cd\u09b0\u09bf\u09b6",
            "\u098a\u09a8\u099a\u09b2\u09cd\u09b2\u09bf\u09b6", "\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u098f\u0995\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09ac\u09bf\u09af\u09bc\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09a4\u09c7\u09a4\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u099a\u09c1\u09af\u09bc\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09aa\u0981\u09af\u09bc\u09a4\u09be\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u099b\u09c7\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u09b8\u09be\u09a4\u099a\u09b2\u09cd\u09b2\u09bf\u09b6",
            "\u0986\u099f\u099a\u09b2\u09cd\u09b2\u09bf\u09b6", "\u098a\u09a8\u09aa\u099e\u09cd\u099a\u09be\u09b6",
            "\u09aa\u099e\u09cd\u099a\u09be\u09b6", "\u098f\u0995\u09be\u09a8\u09cd\u09a8",
            "\u09ac\u09be\u09b9\u09be\u09a8\u09cd\u09a8", "\u09a4\u09bf\u09aa\u09cd\u09aa\u09be\u09a8\u09cd\u09a8",
            "\u099a\u09c1\u09af\u09bc\u09be\u09a8\u09cd\u09a8", "\u09aa\u099e\u09cd\u099a\u09be\u09a8\u09cd\u09a8",
            "\u099b\u09be\u09aa\u09cd\u09aa\u09be\u09a8\u09cd\u09a8", "\u09b8\u09be\u09a4\u09be\u09a8\u09cd\u09a8",
            "\u0986\u099f\u09be\u09a8\u09cd\u09a8", "\u098a\u09a8\u09b7\u09be\u099f", "\u09b7\u09be\u099f",
            "\u098f\u0995\u09b7\u099f\u09cd\u099f\u09bf", "\u09ac\u09be\u09b7\u099f\u09cd\u099f\u09bf",
            "\u09a4\u09c7\u09b7\u099f\u09cd\u099f\u09bf", "\u099a\u09c1\u09b7\u099f\u09cd\u099f\u09bf",
            "\u09aa\u0981\u09af\u09bc\u09b7\u099f\u09cd\u099f\u09bf", "\u099b\u09c7\u09b7\u099f\u09cd\u099f\u09bf",
            "\u09b8\u09be\u09a4\u09b7\u099f\u09cd\u099f\u09bf", "\u0986\u099f\u09b7\u099f\u09cd\u099f\u09bf",
            "\u098a\u09a8\u09b8\u09a4\u09cd\u09a4\u09b0", "\u09b8\u09a4\u09cd\u09a4\u09b0",
            "\u098f\u0995\u09be\u09a4\u09cd\u09a4\u09b0", "\u09ac\u09be\u09b9\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u09a4\u09bf\u09af\u09bc\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u099a\u09c1\u09af\u09bc\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u09aa\u0981\u099a\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u099b\u09bf\u09af\u09bc\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u09b8\u09be\u09a4\u09be\u09a4\u09cd\u09a4\u09b0", "\u0986\u099f\u09be\u09a4\u09cd\u09a4\u09b0",
            "\u098a\u09a8\u0986\u09b6\u09bf", "\u0986\u09b6\u09bf", "\u098f\u0995\u09be\u09b6\u09bf",
            "\u09ac\u09bf\u09b0\u09be\u09b6\u09bf", "\u09a4\u09bf\u09b0\u09be\u09b6\u09bf",
            "\u099a\u09c1\u09b0\u09be\u09b6\u09bf", "\u09aa\u0981\u099a\u09be\u09b6\u09bf",
            "\u099b\u09bf\u09af\u09bc\u09be\u09b6\u09bf", "\u09b8\u09be\u09a4\u09be\u09b6\u09bf",
            "\u0986\u099f\u09be\u09b6\u09bf", "\u098a\u09a8\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09a8\u09ac\u09cd\u09ac\u0987", "\u098f\u0995\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09ac\u09bf\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09a4\u09bf\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u099a\u09c1\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09aa\u0981\u099a\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u099b\u09bf\u09af\u09bc\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09b8\u09be\u09a4\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u0986\u099f\u09be\u09a8\u09ac\u09cd\u09ac\u0987",
            "\u09a8\u09bf\u09b0\u09be\u09a8\u09ac\u09cd\u09ac\u0987"
    };

    private static final String[] numbers = {
            "\u09e6", "\u09e7", "\u09e8", "\u09e9", "\u09ea", "\u09eb", "\u09ec", "\u09ed", "\u09ee", "\u09ef"
    };

    // Main conversion method
    public static String bnWord(long number) {
        if (!isValid(number)) {
            throw new IllegalArgumentException("Invalid input");
        }
        // toWord appends nothing for 0 and would return an empty string, so zero is handled here
        // with words[0].
        if (number == 0) {
            return words[0];
        }
        if (isFloatingPoint(number)) {
            return convertFloatNumberToWord(number);
        }
        return toWord(number);
    }

    // Main money conversion method
    public static String bnMoney(double amount) {
        if (!isValid(amount)) {
            throw new IllegalArgumentException("Invalid input");
        }
        // Zero is handled here for the same reason as in bnWord, with the currency suffix
        // appended.
        if (amount == 0) {
            return words[0] + " \u099f\u09be\u0995\u09be";
        }
        // Amounts with a fraction, such as 12.5, go to the two-place formatter.
        if (isFloatingPoint(amount)) {
            return convertFloatNumberToMoneyFormat(amount);
        }
        // A whole double such as 250.0 casts to the long 250. toWord then gives words[2], the
        // hundreds word and words[50], and the currency suffix follows.
        return toWord((long) amount) + " \u099f\u09be\u0995\u09be";
    }

    // Helper methods
    private static boolean isValid(double number) {
        // Every input is accepted
        return true;
    }

    /**
     * Returns true only when the value has a nonzero fraction. For example, floor(12.5) is 12.0,
     * which differs from 12.5, while floor(12.0) equals 12.0.
     */
    private static boolean isFloatingPoint(double number) {
        return Math.floor(number) != number;
    }

    /**
     * Peels off place groups from largest to smallest. For 12345678, the steps are:
     * 12345678/10000000 = 1; the remainder 2345678/100000 = 23; then 45678/1000 = 45; then 678/100
     * = 6; and 78 is left. Each nonzero group is looked up in words and followed by its scale
     * word. Groups that are zero are skipped entirely.
     */
    private static String toWord(long number) {
        StringBuilder result = new StringBuilder();

        // The top group has no upper limit, unlike the groups below it.
        if (number / 10000000 != 0) {
            long n = number / 10000000;
            // A count above 99 has no single entry in the table, so it is spelled recursively. For
            // example, 1000000000/10000000 = 100 goes through bnWord(100), which gives words[1]
            // and the hundreds word, before the top scale word is added.
            if (n > 99) {
                result.append(bnWord(n)).append(" \u0995\u09cb\u099f\u09bf ");
            } else {
                result.append(words[(int) n]).append(" \u0995\u09cb\u099f\u09bf ");
            }
        }

        // Each modulo removes the group just named, so every later quotient is below 100 and can
        // be used directly as an index.
        number %= 10000000;
        if (number / 100000 > 0) {
            result.append(words[(int) (number / 100000)]).append(" \u09b2\u0995\u09cd\u09b7 ");
        }

        number %= 100000;
        if (number / 1000 > 0) {
            result.append(words[(int) (number / 1000)]).append(" \u09b9\u09be\u099c\u09be\u09b0 ");
        }

        number %= 1000;
        if (number / 100 > 0) {
            result.append(words[(int) (number / 100)]).append(" \u09b6\u09a4 ");
        }

        number %= 100;
        // The last two digits are one lookup, for example words[78], because the table has an
        // entry for every value up to 99.
        if (number > 0) {
            result.append(words[(int) number]);
        }

        // A result can end with a space when the lower groups are zero. For example, 100 yields
        // words[1] followed by the hundreds word and a trailing space.
        return result.toString();
    }

    /**
     * Spells a string of digit characters one digit at a time, each with a leading space. For
     * example, "25" becomes " " + words[2] + " " + words[5].
     */
    private static String toDecimalWord(String word) {
        StringBuilder result = new StringBuilder();
        int len = word.length();

        for (int i = 0; i < len; i++) {
            int digit = Character.getNumericValue(word.charAt(i));
            result.append(" ").append(words[digit]);
        }
        return result.toString();
    }

    private static String convertFloatNumberToWord(double number) {
        // The dot is escaped because split takes a regex, in which an unescaped dot matches any
        // character. For example, 12.5 becomes the parts "12" and "5".
        String[] parts = Double.toString(number).split("\\.");
        String integerPart = toWord((long) Double.parseDouble(parts[0]));

        if (parts.length > 1) {
            // The integer words, a decimal-marker word and the fraction digits spelled one by one
            // are joined in that order.
            return integerPart + " \u09a6\u09b6\u09ae\u09bf\u0995 " + toDecimalWord(parts[1]);
        }
        return integerPart;
    }

    private static String convertFloatNumberToMoneyFormat(double amount) {
        // Rounds to two places before splitting, in ASCII digits whatever the device locale.
        // Example: 12.5 becomes "12.50", so the fraction index is 50, never above 99.
        String[] parts = String.format(java.util.Locale.ROOT, "%.2f", amount).split("\\.");
        // Parsed from the rounded text so a carry is kept: 3.999 formats as "4.00", giving four
        // and no fractional part. bnWord names zero, so 0.50 keeps a word before the taka.
        String integerPart = bnWord((long) Double.parseDouble(parts[0]));
        StringBuilder result = new StringBuilder(integerPart + " \u099f\u09be\u0995\u09be ");

        // A fraction that rounds to zero is left out. For example, 3.001 formats as "3.00", so
        // only the integer part and the currency word remain.
        if (parts.length > 1 && Integer.parseInt(parts[1]) > 0) {
            // The two fraction digits are looked up as a single value, so "50" gives words[50],
            // followed by the subunit word.
            result.append(words[Integer.parseInt(parts[1])]).append(" \u09aa\u09df\u09b8\u09be");
        }

        return result.toString();
    }
}
