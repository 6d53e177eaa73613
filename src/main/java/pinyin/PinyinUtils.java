package pinyin;

import java.util.HashMap;
import java.util.Map;

/**
 * Pinyin of a city name's first character, from a table of the first characters of the cities in
 * assets/city_wages.json; callers use only its first letter. Unknown gives null.
 */
public class PinyinUtils {
    private static final Map<Character, String> FIRST_SYLLABLES = new HashMap<>();

    static {
        // 重庆 and 长沙 read chong and chang here, not zhong and zhang.
        for (String entry : new String[] {"北bei", "上shang", "广guang", "深shen", "成cheng", "南nan", "重chong",
                "武wu", "西xi", "长chang"}) {
            // Each entry is one character followed by its syllable.
            FIRST_SYLLABLES.put(entry.charAt(0), entry.substring(1));
        }
    }

    public static String toPinyin(String text) {
        // Only the first character is looked up. An empty string throws
        // StringIndexOutOfBoundsException.
        return FIRST_SYLLABLES.get(text.charAt(0));
    }
}
