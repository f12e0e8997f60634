/*
 * Adds entries to a ZipOutputStream owned by the caller. Each method writes whole entries and
 * leaves the stream open, so the caller opens it, chooses the order and finishes it. addFolder
 * walks directories and copies raw bytes, addJsonFile flattens a SharedPreferences into one JSON
 * object, and the two info methods write small key=value texts. All text goes through addText as
 * UTF-8.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the parts of a problem report into its zip: folders (entries named relative to a base
 * path), a settings store as JSON, the app's version and the device's description.
 */
public class ZipReporter {

    /** Adds every file under folder; a missing folder adds nothing. */
    public void addFolder(ZipOutputStream zos, String basePath, File folder) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders recurse with the same basePath, so a nested file keeps its path relative
            // to the top base; for example, base /data/x and file /data/x/logs/a.log give
            // logs/a.log. Directories get no entry of their own.
            if (file.isDirectory()) {
                addFolder(zos, basePath, file);
                continue;
            }
            String name = file.getAbsolutePath();
            // A file outside basePath keeps its absolute path, minus the leading slash removed
            // below; for example, /other/b.txt becomes other/b.txt.
            if (name.startsWith(basePath)) {
                name = name.substring(basePath.length());
            }
            if (name.startsWith("/")) {
                name = name.substring(1);
            }
            // ZipOutputStream rejects a repeated entry name with a ZipException, so two files that
            // map to the same name stop the whole walk.
            zos.putNextEntry(new ZipEntry(name));
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of file, which ends the copy.
                while ((n = in.read(buffer)) > 0) {
                    zos.write(buffer, 0, n);
                }
            }
            zos.closeEntry();
        }
    }

    /** Adds the store's keys and values as one JSON object. */
    public void addJsonFile(ZipOutputStream zos, String name, SharedPreferences store) throws IOException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            try {
                // Each value is stored as its String.valueOf text, so a boolean true becomes
                // "true" and a string set becomes its toString form. A failing put is skipped, so
                // one bad entry does not lose the rest.
                json.put(entry.getKey(), String.valueOf(entry.getValue()));
            } catch (Exception ignored) {
            }
        }
        addText(zos, name, json.toString());
    }

    public void addAppInfo(ZipOutputStream zos) throws IOException {
        addText(zos, "app_info.txt", "versionName=" + ColorUtils.versionName + "\nversionCode=" + ColorUtils.versionCode + "\n");
    }

    public void addSystemInfo(ZipOutputStream zos) throws IOException {
        addText(zos, "system_info.txt", "brand=" + Build.BRAND + "\nmanufacturer=" + Build.MANUFACTURER
                + "\nmodel=" + Build.MODEL + "\nrelease=" + Build.VERSION.RELEASE + "\nsdk=" + Build.VERSION.SDK_INT + "\n");
    }

    public final void addText(ZipOutputStream zos, String name, String text) throws IOException {
        zos.putNextEntry(new ZipEntry(name));
        zos.write(text.getBytes(StandardCharsets.UTF_8));
        zos.closeEntry();
    }
}
