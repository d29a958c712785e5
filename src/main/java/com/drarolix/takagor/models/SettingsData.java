/*
 * Holds one settings record read from JSON with Gson. Each field is bound to a snake_case key
 * through @SerializedName, and every field also carries @Expose, so a Gson built to exclude
 * unannotated fields still reads and writes all of them. Besides a few account-wide values, the
 * fields form a grid of four prefixes (spin, mathquiz, watchvideo, scratchcard), each in a one and
 * a two variant. Each variant has seven attributes: limit, impressiontime, breaktime, clicktime,
 * dollar, notice and on. Gson fills an instance through the no-argument constructor and the
 * fields, while code can build one with the positional constructor. No method checks or converts a
 * value, so any parsing, defaulting or range check happens in the caller.
 */
package com.drarolix.takagor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable holder that overrides none of equals, hashCode or toString, so two instances
 * holding identical values are unequal under equals and print in the default Object form.
 */
public class SettingsData {
    /**
     * Boxed Integer, like every numeric field here, so a key that is absent from the JSON or sent
     * as null leaves the field null rather than 0. Unboxing such a field into an int then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Typed Integer, so a JSON value of 10 arrives as 10. A fractional value such as 10.5, or one
     * outside the int range, makes Gson abort the whole parse with a JsonSyntaxException instead
     * of rounding.
     */
    @SerializedName("refer_bonus")
    @Expose
    private Integer referBonus;
    /**
     * Kept as the JSON text, so "0.05" stays exactly "0.05". A JSON number 0.05 sent to this key
     * is also stored as the string "0.05". Turning it into a number is left to the caller:
     * Double.parseDouble gives a binary approximation, new BigDecimal keeps the decimal digits,
     * and empty or non-numeric text throws NumberFormatException.
     */
    @SerializedName("convert_dollar")
    @Expose
    private String convertDollar;
    @SerializedName("click_dollar")
    @Expose
    private String clickDollar;
    @SerializedName("daily_dollar")
    @Expose
    private String dailyDollar;
    /**
     * Same String handling as convertDollar. This value is text while referBonus above is an
     * Integer, so comparing the two needs a parse first.
     */
    @SerializedName("install_bonus")
    @Expose
    private String installBonus;
    /**
     * First of eight limit fields, one per prefix and variant in the fixed order spin, mathquiz,
     * watchvideo, scratchcard, with one before two. The impressiontime, breaktime, clicktime,
     * dollar, notice and on blocks repeat that order, and the positional constructor follows it as
     * well.
     */
    @SerializedName("spin_one_limit")
    @Expose
    private Integer spinOneLimit;
    @SerializedName("spin_two_limit")
    @Expose
    private Integer spinTwoLimit;
    @SerializedName("mathquiz_one_limit")
    @Expose
    private Integer mathquizOneLimit;
    @SerializedName("mathquiz_two_limit")
    @Expose
    private Integer mathquizTwoLimit;
    @SerializedName("watchvideo_one_limit")
    @Expose
    private Integer watchvideoOneLimit;
    @SerializedName("watchvideo_two_limit")
    @Expose
    private Integer watchvideoTwoLimit;
    @SerializedName("scratchcard_one_limit")
    @Expose
    private Integer scratchcardOneLimit;
    @SerializedName("scratchcard_two_limit")
    @Expose
    private Integer scratchcardTwoLimit;
    /**
     * Impressiontime and breaktime values are Integers, whereas the clicktime block further down
     * holds Strings, so a caller combining them must parse the clicktime text first. No unit for
     * any of these times is given anywhere in this class.
     */
    @SerializedName("spin_one_impressiontime")
    @Expose
    private Integer spinOneImpressiontime;
    @SerializedName("spin_two_impressiontime")
    @Expose
    private Integer spinTwoImpressiontime;
    @SerializedName("mathquiz_one_impressiontime")
    @Expose
    private Integer mathquizOneImpressiontime;
    @SerializedName("mathquiz_two_impressiontime")
    @Expose
    private Integer mathquizTwoImpressiontime;
    @SerializedName("watchvideo_one_impressiontime")
    @Expose
    private Integer watchvideoOneImpressiontime;
    @SerializedName("watchvideo_two_impressiontime")
    @Expose
    private Integer watchvideoTwoImpressiontime;
    @SerializedName("scratchcard_one_impressiontime")
    @Expose
    private Integer scratchcardOneImpressiontime;
    @SerializedName("scratchcard_two_impressiontime")
    @Expose
    private Integer scratchcardTwoImpressiontime;
    /**
     * Breaktime values follow the same Integer rules as the fields above: null when missing, and a
     * JSON value that has a fraction or lies outside the int range aborts the parse.
     */
    @SerializedName("spin_one_breaktime")
    @Expose
    private Integer spinOneBreaktime;
    @SerializedName("spin_two_breaktime")
    @Expose
    private Integer spinTwoBreaktime;
    @SerializedName("mathquiz_one_breaktime")
    @Expose
    private Integer mathquizOneBreaktime;
    @SerializedName("mathquiz_two_breaktime")
    @Expose
    private Integer mathquizTwoBreaktime;
    @SerializedName("watchvideo_one_breaktime")
    @Expose
    private Integer watchvideoOneBreaktime;
    @SerializedName("watchvideo_two_breaktime")
    @Expose
    private Integer watchvideoTwoBreaktime;
    @SerializedName("scratchcard_one_breaktime")
    @Expose
    private Integer scratchcardOneBreaktime;
    @SerializedName("scratchcard_two_breaktime")
    @Expose
    private Integer scratchcardTwoBreaktime;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives. A string becomes a String,
     * and a number becomes a Double under Gson's default policy, so 5 comes back as 5.0. An object
     * becomes a map, an array becomes a list, and JSON null stays null, so callers must check the
     * runtime type before casting.
     */
    @SerializedName("created_at")
    @Expose
    private Object createdAt;
    /**
     * Unlike createdAt, this field is typed String: it holds the raw text, and a JSON object or
     * array sent under this key makes the parse fail.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Clicktime values are kept as text even for numeric input, so a JSON number 30 is stored as
     * the String "30" and nothing in this class converts it back.
     */
    @SerializedName("spin_one_clicktime")
    @Expose
    private String spinOneClicktime;
    @SerializedName("spin_two_clicktime")
    @Expose
    private String spinTwoClicktime;
    @SerializedName("mathquiz_one_clicktime")
    @Expose
    private String mathquizOneClicktime;
    @SerializedName("mathquiz_two_clicktime")
    @Expose
    private String mathquizTwoClicktime;
    @SerializedName("watchvideo_one_clicktime")
    @Expose
    private String watchvideoOneClicktime;
    @SerializedName("watchvideo_two_clicktime")
    @Expose
    private String watchvideoTwoClicktime;
    @SerializedName("scratchcard_one_clicktime")
    @Expose
    private String scratchcardOneClicktime;
    @SerializedName("scratchcard_two_clicktime")
    @Expose
    private String scratchcardTwoClicktime;
    /**
     * The only Integer between the clicktime and dollar String blocks, which matters for the
     * positional constructor because a shifted argument here fails to compile.
     */
    @SerializedName("min_withdraw")
    @Expose
    private Integer minWithdraw;
    /**
     * Eight per-variant amounts held as text in the same way as convertDollar, so a missing key
     * gives null and has to be checked before any parse.
     */
    @SerializedName("spin_one_dollar")
    @Expose
    private String spinOneDollar;
    @SerializedName("spin_two_dollar")
    @Expose
    private String spinTwoDollar;
    @SerializedName("mathquiz_one_dollar")
    @Expose
    private String mathquizOneDollar;
    @SerializedName("mathquiz_two_dollar")
    @Expose
    private String mathquizTwoDollar;
    @SerializedName("watchvideo_one_dollar")
    @Expose
    private String watchvideoOneDollar;
    @SerializedName("watchvideo_two_dollar")
    @Expose
    private String watchvideoTwoDollar;
    @SerializedName("scratchcard_one_dollar")
    @Expose
    private String scratchcardOneDollar;
    @SerializedName("scratchcard_two_dollar")
    @Expose
    private String scratchcardTwoDollar;
    /**
     * Notice strings are stored and returned unchanged after Gson has turned JSON escapes such as
     * \n into real characters. Nothing here trims them or limits their length.
     */
    @SerializedName("spin_one_notice")
    @Expose
    private String spinOneNotice;
    @SerializedName("spin_two_notice")
    @Expose
    private String spinTwoNotice;
    @SerializedName("mathquiz_one_notice")
    @Expose
    private String mathquizOneNotice;
    @SerializedName("mathquiz_two_notice")
    @Expose
    private String mathquizTwoNotice;
    @SerializedName("watchvideo_one_notice")
    @Expose
    private String watchvideoOneNotice;
    @SerializedName("watchvideo_two_notice")
    @Expose
    private String watchvideoTwoNotice;
    @SerializedName("scratchcard_one_notice")
    @Expose
    private String scratchcardOneNotice;
    @SerializedName("scratchcard_two_notice")
    @Expose
    private String scratchcardTwoNotice;
    /**
     * Integer rather than Boolean, so the JSON must carry a number. A JSON true or false makes
     * Gson's Integer adapter fail the parse. Any test of these values, including handling null, is
     * left to the caller.
     */
    @SerializedName("spin_one_on")
    @Expose
    private Integer spinOneOn;
    @SerializedName("spin_two_on")
    @Expose
    private Integer spinTwoOn;
    @SerializedName("mathquiz_one_on")
    @Expose
    private Integer mathquizOneOn;
    @SerializedName("mathquiz_two_on")
    @Expose
    private Integer mathquizTwoOn;
    @SerializedName("watchvideo_one_on")
    @Expose
    private Integer watchvideoOneOn;
    @SerializedName("watchvideo_two_on")
    @Expose
    private Integer watchvideoTwoOn;
    @SerializedName("scratchcard_one_on")
    @Expose
    private Integer scratchcardOneOn;
    @SerializedName("scratchcard_two_on")
    @Expose
    private Integer scratchcardTwoOn;

