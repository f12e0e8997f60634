/*
 * Walks the app's source tree for activity classes and asks the package manager to resolve an
 * explicit intent for each one, collecting the names it can't resolve; a second test compares the
 * launcher entry's icon with the application's. The walk is relative to the working directory, so
 * the test must run from the module root.
 */
package com.example.raccoon.dialogwidget.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.example.raccoon.dialogwidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The manifest declares every screen of the app's code, so the package manager resolves each
 * intent that names one (a phone throws ActivityNotFoundException for the others; Robolectric
 * starts them anyway).
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @Test
    public void everyActivityOfTheAppsCodeResolves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Pattern packageLine = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE);
        List<String> unresolved = new ArrayList<>();
        int activities = 0;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String file = f.getFileName().toString();
                // Only files whose name contains "Activity" are looked at, so an activity class
                // named otherwise is never checked.
                if (!file.endsWith(".java") || !file.contains("Activity")) {
                    continue;
                }
                // The package comes from the first matching package line; without one, the bare
                // file name is tried as the class name. Loading with initialize set to false runs
                // no static initialisers.
                Matcher pkg = packageLine.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                Class<?> screen;
                try {
                    screen = Class.forName((pkg.find() ? pkg.group(1) + "." : "") + file.replace(".java", ""), false,
                            getClass().getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue; // left out of the build
                }
                // the screens' bases (abstract, or generic over their view binding) are never started
                if (!Activity.class.isAssignableFrom(screen) || Modifier.isAbstract(screen.getModifiers())
                        || screen.getTypeParameters().length > 0) {
                    continue;
                }
                activities++;
                // An explicit intent resolves only when the manifest declares the class, so null
                // marks an undeclared screen.
                if (app.getPackageManager().resolveActivity(new Intent(app, screen), 0) == null) {
                    unresolved.add(screen.getName());
                }
            }
        }
        // The lower bound catches a walk that found almost nothing (wrong working directory),
        // which would otherwise pass with an empty list.
        assertTrue(activities > 40);
        // Comparing with an empty list puts every unresolved class name into the failure message.
        assertEquals(new ArrayList<String>(), unresolved);
    }

    /**
     * The launcher lists the app with its own picture (the code's launcher picture), the one the package
     * manager also hands the usage card for the app's own row.
     */
    @Test
    public void theLauncherShowsTheAppsOwnPicture() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved back to its activity entry, whose icon must be the same
        // mipmap the application info carries.
        ResolveInfo entry = app.getPackageManager().resolveActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), 0);
        assertEquals(R.mipmap.ic_launcher_new_round, entry.getIconResource());
        assertEquals(R.mipmap.ic_launcher_new_round, app.getApplicationInfo().icon);
    }
}
