/*
 * Checks under Robolectric that the package's launch intent targets MainActivity, that the
 * activity started from it holds each listed view, and that the manifest label matches the
 * ApplicationName string.
 */
package com.velnotec.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensTheMainScreen() {
        Application application = RuntimeEnvironment.getApplication();
        PackageManager packageManager = application.getPackageManager();
        // If no launcher activity is declared this is null, and the next line fails with an
        // exception.
        Intent launch = packageManager.getLaunchIntentForPackage(application.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its layout is set before
        // the lookups.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int id : new int[] {R.id.loginLayout, R.id.inPin, R.id.btLogin, R.id.coverMenuLayout, R.id.gvMenu, R.id.gvTable, R.id.gvTogoList, R.id.drawerMain}) {
            assertNotNull(activity.findViewById(id));
        }
        assertEquals(application.getString(R.string.ApplicationName), application.getApplicationInfo().loadLabel(packageManager).toString());
    }
}
