/*
 * Checks that the generated R constants agree with the packaged resources. One test resolves every
 * constant in both R classes back to its resource type and entry name. The other inflates every
 * layout, gathers the ids of its views, and requires that set to equal the R.id constants exactly.
 */
package com.velnotec.tablet;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyConstantNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.velnotec.tablet4.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    // R field names use underscores where resource names have dots, so dots are
                    // mapped before comparing.
                    assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void layoutsInflateAndHoldEveryId() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        Set<Integer> found = new TreeSet<>();
        for (Field field : R.layout.class.getFields()) {
            collect(inflater.inflate(field.getInt(null), null), found);
        }
        Set<Integer> named = new TreeSet<>();
        for (Field field : R.id.class.getFields()) {
            named.add(field.getInt(null));
        }
        // Fails if an id is declared but set by no layout, or if a layout assigns an id that R.id
        // lacks.
        assertEquals(named, found);
    }

    /**
     * Walks depth-first: adds the view's own id unless it is unset, then recurses into each child
     * of a group.
     */
    private static void collect(View view, Set<Integer> found) {
        if (view.getId() != View.NO_ID) {
            found.add(view.getId());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }
}
