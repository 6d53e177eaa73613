/*
 * Stores and reads objects as JSON in the private preferences file stk_sp, one entry per type.
 * putObject writes GSON's JSON under type.toString(), and getObject parses it back with the same
 * type.
 */
package stark.common.basic.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Keeps objects as JSON in shared preferences, keyed by their type; files are kept as paths.
 */
public class SPUtil {
    /**
     * File fields are written as their path string and read back as new File(path), with JSON null
     * kept as null.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(File.class, new TypeAdapter<File>() {
        @Override
        public void write(JsonWriter out, File value) throws IOException {
            out.value(value == null ? null : value.getPath());
        }

        @Override
        public File read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new File(in.nextString());
        }
    }).create();

    public static void putObject(Context context, Object obj, Type type) {
        // Keyed by the type's text, so each type holds one value and a later put overwrites it.
        context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE).edit()
            .putString(type.toString(), GSON.toJson(obj, type)).apply();
    }

    public static Object getObject(Context context, Type type) {
        String json = context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getString(type.toString(), null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
