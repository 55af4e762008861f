/*
 * Resolves storage locations and handles a few package actions for the app. getAlbumDir picks a
 * folder under the public Pictures directory when external storage is mounted, and under the app's
 * private files directory otherwise. checkFolderExists creates that folder on demand, while the
 * fixed data files sit directly in the private files root without any folder creation. The other
 * helpers check whether a package is installed, launch it, or write a string to a file as UTF-8.
 */
package com.draronor.mentshirtphotosuit.vq1.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.internal.Util;

public class FileUtil {

    public static Uri selectedImageUri;

    private static boolean isSDAvailable() {
        return android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static String getPicturesDir(String strFilename) {
        return checkFolderExists(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), strFilename));
    }

    private static String getFilesDir(Context context, String strFilename) {
        return checkFolderExists(new File(context.getFilesDir().getPath(), strFilename));
    }

    /**
     * Returns the absolute path once the folder exists or mkdirs succeeds; if creation fails the
     * result is an empty string, which callers wrap in a File unchanged.
     */
    private static String checkFolderExists(File dir) {
        return (dir.exists() || dir.mkdirs()) ? dir.getAbsolutePath() : "";

    }

    /**
     * Both branches create the named subfolder before returning it, so for "Album" the caller gets
     * Pictures/Album on shared storage, or Album under the app files directory.
     */
    public static File getAlbumDir(Context context, String strFilename) {
        return (isSDAvailable()) ? new File(getPicturesDir(strFilename)) : new File(getFilesDir(context, strFilename));
    }

    /**
     * Linear scan over every installed application, returning true on the first exact,
     * case-sensitive package name match.
     */
    public static boolean isPackageExists(Context context, String targetPackage) {
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage)) return true;
        }
        return false;
    }

    /**
     * Returns false when the package has no launch intent or no activity handles it; true only
     * after startActivity has been called.
     */
    public static boolean openApp(Context context, String packagename) {
        try {
            PackageManager manager = context.getPackageManager();
            Intent i = manager.getLaunchIntentForPackage(packagename);
            if (i == null) {
                return false;
            }
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(i);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static File getFontsFileDir(Context context) {
        return new File(getFilesDir(context, "typefaces"));
    }

    /**
     * Unlike the two-argument overload, this returns the files root path without creating any
     * subfolder.
     */
    private static String getFilesDir(Context context) {
        return context.getFilesDir().getPath();
    }

    public static File getHomeAdFile(Context context) {
        return new File(getFilesDir(context), "HomeAdData");
    }

    public static File getTypefaceFile(Context context) {
        return new File(getFilesDir(context), "TypefaceData");
    }

    public static File getStoreAdFile(Context context) {
        return new File(getFilesDir(context), "StoreAdData");
    }

    /**
     * Overwrites the file with the string's UTF-8 bytes; open and write failures are printed and
     * swallowed, so callers get no signal that the write failed.
     */
    public static void saveFileToSdCard(File file, String string) {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(string.getBytes(Util.UTF_8));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