    /**
     * Gives Gson a constructor to call before it writes the fields by reflection. Every field
     * starts null, and any key missing from the JSON leaves that null in place.
     */
    public SettingsData() {
    }

    /**
     * Copies 65 arguments into the fields in declaration order without any check, so null
     * arguments are kept. The 24 limit, impressiontime and breaktime arguments are all Integer, so
     * two of them passed in swapped order still compile and each lands silently in the other's
     * field. Count positions against the field list whenever a field is added or moved.
     */
    public SettingsData(Integer id, Integer referBonus, String convertDollar, String clickDollar, String dailyDollar, String installBonus, Integer spinOneLimit, Integer spinTwoLimit, Integer mathquizOneLimit, Integer mathquizTwoLimit, Integer watchvideoOneLimit, Integer watchvideoTwoLimit, Integer scratchcardOneLimit, Integer scratchcardTwoLimit, Integer spinOneImpressiontime, Integer spinTwoImpressiontime,  Integer mathquizOneImpressiontime, Integer mathquizTwoImpressiontime,  Integer watchvideoOneImpressiontime, Integer watchvideoTwoImpressiontime, Integer scratchcardOneImpressiontime, Integer scratchcardTwoImpressiontime, Integer spinOneBreaktime, Integer spinTwoBreaktime, Integer mathquizOneBreaktime, Integer mathquizTwoBreaktime, Integer watchvideoOneBreaktime, Integer watchvideoTwoBreaktime, Integer scratchcardOneBreaktime, Integer scratchcardTwoBreaktime, Object createdAt, String updatedAt, String spinOneClicktime, String spinTwoClicktime, String mathquizOneClicktime, String mathquizTwoClicktime, String watchvideoOneClicktime, String watchvideoTwoClicktime, String scratchcardOneClicktime, String scratchcardTwoClicktime, Integer minWithdraw, String spinOneDollar, String spinTwoDollar, String mathquizOneDollar, String mathquizTwoDollar, String watchvideoOneDollar, String watchvideoTwoDollar, String scratchcardOneDollar, String scratchcardTwoDollar, String spinOneNotice, String spinTwoNotice, String mathquizOneNotice, String mathquizTwoNotice, String watchvideoOneNotice, String watchvideoTwoNotice, String scratchcardOneNotice, String scratchcardTwoNotice, Integer spinOneOn, Integer spinTwoOn, Integer mathquizOneOn, Integer mathquizTwoOn, Integer watchvideoOneOn, Integer watchvideoTwoOn, Integer scratchcardOneOn, Integer scratchcardTwoOn) {
        // Calls Object's constructor explicitly; the compiler inserts the same call anyway, so
        // this line changes nothing.
        super();
        this.id = id;
        this.referBonus = referBonus;
        this.convertDollar = convertDollar;
        this.clickDollar = clickDollar;
        this.dailyDollar = dailyDollar;
        this.installBonus = installBonus;
        this.spinOneLimit = spinOneLimit;
        this.spinTwoLimit = spinTwoLimit;
        this.mathquizOneLimit = mathquizOneLimit;
        this.mathquizTwoLimit = mathquizTwoLimit;
        this.watchvideoOneLimit = watchvideoOneLimit;
        this.watchvideoTwoLimit = watchvideoTwoLimit;
        this.scratchcardOneLimit = scratchcardOneLimit;
        this.scratchcardTwoLimit = scratchcardTwoLimit;
        this.spinOneImpressiontime = spinOneImpressiontime;
        this.spinTwoImpressiontime = spinTwoImpressiontime;
        this.mathquizOneImpressiontime = mathquizOneImpressiontime;
        this.mathquizTwoImpressiontime = mathquizTwoImpressiontime;
        this.watchvideoOneImpressiontime = watchvideoOneImpressiontime;
        this.watchvideoTwoImpressiontime = watchvideoTwoImpressiontime;
        this.scratchcardOneImpressiontime = scratchcardOneImpressiontime;
        this.scratchcardTwoImpressiontime = scratchcardTwoImpressiontime;
        this.spinOneBreaktime = spinOneBreaktime;
        this.spinTwoBreaktime = spinTwoBreaktime;
        this.mathquizOneBreaktime = mathquizOneBreaktime;
        this.mathquizTwoBreaktime = mathquizTwoBreaktime;
        this.watchvideoOneBreaktime = watchvideoOneBreaktime;
        this.watchvideoTwoBreaktime = watchvideoTwoBreaktime;
        this.scratchcardOneBreaktime = scratchcardOneBreaktime;
        this.scratchcardTwoBreaktime = scratchcardTwoBreaktime;
        // createdAt is the single Object-typed argument, so a value of any type compiles at this
        // position and getCreatedAt later returns it as it is.
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // From here on, the clicktime arguments are Strings where the preceding ones were
        // Integers. An argument shifted across that boundary is caught by the compiler, unlike a
        // shift inside a group of the same type.
        this.spinOneClicktime = spinOneClicktime;
        this.spinTwoClicktime = spinTwoClicktime;
        this.mathquizOneClicktime = mathquizOneClicktime;
        this.mathquizTwoClicktime = mathquizTwoClicktime;
        this.watchvideoOneClicktime = watchvideoOneClicktime;
        this.watchvideoTwoClicktime = watchvideoTwoClicktime;
        this.scratchcardOneClicktime = scratchcardOneClicktime;
        this.scratchcardTwoClicktime = scratchcardTwoClicktime;
        // minWithdraw is an Integer between two runs of String arguments, so a misplaced String at
        // this position fails to compile.
        this.minWithdraw = minWithdraw;
        this.spinOneDollar = spinOneDollar;
        this.spinTwoDollar = spinTwoDollar;
        this.mathquizOneDollar = mathquizOneDollar;
        this.mathquizTwoDollar = mathquizTwoDollar;
        this.watchvideoOneDollar = watchvideoOneDollar;
        this.watchvideoTwoDollar = watchvideoTwoDollar;
        this.scratchcardOneDollar = scratchcardOneDollar;
        this.scratchcardTwoDollar = scratchcardTwoDollar;
        this.spinOneNotice = spinOneNotice;
        this.spinTwoNotice = spinTwoNotice;
        this.mathquizOneNotice = mathquizOneNotice;
        this.mathquizTwoNotice = mathquizTwoNotice;
        this.watchvideoOneNotice = watchvideoOneNotice;
        this.watchvideoTwoNotice = watchvideoTwoNotice;
        this.scratchcardOneNotice = scratchcardOneNotice;
        this.scratchcardTwoNotice = scratchcardTwoNotice;
        this.spinOneOn = spinOneOn;
        this.spinTwoOn = spinTwoOn;
        this.mathquizOneOn = mathquizOneOn;
        this.mathquizTwoOn = mathquizTwoOn;
        this.watchvideoOneOn = watchvideoOneOn;
        this.watchvideoTwoOn = watchvideoTwoOn;
        this.scratchcardOneOn = scratchcardOneOn;
        this.scratchcardTwoOn = scratchcardTwoOn;
    }

