/*
 * Resolves a weather condition to a drawable resource id through a three-level lookup: the data
 * source ("seniverse" or "dw"), then the icon style ("def", "hf" or "hf_fill"), then the condition
 * key. The lookup ends at an IconRes that holds one icon for before noon and one for after. All
 * tables are built once in the static initializer. getIconRes reads them and picks the half of the
 * day from the current device time. Every style map also carries a "*" key aliasing its source's
 * unknown icon, and any failed lookup falls back to one fixed drawable.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class WeatherIconMap {
    /**
     * Keyed by source, then style, then condition key. It is a plain HashMap that is filled during
     * class initialization, which the JVM completes before any other thread can use the class;
     * getIconRes only reads it.
     */
    public static final Map<String, Map<String, Map<String, IconRes>>> iconMaps = new HashMap<>();

    /**
     * Drawable ids for one condition: getIconRes returns amIcon from 00:00 to 11:59 and pmIcon
     * from 12:00 on.
     */
    public static class IconRes {
        public final int amIcon;
        /**
         * Unlike amIcon, this field is not final. Because one IconRes can sit under several keys
         * (see the "*" aliases), a change to it shows under every one of them.
         */
        public int pmIcon;

        public IconRes(int amIcon, int pmIcon) {
            this.amIcon = amIcon;
            this.pmIcon = pmIcon;
        }

        /**
         * Single-icon form: both halves of the day show the same drawable, as for every entry of
         * the seniverse "def" style.
         */
        public IconRes(int amIcon) {
            this.amIcon = amIcon;
            this.pmIcon = amIcon;
        }
    }

    static {
        // Seniverse "def" style: codes "0" to "38" plus "99", 40 keys, each mapped to the drawable
        // with the same number. The keys are listed in string order, which has no effect in a
        // HashMap, so a new code needs only its own put.
        Map<String, IconRes> aliIcon = new HashMap<>();
        aliIcon.put("0", new IconRes(R.drawable.appwidget_weather_ic_weather_0_2x));
        aliIcon.put("10", new IconRes(R.drawable.appwidget_weather_ic_weather_10_2x));
        aliIcon.put("11", new IconRes(R.drawable.appwidget_weather_ic_weather_11_2x));
        aliIcon.put("12", new IconRes(R.drawable.appwidget_weather_ic_weather_12_2x));
        aliIcon.put("13", new IconRes(R.drawable.appwidget_weather_ic_weather_13_2x));
        aliIcon.put("14", new IconRes(R.drawable.appwidget_weather_ic_weather_14_2x));
        aliIcon.put("15", new IconRes(R.drawable.appwidget_weather_ic_weather_15_2x));
        aliIcon.put("16", new IconRes(R.drawable.appwidget_weather_ic_weather_16_2x));
        aliIcon.put("17", new IconRes(R.drawable.appwidget_weather_ic_weather_17_2x));
        aliIcon.put("18", new IconRes(R.drawable.appwidget_weather_ic_weather_18_2x));
        aliIcon.put("19", new IconRes(R.drawable.appwidget_weather_ic_weather_19_2x));
        aliIcon.put("1", new IconRes(R.drawable.appwidget_weather_ic_weather_1_2x));
        aliIcon.put("20", new IconRes(R.drawable.appwidget_weather_ic_weather_20_2x));
        aliIcon.put("21", new IconRes(R.drawable.appwidget_weather_ic_weather_21_2x));
        aliIcon.put("22", new IconRes(R.drawable.appwidget_weather_ic_weather_22_2x));
        aliIcon.put("23", new IconRes(R.drawable.appwidget_weather_ic_weather_23_2x));
        aliIcon.put("24", new IconRes(R.drawable.appwidget_weather_ic_weather_24_2x));
        aliIcon.put("25", new IconRes(R.drawable.appwidget_weather_ic_weather_25_2x));
        aliIcon.put("26", new IconRes(R.drawable.appwidget_weather_ic_weather_26_2x));
        aliIcon.put("27", new IconRes(R.drawable.appwidget_weather_ic_weather_27_2x));
        aliIcon.put("28", new IconRes(R.drawable.appwidget_weather_ic_weather_28_2x));
        aliIcon.put("29", new IconRes(R.drawable.appwidget_weather_ic_weather_29_2x));
        aliIcon.put("2", new IconRes(R.drawable.appwidget_weather_ic_weather_2_2x));
        aliIcon.put("30", new IconRes(R.drawable.appwidget_weather_ic_weather_30_2x));
        aliIcon.put("31", new IconRes(R.drawable.appwidget_weather_ic_weather_31_2x));
        aliIcon.put("32", new IconRes(R.drawable.appwidget_weather_ic_weather_32_2x));
        aliIcon.put("33", new IconRes(R.drawable.appwidget_weather_ic_weather_33_2x));
        aliIcon.put("34", new IconRes(R.drawable.appwidget_weather_ic_weather_34_2x));
        aliIcon.put("35", new IconRes(R.drawable.appwidget_weather_ic_weather_35_2x));
        aliIcon.put("36", new IconRes(R.drawable.appwidget_weather_ic_weather_36_2x));
        aliIcon.put("37", new IconRes(R.drawable.appwidget_weather_ic_weather_37_2x));
        aliIcon.put("38", new IconRes(R.drawable.appwidget_weather_ic_weather_38_2x));
        aliIcon.put("3", new IconRes(R.drawable.appwidget_weather_ic_weather_3_2x));
        aliIcon.put("4", new IconRes(R.drawable.appwidget_weather_ic_weather_4_2x));
        aliIcon.put("5", new IconRes(R.drawable.appwidget_weather_ic_weather_5_2x));
        aliIcon.put("6", new IconRes(R.drawable.appwidget_weather_ic_weather_6_2x));
        aliIcon.put("7", new IconRes(R.drawable.appwidget_weather_ic_weather_7_2x));
        aliIcon.put("8", new IconRes(R.drawable.appwidget_weather_ic_weather_8_2x));
        aliIcon.put("99", new IconRes(R.drawable.appwidget_weather_ic_weather_99_2x));
        aliIcon.put("9", new IconRes(R.drawable.appwidget_weather_ic_weather_9_2x));

        // Seniverse "hf" style uses the same 40 codes but maps several of them to one drawable.
        // "0", "2" and "38" share ic_100; "1" and "3" share ic_150; "6" and "8" share ic_151; "26"
        // and "27" share ic_503; and "5" and "9" share the same pair.
        Map<String, IconRes> hfIcon = new HashMap<>();
        hfIcon.put("0", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100));
        // One of five two-icon entries here ("10", "20", "21", "5", "9"): code "10" shows ic_300
        // before noon and ic_350 after.
        hfIcon.put("10", new IconRes(R.drawable.appwidget_weather_hefeng_ic_300, R.drawable.appwidget_weather_hefeng_ic_350));
        hfIcon.put("11", new IconRes(R.drawable.appwidget_weather_hefeng_ic_303));
        hfIcon.put("12", new IconRes(R.drawable.appwidget_weather_hefeng_ic_304));
        hfIcon.put("13", new IconRes(R.drawable.appwidget_weather_hefeng_ic_305));
        hfIcon.put("14", new IconRes(R.drawable.appwidget_weather_hefeng_ic_306));
        hfIcon.put("15", new IconRes(R.drawable.appwidget_weather_hefeng_ic_307));
        hfIcon.put("16", new IconRes(R.drawable.appwidget_weather_hefeng_ic_308));
        hfIcon.put("17", new IconRes(R.drawable.appwidget_weather_hefeng_ic_311));
        hfIcon.put("18", new IconRes(R.drawable.appwidget_weather_hefeng_ic_312));
        hfIcon.put("19", new IconRes(R.drawable.appwidget_weather_hefeng_ic_313));
        hfIcon.put("1", new IconRes(R.drawable.appwidget_weather_hefeng_ic_150));
        hfIcon.put("20", new IconRes(R.drawable.appwidget_weather_hefeng_ic_406, R.drawable.appwidget_weather_hefeng_ic_456));
        hfIcon.put("21", new IconRes(R.drawable.appwidget_weather_hefeng_ic_407, R.drawable.appwidget_weather_hefeng_ic_457));
        hfIcon.put("22", new IconRes(R.drawable.appwidget_weather_hefeng_ic_400));
        hfIcon.put("23", new IconRes(R.drawable.appwidget_weather_hefeng_ic_401));
        hfIcon.put("24", new IconRes(R.drawable.appwidget_weather_hefeng_ic_402));
        hfIcon.put("25", new IconRes(R.drawable.appwidget_weather_hefeng_ic_403));
        hfIcon.put("26", new IconRes(R.drawable.appwidget_weather_hefeng_ic_503));
        hfIcon.put("27", new IconRes(R.drawable.appwidget_weather_hefeng_ic_503));
        hfIcon.put("28", new IconRes(R.drawable.appwidget_weather_hefeng_ic_507));
        hfIcon.put("29", new IconRes(R.drawable.appwidget_weather_hefeng_ic_508));
        hfIcon.put("2", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100));
        hfIcon.put("30", new IconRes(R.drawable.appwidget_weather_hefeng_ic_510));
        hfIcon.put("31", new IconRes(R.drawable.appwidget_weather_hefeng_ic_511));
        hfIcon.put("32", new IconRes(R.drawable.appwidget_weather_hefeng_ic_2010));
        hfIcon.put("33", new IconRes(R.drawable.appwidget_weather_hefeng_ic_1702));
        hfIcon.put("34", new IconRes(R.drawable.appwidget_weather_hefeng_ic_2011));
        hfIcon.put("35", new IconRes(R.drawable.appwidget_weather_hefeng_ic_2001));
        hfIcon.put("36", new IconRes(R.drawable.appwidget_weather_hefeng_ic_1002));
        hfIcon.put("37", new IconRes(R.drawable.appwidget_weather_hefeng_ic_499));
        hfIcon.put("38", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100));
        hfIcon.put("3", new IconRes(R.drawable.appwidget_weather_hefeng_ic_150));
        hfIcon.put("4", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104));
        hfIcon.put("5", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104, R.drawable.appwidget_weather_hefeng_ic_151));
        hfIcon.put("6", new IconRes(R.drawable.appwidget_weather_hefeng_ic_151));
        hfIcon.put("7", new IconRes(R.drawable.appwidget_weather_hefeng_ic_103));
        hfIcon.put("8", new IconRes(R.drawable.appwidget_weather_hefeng_ic_151));
        hfIcon.put("99", new IconRes(R.drawable.appwidget_weather_hefeng_ic_999));
        hfIcon.put("9", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104, R.drawable.appwidget_weather_hefeng_ic_151));


        // Seniverse "hf_fill" style mirrors "hf" key for key, including the same five two-icon
        // codes, and mostly uses the _fill variant of each drawable.
        Map<String, IconRes> hfFillIcon = new HashMap<>();
        hfFillIcon.put("0", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100_fill));
        hfFillIcon.put("10", new IconRes(R.drawable.appwidget_weather_hefeng_ic_300_fill, R.drawable.appwidget_weather_hefeng_ic_350_fill));
        hfFillIcon.put("11", new IconRes(R.drawable.appwidget_weather_hefeng_ic_303_fill));
        hfFillIcon.put("12", new IconRes(R.drawable.appwidget_weather_hefeng_ic_304_fill));
        hfFillIcon.put("13", new IconRes(R.drawable.appwidget_weather_hefeng_ic_305_fill));
        hfFillIcon.put("14", new IconRes(R.drawable.appwidget_weather_hefeng_ic_306_fill));
        hfFillIcon.put("15", new IconRes(R.drawable.appwidget_weather_hefeng_ic_307_fill));
        hfFillIcon.put("16", new IconRes(R.drawable.appwidget_weather_hefeng_ic_308_fill));
        hfFillIcon.put("17", new IconRes(R.drawable.appwidget_weather_hefeng_ic_311_fill));
        hfFillIcon.put("18", new IconRes(R.drawable.appwidget_weather_hefeng_ic_312_fill));
        hfFillIcon.put("19", new IconRes(R.drawable.appwidget_weather_hefeng_ic_313_fill));
        hfFillIcon.put("1", new IconRes(R.drawable.appwidget_weather_hefeng_ic_150_fill));
        hfFillIcon.put("20", new IconRes(R.drawable.appwidget_weather_hefeng_ic_406_fill, R.drawable.appwidget_weather_hefeng_ic_456_fill));
        hfFillIcon.put("21", new IconRes(R.drawable.appwidget_weather_hefeng_ic_407_fill, R.drawable.appwidget_weather_hefeng_ic_457_fill));
        hfFillIcon.put("22", new IconRes(R.drawable.appwidget_weather_hefeng_ic_400_fill));
        hfFillIcon.put("23", new IconRes(R.drawable.appwidget_weather_hefeng_ic_401_fill));
        hfFillIcon.put("24", new IconRes(R.drawable.appwidget_weather_hefeng_ic_402_fill));
        hfFillIcon.put("25", new IconRes(R.drawable.appwidget_weather_hefeng_ic_403_fill));
        hfFillIcon.put("26", new IconRes(R.drawable.appwidget_weather_hefeng_ic_503_fill));
        hfFillIcon.put("27", new IconRes(R.drawable.appwidget_weather_hefeng_ic_503_fill));
        hfFillIcon.put("28", new IconRes(R.drawable.appwidget_weather_hefeng_ic_507_fill));
        hfFillIcon.put("29", new IconRes(R.drawable.appwidget_weather_hefeng_ic_508_fill));
        hfFillIcon.put("2", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100_fill));
        hfFillIcon.put("30", new IconRes(R.drawable.appwidget_weather_hefeng_ic_510_fill));
        hfFillIcon.put("31", new IconRes(R.drawable.appwidget_weather_hefeng_ic_511_fill));
        // Codes "32" to "36" take the same drawables without a _fill suffix that "hf" uses, so the
        // two styles look alike for them.
        hfFillIcon.put("32", new IconRes(R.drawable.appwidget_weather_hefeng_ic_2010));
        hfFillIcon.put("33", new IconRes(R.drawable.appwidget_weather_hefeng_ic_1702));
        hfFillIcon.put("34", new IconRes(R.drawable.appwidget_weather_hefeng_ic_2011));
        hfFillIcon.put("35", new IconRes(R.drawable.appwidget_weather_hefeng_ic_2001));
        hfFillIcon.put("36", new IconRes(R.drawable.appwidget_weather_hefeng_ic_1002));
        hfFillIcon.put("37", new IconRes(R.drawable.appwidget_weather_hefeng_ic_499_fill));
        hfFillIcon.put("38", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100_fill));
        hfFillIcon.put("3", new IconRes(R.drawable.appwidget_weather_hefeng_ic_150_fill));
        hfFillIcon.put("4", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104_fill));
        hfFillIcon.put("5", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104_fill, R.drawable.appwidget_weather_hefeng_ic_151_fill));
        hfFillIcon.put("6", new IconRes(R.drawable.appwidget_weather_hefeng_ic_151_fill));
        hfFillIcon.put("7", new IconRes(R.drawable.appwidget_weather_hefeng_ic_103_fill));
        hfFillIcon.put("8", new IconRes(R.drawable.appwidget_weather_hefeng_ic_151_fill));
        hfFillIcon.put("99", new IconRes(R.drawable.appwidget_weather_hefeng_ic_999_fill));
        hfFillIcon.put("9", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104_fill, R.drawable.appwidget_weather_hefeng_ic_151_fill));

        // The three style maps are registered under the "seniverse" source. The style keys must
        // match those used for "dw", because a lookup picks the style by the same string.
        // "*" is the code the widgets pass while they have no weather: the unknown icon (code 99)
        aliIcon.put("*", aliIcon.get("99"));
        // These aliases must come after the "99" puts. If they ran earlier, get would return null,
        // "*" would map to null, and getIconRes would fall back to its default icon.
        hfIcon.put("*", hfIcon.get("99"));
        hfFillIcon.put("*", hfFillIcon.get("99"));
        // The style strings become the second-level keys, which getIconRes matches against its
        // iconId argument.
        Map<String, Map<String, IconRes>> svn = new HashMap<>();
        svn.put("def", aliIcon);
        svn.put("hf", hfIcon);
        svn.put("hf_fill", hfFillIcon);

        iconMaps.put("seniverse", svn);

        // dw
        HashMap<String, IconRes> baseDw = new HashMap<>();
        // The dw "def" style is keyed by condition words rather than numbers and reuses the
        // seniverse "def" drawables. Only "qing" differs by time of day (weather_0 before noon,
        // weather_1 after); the other eight keys give the same icon twice.
        baseDw.put("qing", new IconRes(R.drawable.appwidget_weather_ic_weather_0_2x, R.drawable.appwidget_weather_ic_weather_1_2x));
        baseDw.put("xue", new IconRes(R.drawable.appwidget_weather_ic_weather_25_2x, R.drawable.appwidget_weather_ic_weather_25_2x));
        baseDw.put("lei", new IconRes(R.drawable.appwidget_weather_ic_weather_12_2x, R.drawable.appwidget_weather_ic_weather_12_2x));
        baseDw.put("shachen", new IconRes(R.drawable.appwidget_weather_ic_weather_29_2x, R.drawable.appwidget_weather_ic_weather_29_2x));
        baseDw.put("wu", new IconRes(R.drawable.appwidget_weather_ic_weather_30_2x, R.drawable.appwidget_weather_ic_weather_30_2x));
        baseDw.put("bingbao", new IconRes(R.drawable.appwidget_weather_ic_weather_37_2x, R.drawable.appwidget_weather_ic_weather_37_2x));
        baseDw.put("yun", new IconRes(R.drawable.appwidget_weather_ic_weather_4_2x, R.drawable.appwidget_weather_ic_weather_4_2x));
        baseDw.put("yu", new IconRes(R.drawable.appwidget_weather_ic_weather_15_2x, R.drawable.appwidget_weather_ic_weather_15_2x));
        baseDw.put("yin", new IconRes(R.drawable.appwidget_weather_ic_weather_9_2x, R.drawable.appwidget_weather_ic_weather_9_2x));

        // The dw "hf" style: "qing", "xue", "yun", "yu" and "yin" switch icon at noon, while
        // "lei", "shachen", "wu" and "bingbao" use one icon all day. Some drawables here, such as
        // ic_302, ic_310 and ic_351, appear in no seniverse map.
        HashMap<String, IconRes> hfDw = new HashMap<>();
        hfDw.put("qing", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100, R.drawable.appwidget_weather_hefeng_ic_150));
        hfDw.put("xue", new IconRes(R.drawable.appwidget_weather_hefeng_ic_313, R.drawable.appwidget_weather_hefeng_ic_457));
        // A one-argument entry sets pmIcon equal to amIcon, so the stored pair is the same icon.
        hfDw.put("lei", new IconRes(R.drawable.appwidget_weather_hefeng_ic_302));
        hfDw.put("shachen", new IconRes(R.drawable.appwidget_weather_hefeng_ic_503));
        hfDw.put("wu", new IconRes(R.drawable.appwidget_weather_hefeng_ic_510));
        hfDw.put("bingbao", new IconRes(R.drawable.appwidget_weather_hefeng_ic_499));
        hfDw.put("yun", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104, R.drawable.appwidget_weather_hefeng_ic_151));
        hfDw.put("yu", new IconRes(R.drawable.appwidget_weather_hefeng_ic_310, R.drawable.appwidget_weather_hefeng_ic_351));
        hfDw.put("yin", new IconRes(R.drawable.appwidget_weather_hefeng_ic_103, R.drawable.appwidget_weather_hefeng_ic_151));

        // The dw "hf_fill" style has the same keys and the same noon split as dw "hf", using the
        // _fill drawables.
        HashMap<String, IconRes> hfFillDw = new HashMap<>();
        hfFillDw.put("qing", new IconRes(R.drawable.appwidget_weather_hefeng_ic_100_fill, R.drawable.appwidget_weather_hefeng_ic_150_fill));
        hfFillDw.put("xue", new IconRes(R.drawable.appwidget_weather_hefeng_ic_313_fill, R.drawable.appwidget_weather_hefeng_ic_457_fill));
        hfFillDw.put("lei", new IconRes(R.drawable.appwidget_weather_hefeng_ic_302_fill));
        hfFillDw.put("shachen", new IconRes(R.drawable.appwidget_weather_hefeng_ic_503_fill));
        hfFillDw.put("wu", new IconRes(R.drawable.appwidget_weather_hefeng_ic_510_fill));
        hfFillDw.put("bingbao", new IconRes(R.drawable.appwidget_weather_hefeng_ic_499_fill));
        hfFillDw.put("yun", new IconRes(R.drawable.appwidget_weather_hefeng_ic_104_fill, R.drawable.appwidget_weather_hefeng_ic_151_fill));
        hfFillDw.put("yu", new IconRes(R.drawable.appwidget_weather_hefeng_ic_310_fill, R.drawable.appwidget_weather_hefeng_ic_351_fill));
        hfFillDw.put("yin", new IconRes(R.drawable.appwidget_weather_hefeng_ic_103_fill, R.drawable.appwidget_weather_hefeng_ic_151_fill));

        // The dw unknown entries are the very IconRes objects stored under seniverse "99", not
        // copies, so both sources share them. These lines therefore need the seniverse maps
        // already built above.
        baseDw.put("*", aliIcon.get("99"));
        hfDw.put("*", hfIcon.get("99"));
        hfFillDw.put("*", hfFillIcon.get("99"));
        Map<String, Map<String, IconRes>> dw = new HashMap<>();
        dw.put("def", baseDw);
        dw.put("hf", hfDw);
        dw.put("hf_fill", hfFillDw);

        iconMaps.put("dw", dw);
    }

    /**
     * Returns the drawable for a source, a style and a condition, with the arguments used in this
     * order: apiType picks the source, iconId picks the style map, and amOrPm picks the condition
     * key. The time of day comes from the clock, not from any argument. Example: ("dw", "hf",
     * "yun") returns ic_104 at 09:00 and ic_151 at 15:00, while ("seniverse", "def", "7") returns
     * weather_7 at any hour.
     */
    public static int getIconRes(String apiType, String iconId, String amOrPm) {
        try {
            // An unknown or null apiType makes the first get return null. The chained get then
            // throws a NullPointerException, which the catch below turns into the default icon.
            Map<String, IconRes> iconMap = iconMaps.get(apiType).get(iconId);
            // A condition key that is absent from the style map leaves iconSet null. Only "*"
            // reaches the unknown icon; any other unmatched key ends in the fallback.
            IconRes iconSet = iconMap.get(amOrPm);
            // Calendar.AM_PM is 0 from 00:00 to 11:59 in the default time zone and 1 from 12:00
            // on, so 11:59 gives amIcon and 12:00 gives pmIcon.
            return Calendar.getInstance().get(Calendar.AM_PM) == 0 ? iconSet.amIcon : iconSet.pmIcon;
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure returns the drawable for seniverse "def" code "0", whatever style was
            // asked for, rather than the "*" unknown icon; the stack trace is only printed.
            return R.drawable.appwidget_weather_ic_weather_0_2x;
        }
    }
}
