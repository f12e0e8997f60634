/*
 * Static lookup from the twelve zodiac sign names, written in Chinese, to entries that hold a
 * drawable icon resource. The map is filled once, in a static initializer, when the class loads.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Map;

public class ConstellationData {

    /**
     * Keeps only the icon resource. The name passed to the constructor is dropped, so the map key
     * is the only place the sign's name is kept.
     */
    public static class Constellation2 {

        public int iconRes;

        public Constellation2(String name, int iconRes) {
            this.iconRes = iconRes;
        }
    }

    /**
     * Each key is the same string passed to that entry's constructor, and the initial capacity of
     * 12 matches the twelve puts below. Looking up any other string, such as another spelling or
     * language, returns null.
     */
    public static Map<String, Constellation2> constellations = new HashMap<>(12);
    static {
        constellations.put("双子座", new Constellation2("双子座", R.drawable.ic_constellation_gemini));
        constellations.put("处女座", new Constellation2("处女座", R.drawable.ic_constellation_virgo));
        constellations.put("天秤座", new Constellation2("天秤座", R.drawable.ic_constellation_libra));
        constellations.put("狮子座", new Constellation2("狮子座", R.drawable.ic_constellation_leo));
        constellations.put("白羊座", new Constellation2("白羊座", R.drawable.ic_constellation_aries));
        constellations.put("射手座", new Constellation2("射手座", R.drawable.ic_constellation_sagittarius));
        constellations.put("巨蟹座", new Constellation2("巨蟹座", R.drawable.ic_constellation_cancer));
        constellations.put("摩羯座", new Constellation2("摩羯座", R.drawable.ic_constellation_capricornus));
        constellations.put("双鱼座", new Constellation2("双鱼座", R.drawable.ic_constellation_pisces));
        constellations.put("金牛座", new Constellation2("金牛座", R.drawable.ic_constellation_taurus));
        constellations.put("天蝎座", new Constellation2("天蝎座", R.drawable.ic_constellation_scorpio));
        constellations.put("水瓶座", new Constellation2("水瓶座", R.drawable.ic_constellation_aquarius));
    }
}