    /**
     * Gson's reflective adapter reads and writes the fields themselves, not these accessors, so
     * logic added to a getter or setter is skipped whenever an instance is parsed or serialized.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Setters store the argument as given, null included, and return void, so calls cannot be
     * chained.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getReferBonus() {
        return referBonus;
    }

    public void setReferBonus(Integer referBonus) {
        this.referBonus = referBonus;
    }

    /**
     * Returns the text untouched. No parsed copy is cached here, so a caller that needs arithmetic
     * parses it on each use.
     */
    public String getConvertDollar() {
        return convertDollar;
    }

    public void setConvertDollar(String convertDollar) {
        this.convertDollar = convertDollar;
    }

    public String getClickDollar() {
        return clickDollar;
    }

    public void setClickDollar(String clickDollar) {
        this.clickDollar = clickDollar;
    }

    public String getDailyDollar() {
        return dailyDollar;
    }

    public void setDailyDollar(String dailyDollar) {
        this.dailyDollar = dailyDollar;
    }

    public String getInstallBonus() {
        return installBonus;
    }

    public void setInstallBonus(String installBonus) {
        this.installBonus = installBonus;
    }

    /**
     * Returns the boxed value, so comparing two limits with == compares Integer references and is
     * reliable only inside the cached range -128 to 127. Using equals or intValue avoids that.
     */
    public Integer getSpinOneLimit() {
        return spinOneLimit;
    }

