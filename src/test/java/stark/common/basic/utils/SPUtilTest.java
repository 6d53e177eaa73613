/*
 * Stores a List<File> through SPUtil and reads it back by its generic Type. Before the save, the
 * read gives null. A List<String> type still gives null afterwards, so what is stored is told
 * apart by the full generic type, not only by the raw List class.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void roundTripsAListOfFilesKeyedByItsType() {
        Context context = RuntimeEnvironment.getApplication();
        // The anonymous TypeToken subclass keeps the type argument that erasure would drop, so
        // List<File> and List<String> give different Types.
        Type files = new TypeToken<List<File>>() {}.getType();
        Type names = new TypeToken<List<String>>() {}.getType();
        assertNull(SPUtil.getObject(context, files));

        List<File> saved = Arrays.asList(new File("/data/a.mp3"), new File("/data/b.mp3"));
        SPUtil.putObject(context, saved, files);
        assertEquals(saved, SPUtil.getObject(context, files));
        assertNull(SPUtil.getObject(context, names));
    }
}
