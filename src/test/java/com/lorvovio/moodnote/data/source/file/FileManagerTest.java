/*
 * Robolectric tests for the FileManager singleton. They check the directories it creates under the
 * app's files and cache folders and on external storage. They also check free counts kept per key
 * in files inside the hidden directory. Each test first resets the singleton so that it is bound
 * to that test's application.
 */
package com.lorvovio.moodnote.data.source.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    private Context context;
    private FileManager manager;

    @Before
    public void setUp() throws Exception {
        // The singleton outlives a test; each test has a new application.
        Field instance = FileManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private static field makes getInstance build a new manager for this test's
        // context.
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
        manager = FileManager.getInstance(context);
    }

    /**
     * Checks both the path and that the directory exists on disk, then returns it so nested paths
     * can be built from it.
     */
    private static File assertDir(File expected, File actual) {
        assertEquals(expected, actual);
        assertTrue(actual.isDirectory());
        return actual;
    }

    @Test
    public void foldersAreMadeWhereExpected() {
        assertSame(manager, FileManager.getInstance(context));
        File db = assertDir(new File(context.getFilesDir(), "myljb"), manager.dbDir());
        assertEquals(new File(db, "shijianguihua.db"), manager.getDB());
        assertDir(new File(context.getFilesDir(), "header"), manager.headerDir());
        assertDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), manager.luyinDir());
        assertDir(new File(context.getCacheDir(), "audio"), manager.luyinTempDir());
        assertDir(new File(Environment.getExternalStorageDirectory(), ".com.txjgytd.zyyybwl"), manager.hideDir());
    }

    @Test
    public void freeCountIsKeptPerKey() throws Exception {
        manager.setFreeCount("a", 12);
        manager.setFreeCount("b", 5);
        // A later set for the same key replaces the value and leaves other keys alone.
        manager.setFreeCount("a", 3);
        assertEquals(3, manager.getFreeCount("a"));
        assertEquals(5, manager.getFreeCount("b"));

        // The overload without a key reads and writes the key "default".
        manager.setFreeCount(4);
        assertEquals(4, manager.getFreeCount());
        assertEquals(4, manager.getFreeCount("default"));

        // A key that was never set reads as 0.
        assertEquals(0, manager.getFreeCount("never"));
        // This writes "7\n" to the package-plus-key file for key "bad"; the read is still expected
        // to give 0.
        try (FileOutputStream out = new FileOutputStream(new File(manager.hideDir(), "com.txjgytd.zyyybwl_bad"))) {
            out.write("7\n".getBytes());
        }
        assertEquals(0, manager.getFreeCount("bad"));
    }
}
