package com.drarolix.takagor;

import static org.junit.Assert.assertEquals;

import com.drarolix.takagor.utils.ProcessNumber;

import org.junit.Test;

import java.util.Locale;

/** Amounts in Bengali words; plain JUnit, as ProcessNumber uses no Android class. */
public class ProcessNumberTest {

    @Test
    public void wholeNumbersAndAmountsInWords() {
        assertEquals("শূন্য", ProcessNumber.bnWord(0));
        assertEquals("বারো কোটি চৌত্রিশ লক্ষ ছাপ্পান্ন হাজার সাত শত ঊননব্বই", ProcessNumber.bnWord(123456789L));
        assertEquals("শূন্য টাকা", ProcessNumber.bnMoney(0));
        assertEquals("দুই শত পঞ্চাশ টাকা", ProcessNumber.bnMoney(250));
    }

    @Test
    public void fractionsArePaisaRoundedToTwoPlaces() {
        assertEquals("সাত টাকা পাঁচ পয়সা", ProcessNumber.bnMoney(7.05));
        assertEquals("চার টাকা", ProcessNumber.bnMoney(3.999).trim());
        // Slip 7: under one taka the zero word stands before the taka.
        assertEquals("শূন্য টাকা পঞ্চাশ পয়সা", ProcessNumber.bnMoney(0.50));
    }

    @Test
    public void amountsWorkUnderTheBengaliLocale() {
        // Slip 7: the locale the app is made for writes Bengali digits.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("bn", "BD"));
        try {
            assertEquals("বারো টাকা পঞ্চাশ পয়সা", ProcessNumber.bnMoney(12.5));
        } finally {
            Locale.setDefault(before);
        }
    }
}