    public void setSpinOneLimit(Integer spinOneLimit) {
        this.spinOneLimit = spinOneLimit;
    }

    public Integer getSpinTwoLimit() {
        return spinTwoLimit;
    }

    public void setSpinTwoLimit(Integer spinTwoLimit) {
        this.spinTwoLimit = spinTwoLimit;
    }

    public Integer getMathquizOneLimit() {
        return mathquizOneLimit;
    }

    public void setMathquizOneLimit(Integer mathquizOneLimit) {
        this.mathquizOneLimit = mathquizOneLimit;
    }

    public Integer getMathquizTwoLimit() {
        return mathquizTwoLimit;
    }

    public void setMathquizTwoLimit(Integer mathquizTwoLimit) {
        this.mathquizTwoLimit = mathquizTwoLimit;
    }

    public Integer getWatchvideoOneLimit() {
        return watchvideoOneLimit;
    }

    public void setWatchvideoOneLimit(Integer watchvideoOneLimit) {
        this.watchvideoOneLimit = watchvideoOneLimit;
    }

    public Integer getWatchvideoTwoLimit() {
        return watchvideoTwoLimit;
    }

    public void setWatchvideoTwoLimit(Integer watchvideoTwoLimit) {
        this.watchvideoTwoLimit = watchvideoTwoLimit;
    }

