/*
 * Thin wrapper over utilcode SPUtils instances; getInstance uses the default store and of(name)
 * uses a named one.
 */
package util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Key-value store over utilcode's shared-preferences helper; absent strings read as "".
 */
public class KvStore {
    private final SPUtils sp;

    private KvStore(SPUtils sp) {
        this.sp = sp;
    }

    public static KvStore getInstance() {
        // Each call makes a new wrapper.
        return new KvStore(SPUtils.getInstance());
    }

    /**
     * Values live in the preferences file with that name.
     */
    public static KvStore of(String name) {
        return new KvStore(SPUtils.getInstance(name));
    }

    public String getString(String key) {
        return sp.getString(key);
    }

    /**
     * put and putString write the same way.
     */
    public void put(String key, String value) {
        sp.put(key, value);
    }

    public void putString(String key, String value) {
        sp.put(key, value);
    }
}
