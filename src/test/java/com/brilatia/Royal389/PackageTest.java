/*
 * Checks the packaged resource archive against generated build constants by running aapt on
 * target/Royal389.ap_ and searching its text output, so the archive must be built first.
 */
package com.brilatia.Royal389;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class PackageTest {
    private static String dump(String what) throws Exception {
        return new String(new ProcessBuilder("aapt", "dump", what, "target/Royal389.ap_")
                .start().getInputStream().readAllBytes());
    }

    @Test
    public void manifestStatesBuildConfig() throws Exception {
        assertTrue(dump("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID
                + "' versionCode='" + BuildConfig.VERSION_CODE
                + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Dots become underscores in the dump, matching how R field names spell dotted resource
        // names such as styles.
        String resources = dump("resources").replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // A field R.string.app holding 0x7f020001 yields "resource 0x7f020001
                // com_brilatia_Royal389:string/app:" when that is the application id.
                String line = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null),
                        BuildConfig.APPLICATION_ID.replace('.', '_'), type.getSimpleName(), field.getName());
                assertTrue(line, resources.contains(line));
            }
        }
    }
}