    public Integer getScratchcardOneLimit() {
        return scratchcardOneLimit;
    }

    public void setScratchcardOneLimit(Integer scratchcardOneLimit) {
        this.scratchcardOneLimit = scratchcardOneLimit;
    }

    public Integer getScratchcardTwoLimit() {
        return scratchcardTwoLimit;
    }

    public void setScratchcardTwoLimit(Integer scratchcardTwoLimit) {
        this.scratchcardTwoLimit = scratchcardTwoLimit;
    }

    /**
     * Null when the key was absent; an expression such as getSpinOneImpressiontime() + 1 then
     * unboxes null and throws NullPointerException.
     */
    public Integer getSpinOneImpressiontime() {
        return spinOneImpressiontime;
    }

    public void setSpinOneImpressiontime(Integer spinOneImpressiontime) {
        this.spinOneImpressiontime = spinOneImpressiontime;
    }

    public Integer getSpinTwoImpressiontime() {
        return spinTwoImpressiontime;
    }

    public void setSpinTwoImpressiontime(Integer spinTwoImpressiontime) {
        this.spinTwoImpressiontime = spinTwoImpressiontime;
    }

    public Integer getMathquizOneImpressiontime() {
        return mathquizOneImpressiontime;
    }

    public void setMathquizOneImpressiontime(Integer mathquizOneImpressiontime) {
        this.mathquizOneImpressiontime = mathquizOneImpressiontime;
    }

