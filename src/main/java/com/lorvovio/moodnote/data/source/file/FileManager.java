/*
 * Provides one app-wide object for locating storage. Each directory getter creates its folder on
 * demand. A pair of methods keeps small integer counters as decimal text files in a dot-named
 * folder at the root of external storage, one file per key. getFreeCount reads what setFreeCount
 * wrote and falls back to 0 on any failure.
 */
package com.lorvovio.moodnote.data.source.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileManager {

    /**
     * Volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile FileManager instance;

    public static FileManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    // Stores the application context, so later callers' contexts are ignored and
                    // no activity is held.
                    instance = new FileManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private Context context;

    private FileManager(Context context) {
        this.context = context;
    }


    /**
     * /data/user/0/applicationId/files/myljb
     */
    public File dbDir() {
        File dir = new File(context.getFilesDir(), "myljb");
        // In every directory getter the mkdirs result is unchecked, so the returned File may name
        // a folder that could not be made.
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File getDB() {
        // Only the folder is created; the database file itself is left to whoever opens it.
        return new File(dbDir(), "shijianguihua.db");
    }

    /**
     * 存放头像的文件夹 /data/user/0/applicationId/files/header
     */
    public File headerDir() {
        File dir = new File(context.getFilesDir(), "header");
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 存放录音文件的文件夹 /sdcard/music
     */
    public File luyinDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 录音文件的临时文件存放地点 data/user/0/applicationId/cache/audio
     */
    public File luyinTempDir() {
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 存放隐藏文件的文件夹 /sdcard/.applicationid
     */
    public File hideDir() {
        // The folder name is fixed here rather than taken from the context's package.
        File dir = new File(Environment.getExternalStorageDirectory(), ".com.txjgytd.zyyybwl");
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    public int getFreeCount() {
        return getFreeCount("default");
    }

    public int getFreeCount(String key) {
        InputStream inputStream = null;
        try {
            // Key default reads com.txjgytd.zyyybwl_default; the whole file is read in one call
            // sized by available().
            File file = new File(hideDir(), "com.txjgytd.zyyybwl_" + key);
            inputStream = new FileInputStream(file);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            // A file holding 3 gives 3; a missing file, empty content or non-digits throw and fall
            // through to 0.
            return Integer.parseInt(new String(bytes));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    public void setFreeCount(int count) {
        setFreeCount("default", count);
    }

    public void setFreeCount(String key, int count) {
        OutputStream outputStream = null;
        try {
            File file = new File(hideDir(), "com.txjgytd.zyyybwl_" + key);
            // Deleting then creating leaves an empty file before the write, so a failed write
            // later reads back as 0.
            if (file.exists() && file.isFile()) {
                // 如果文件存在就删除掉
                file.delete();
            }
            if (!file.exists() || !file.isFile()) {
                // 如果文件不存在就创建一个新文件
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            // Writes the number as decimal text in the default charset, matching the read, e.g. 12
            // becomes the bytes of "12".
            outputStream.write(("" + count).getBytes());
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
