/*
 * Gson fills the thirty-five string fields from the keys link1 through link35, one key per field,
 * and the getters hand them out unchanged. Each field name here matches its key, but the
 * annotation, not the name, decides the mapping. Any key the reply lacks leaves its field null, so
 * callers that open or show a link must handle null. Setters change only this object; nothing here
 * sends values back.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The numbered links of the links endpoint; most are URLs, link34 is a notice text.
 */
public class LinkData {

    /**
     * Field N maps to key linkN for every field below, so a new link needs both a field and a
     * matching annotation.
     */
    @SerializedName("link1")
    @Expose
    private String link1;
    @SerializedName("link2")
    @Expose
    private String link2;
    @SerializedName("link3")
    @Expose
    private String link3;
    @SerializedName("link4")
    @Expose
    private String link4;
    @SerializedName("link5")
    @Expose
    private String link5;
    @SerializedName("link6")
    @Expose
    private String link6;
    @SerializedName("link7")
    @Expose
    private String link7;
    @SerializedName("link8")
    @Expose
    private String link8;
    @SerializedName("link9")
    @Expose
    private String link9;
    /**
     * Keys are matched as whole names, so "link10" never collides with "link1".
     */
    @SerializedName("link10")
    @Expose
    private String link10;
    @SerializedName("link11")
    @Expose
    private String link11;
    @SerializedName("link12")
    @Expose
    private String link12;
    @SerializedName("link13")
    @Expose
    private String link13;
    @SerializedName("link14")
    @Expose
    private String link14;
    @SerializedName("link15")
    @Expose
    private String link15;
    @SerializedName("link16")
    @Expose
    private String link16;
    /**
     * Nothing groups these fields; how many of the thirty-five a reply fills is up to the server,
     * and each missing one is null on its own.
     */
    @SerializedName("link17")
    @Expose
    private String link17;
    @SerializedName("link18")
    @Expose
    private String link18;
    @SerializedName("link19")
    @Expose
    private String link19;
    @SerializedName("link20")
    @Expose
    private String link20;
    @SerializedName("link21")
    @Expose
    private String link21;
    @SerializedName("link22")
    @Expose
    private String link22;
    @SerializedName("link23")
    @Expose
    private String link23;
    @SerializedName("link24")
    @Expose
    private String link24;
    @SerializedName("link25")
    @Expose
    private String link25;
    @SerializedName("link26")
    @Expose
    private String link26;
    @SerializedName("link27")
    @Expose
    private String link27;
    @SerializedName("link28")
    @Expose
    private String link28;
    @SerializedName("link29")
    @Expose
    private String link29;
    @SerializedName("link30")
    @Expose
    private String link30;
    @SerializedName("link31")
    @Expose
    private String link31;
    @SerializedName("link32")
    @Expose
    private String link32;
    /**
     * Every field is a String, so a JSON number under one of these keys arrives as its text form.
     */
    @SerializedName("link33")
    @Expose
    private String link33;
    /**
     * Read like the others as a plain string; the text is kept as sent, with no URL check.
     */
    @SerializedName("link34")
    @Expose
    private String link34;
    /**
     * The last key read; a linkN key with N above 35 has no field, and Gson drops it.
     */
    @SerializedName("link35")
    @Expose
    private String link35;

    /**
     * Returns the value as Gson read it, or null if the key was absent; the string is not trimmed
     * or checked.
     */
    public String getLink1() {
        return link1;
    }

    /**
     * Gson sets the field directly by reflection and does not call this setter, so logic added
     * here would not run on parsing.
     */
    public void setLink1(String link1) {
        this.link1 = link1;
    }

    public String getLink2() {
        return link2;
    }

    public void setLink2(String link2) {
        this.link2 = link2;
    }

    public String getLink3() {
        return link3;
    }

    public void setLink3(String link3) {
        this.link3 = link3;
    }

    public String getLink4() {
        return link4;
    }

    public void setLink4(String link4) {
        this.link4 = link4;
    }

    public String getLink5() {
        return link5;
    }