    public Integer getMathquizTwoImpressiontime() {
        return mathquizTwoImpressiontime;
    }

    public void setMathquizTwoImpressiontime(Integer mathquizTwoImpressiontime) {
        this.mathquizTwoImpressiontime = mathquizTwoImpressiontime;
    }

    public Integer getWatchvideoOneImpressiontime() {
        return watchvideoOneImpressiontime;
    }

    public void setWatchvideoOneImpressiontime(Integer watchvideoOneImpressiontime) {
        this.watchvideoOneImpressiontime = watchvideoOneImpressiontime;
    }

    public Integer getWatchvideoTwoImpressiontime() {
        return watchvideoTwoImpressiontime;
    }

    public void setWatchvideoTwoImpressiontime(Integer watchvideoTwoImpressiontime) {
        this.watchvideoTwoImpressiontime = watchvideoTwoImpressiontime;
    }

    public Integer getScratchcardOneImpressiontime() {
        return scratchcardOneImpressiontime;
    }

    public void setScratchcardOneImpressiontime(Integer scratchcardOneImpressiontime) {
        this.scratchcardOneImpressiontime = scratchcardOneImpressiontime;
    }

    public Integer getScratchcardTwoImpressiontime() {
        return scratchcardTwoImpressiontime;
    }

    public void setScratchcardTwoImpressiontime(Integer scratchcardTwoImpressiontime) {
        this.scratchcardTwoImpressiontime = scratchcardTwoImpressiontime;
    }

    /**
     * A setter changes only this object and notifies nothing, so a value that other code read
     * earlier keeps its old content.
     */
    public Integer getSpinOneBreaktime() {
        return spinOneBreaktime;
    }

    public void setSpinOneBreaktime(Integer spinOneBreaktime) {
        this.spinOneBreaktime = spinOneBreaktime;
    }

    public Integer getSpinTwoBreaktime() {
        return spinTwoBreaktime;
    }

    public void setSpinTwoBreaktime(Integer spinTwoBreaktime) {
        this.spinTwoBreaktime = spinTwoBreaktime;
    }

    public Integer getMathquizOneBreaktime() {
        return mathquizOneBreaktime;
    }

    public void setMathquizOneBreaktime(Integer mathquizOneBreaktime) {
        this.mathquizOneBreaktime = mathquizOneBreaktime;
    }

    public Integer getMathquizTwoBreaktime() {
        return mathquizTwoBreaktime;
    }

    public void setMathquizTwoBreaktime(Integer mathquizTwoBreaktime) {
        this.mathquizTwoBreaktime = mathquizTwoBreaktime;
    }

    public Integer getWatchvideoOneBreaktime() {
        return watchvideoOneBreaktime;
    }

    public void setWatchvideoOneBreaktime(Integer watchvideoOneBreaktime) {
        this.watchvideoOneBreaktime = watchvideoOneBreaktime;
    }

    public Integer getWatchvideoTwoBreaktime() {
        return watchvideoTwoBreaktime;
    }

    public void setWatchvideoTwoBreaktime(Integer watchvideoTwoBreaktime) {
        this.watchvideoTwoBreaktime = watchvideoTwoBreaktime;
    }

    public Integer getScratchcardOneBreaktime() {
        return scratchcardOneBreaktime;
    }

    public void setScratchcardOneBreaktime(Integer scratchcardOneBreaktime) {
        this.scratchcardOneBreaktime = scratchcardOneBreaktime;
    }

    public Integer getScratchcardTwoBreaktime() {
        return scratchcardTwoBreaktime;
    }

    public void setScratchcardTwoBreaktime(Integer scratchcardTwoBreaktime) {
        this.scratchcardTwoBreaktime = scratchcardTwoBreaktime;
    }

    /**
     * Returns the value with the runtime type Gson chose, such as a Double for numeric JSON, so a
     * cast to Long or String without an instanceof check can throw ClassCastException.
     */
    public Object getCreatedAt() {
        return createdAt;
    }

