package util;

import java.util.HashMap;

/**
 * Fills a mapper's tag-to-layout table four entries at a time.
 */
public class LayoutIdRegistrar {

    public static void putLayouts(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2, int id3,
                                  String tag3, int id4, String tag4) {
        // Parameters interleave id and tag, with id1 before the map; a repeated tag keeps the
        // later id.
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