    public void setLink5(String link5) {
        this.link5 = link5;
    }

    public String getLink6() {
        return link6;
    }

    public void setLink6(String link6) {
        this.link6 = link6;
    }

    public String getLink7() {
        return link7;
    }

    public void setLink7(String link7) {
        this.link7 = link7;
    }

    public String getLink8() {
        return link8;
    }

    public void setLink8(String link8) {
        this.link8 = link8;
    }

    public String getLink9() {
        return link9;
    }

    public void setLink9(String link9) {
        this.link9 = link9;
    }

    public String getLink10() {
        return link10;
    }

    public void setLink10(String link10) {
        this.link10 = link10;
    }

    public String getLink11() {
        return link11;
    }

    public void setLink11(String link11) {
        this.link11 = link11;
    }

    public String getLink12() {
        return link12;
    }

    public void setLink12(String link12) {
        this.link12 = link12;
    }

    public String getLink13() {
        return link13;
    }

    public void setLink13(String link13) {
        this.link13 = link13;
    }

    public String getLink14() {
        return link14;
    }

    public void setLink14(String link14) {
        this.link14 = link14;
    }

    public String getLink15() {
        return link15;
    }

    public void setLink15(String link15) {
        this.link15 = link15;
    }

    public String getLink16() {
        return link16;
    }

    public void setLink16(String link16) {
        this.link16 = link16;
    }

    public String getLink17() {
        return link17;
    }

    public void setLink17(String link17) {
        this.link17 = link17;
    }

    public String getLink18() {
        return link18;
    }

    public void setLink18(String link18) {
        this.link18 = link18;
    }

    public String getLink19() {
        return link19;
    }

    public void setLink19(String link19) {
        this.link19 = link19;
    }

    /**
     * Each getter reads only its own field, so asking for a link the reply did not send returns
     * null rather than throwing.
     */
    public String getLink20() {
        return link20;
    }

    public void setLink20(String link20) {
        this.link20 = link20;
    }

    public String getLink21() {
        return link21;
    }

    public void setLink21(String link21) {
        this.link21 = link21;
    }

    public String getLink22() {
        return link22;
    }

    public void setLink22(String link22) {
        this.link22 = link22;
    }

    public String getLink23() {
        return link23;
    }

    public void setLink23(String link23) {
        this.link23 = link23;
    }

    public String getLink24() {
        return link24;
    }

    public void setLink24(String link24) {
        this.link24 = link24;
    }

    public String getLink25() {
        return link25;
    }

    public void setLink25(String link25) {
        this.link25 = link25;
    }

    public String getLink26() {
        return link26;
    }

    public void setLink26(String link26) {
        this.link26 = link26;
    }

    public String getLink27() {
        return link27;
    }

    public void setLink27(String link27) {
        this.link27 = link27;
    }

    public String getLink28() {
        return link28;
    }

    public void setLink28(String link28) {
        this.link28 = link28;
    }

    public String getLink29() {
        return link29;
    }

    public void setLink29(String link29) {
        this.link29 = link29;
    }

    public String getLink30() {
        return link30;
    }

    public void setLink30(String link30) {
        this.link30 = link30;
    }

    public String getLink31() {
        return link31;
    }

    public void setLink31(String link31) {
        this.link31 = link31;
    }

    public String getLink32() {
        return link32;
    }

    public void setLink32(String link32) {
        this.link32 = link32;
    }

    public String getLink33() {
        return link33;
    }

    public void setLink33(String link33) {
        this.link33 = link33;
    }

    /**
     * Same getter shape as the URL links, so callers must know by number that this one holds text.
     */
    public String getLink34() {
        return link34;
    }

    public void setLink34(String link34) {
        this.link34 = link34;
    }

    /**
     * getLinkN returns field linkN for each N from 1 to 35; there is no method that takes the
     * number as an argument.
     */
    public String getLink35() {
        return link35;
    }

    /**
     * Like every setter here, it replaces the field with the given value, null included, and
     * checks nothing.
     */
    public void setLink35(String link35) {
        this.link35 = link35;
    }

}