    /**
     * Accepts any object. If the instance is written out with Gson afterwards, the value is
     * serialized by its runtime type, so the JSON produced depends on what was stored here.
     */
    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns text, so numeric use needs Integer.parseInt or similar, which throws
     * NumberFormatException for null, empty text or decimal text such as "2.5".
     */
    public String getSpinOneClicktime() {
        return spinOneClicktime;
    }

    public void setSpinOneClicktime(String spinOneClicktime) {
        this.spinOneClicktime = spinOneClicktime;
    }

    public String getSpinTwoClicktime() {
        return spinTwoClicktime;
    }

    public void setSpinTwoClicktime(String spinTwoClicktime) {
        this.spinTwoClicktime = spinTwoClicktime;
    }

    public String getMathquizOneClicktime() {
        return mathquizOneClicktime;
    }

    public void setMathquizOneClicktime(String mathquizOneClicktime) {
        this.mathquizOneClicktime = mathquizOneClicktime;
    }

    public String getMathquizTwoClicktime() {
        return mathquizTwoClicktime;
    }

    public void setMathquizTwoClicktime(String mathquizTwoClicktime) {
        this.mathquizTwoClicktime = mathquizTwoClicktime;
    }

    public String getWatchvideoOneClicktime() {
        return watchvideoOneClicktime;
    }

    public void setWatchvideoOneClicktime(String watchvideoOneClicktime) {
        this.watchvideoOneClicktime = watchvideoOneClicktime;
    }

    public String getWatchvideoTwoClicktime() {
        return watchvideoTwoClicktime;
    }

    public void setWatchvideoTwoClicktime(String watchvideoTwoClicktime) {
        this.watchvideoTwoClicktime = watchvideoTwoClicktime;
    }

    public String getScratchcardOneClicktime() {
        return scratchcardOneClicktime;
    }

    public void setScratchcardOneClicktime(String scratchcardOneClicktime) {
        this.scratchcardOneClicktime = scratchcardOneClicktime;
    }

    public String getScratchcardTwoClicktime() {
        return scratchcardTwoClicktime;
    }

    public void setScratchcardTwoClicktime(String scratchcardTwoClicktime) {
        this.scratchcardTwoClicktime = scratchcardTwoClicktime;
    }

    /**
     * Returns an Integer while the dollar getters return text, so a comparison must first parse
     * the text. For example, new BigDecimal("4.50").compareTo(BigDecimal.valueOf(5)) gives -1.
     */
    public Integer getMinWithdraw() {
        return minWithdraw;
    }

    public void setMinWithdraw(Integer minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    /**
     * All eight dollar getters return the text as received, so "0.10" and "0.1" remain different
     * strings even though both parse to the same number.
     */
    public String getSpinOneDollar() {
        return spinOneDollar;
    }

    public void setSpinOneDollar(String spinOneDollar) {
        this.spinOneDollar = spinOneDollar;
    }

    public String getSpinTwoDollar() {
        return spinTwoDollar;
    }

    public void setSpinTwoDollar(String spinTwoDollar) {
        this.spinTwoDollar = spinTwoDollar;
    }

    public String getMathquizOneDollar() {
        return mathquizOneDollar;
    }

    public void setMathquizOneDollar(String mathquizOneDollar) {
        this.mathquizOneDollar = mathquizOneDollar;
    }

    public String getMathquizTwoDollar() {
        return mathquizTwoDollar;
    }

    public void setMathquizTwoDollar(String mathquizTwoDollar) {
        this.mathquizTwoDollar = mathquizTwoDollar;
    }

    public String getWatchvideoOneDollar() {
        return watchvideoOneDollar;
    }

    public void setWatchvideoOneDollar(String watchvideoOneDollar) {
        this.watchvideoOneDollar = watchvideoOneDollar;
    }

    public String getWatchvideoTwoDollar() {
        return watchvideoTwoDollar;
    }

    public void setWatchvideoTwoDollar(String watchvideoTwoDollar) {
        this.watchvideoTwoDollar = watchvideoTwoDollar;
    }

    public String getScratchcardOneDollar() {
        return scratchcardOneDollar;
    }

    public void setScratchcardOneDollar(String scratchcardOneDollar) {
        this.scratchcardOneDollar = scratchcardOneDollar;
    }

    public String getScratchcardTwoDollar() {
        return scratchcardTwoDollar;
    }

    public void setScratchcardTwoDollar(String scratchcardTwoDollar) {
        this.scratchcardTwoDollar = scratchcardTwoDollar;
    }

    /**
     * Can return null or an empty string, and these are kept distinct, so a caller that shows the
     * notice has to handle both cases.
     */
    public String getSpinOneNotice() {
        return spinOneNotice;
    }

    public void setSpinOneNotice(String spinOneNotice) {
        this.spinOneNotice = spinOneNotice;
    }

    public String getSpinTwoNotice() {
        return spinTwoNotice;
    }

    public void setSpinTwoNotice(String spinTwoNotice) {
        this.spinTwoNotice = spinTwoNotice;
    }

    public String getMathquizOneNotice() {
        return mathquizOneNotice;
    }

    public void setMathquizOneNotice(String mathquizOneNotice) {
        this.mathquizOneNotice = mathquizOneNotice;
    }

    public String getMathquizTwoNotice() {
        return mathquizTwoNotice;
    }

    public void setMathquizTwoNotice(String mathquizTwoNotice) {
        this.mathquizTwoNotice = mathquizTwoNotice;
    }

    public String getWatchvideoOneNotice() {
        return watchvideoOneNotice;
    }

    public void setWatchvideoOneNotice(String watchvideoOneNotice) {
        this.watchvideoOneNotice = watchvideoOneNotice;
    }

    public String getWatchvideoTwoNotice() {
        return watchvideoTwoNotice;
    }

    public void setWatchvideoTwoNotice(String watchvideoTwoNotice) {
        this.watchvideoTwoNotice = watchvideoTwoNotice;
    }

    public String getScratchcardOneNotice() {
        return scratchcardOneNotice;
    }

    public void setScratchcardOneNotice(String scratchcardOneNotice) {
        this.scratchcardOneNotice = scratchcardOneNotice;
    }

    public String getScratchcardTwoNotice() {
        return scratchcardTwoNotice;
    }

    public void setScratchcardTwoNotice(String scratchcardTwoNotice) {
        this.scratchcardTwoNotice = scratchcardTwoNotice;
    }

    /**
     * Returns the raw number: getSpinOneOn() == 1 unboxes and throws NullPointerException when the
     * key was missing, while Integer.valueOf(1).equals(getSpinOneOn()) returns false instead.
     */
    public Integer getSpinOneOn() {
        return spinOneOn;
    }

    public void setSpinOneOn(Integer spinOneOn) {
        this.spinOneOn = spinOneOn;
    }

    public Integer getSpinTwoOn() {
        return spinTwoOn;
    }

    public void setSpinTwoOn(Integer spinTwoOn) {
        this.spinTwoOn = spinTwoOn;
    }

    public Integer getMathquizOneOn() {
        return mathquizOneOn;
    }

    public void setMathquizOneOn(Integer mathquizOneOn) {
        this.mathquizOneOn = mathquizOneOn;
    }

    public Integer getMathquizTwoOn() {
        return mathquizTwoOn;
    }

    public void setMathquizTwoOn(Integer mathquizTwoOn) {
        this.mathquizTwoOn = mathquizTwoOn;
    }

    public Integer getWatchvideoOneOn() {
        return watchvideoOneOn;
    }

    public void setWatchvideoOneOn(Integer watchvideoOneOn) {
        this.watchvideoOneOn = watchvideoOneOn;
    }

    public Integer getWatchvideoTwoOn() {
        return watchvideoTwoOn;
    }

    public void setWatchvideoTwoOn(Integer watchvideoTwoOn) {
        this.watchvideoTwoOn = watchvideoTwoOn;
    }

    public Integer getScratchcardOneOn() {
        return scratchcardOneOn;
    }

    public void setScratchcardOneOn(Integer scratchcardOneOn) {
        this.scratchcardOneOn = scratchcardOneOn;
    }

    public Integer getScratchcardTwoOn() {
        return scratchcardTwoOn;
    }

    public void setScratchcardTwoOn(Integer scratchcardTwoOn) {
        this.scratchcardTwoOn = scratchcardTwoOn;
    }

}
