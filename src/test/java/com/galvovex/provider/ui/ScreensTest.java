/*
 * Opens each screen and checks, by reflection, that every package-private view field is set after
 * setup and cleared after destroy.
 */
package com.galvovex.provider.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ScreensTest extends AppTest {
  @Test
  public void eachScreenBindsItsViewsAndReleasesThemOnDestroy() throws Exception {
    for (Class<? extends Activity> screen : List.of(RegisterActivity.class, VerifyMobileActivity.class, ProfileActivity.class,
        PayoutsActivity.class, ActivityTaskDetail.class)) {
      // setup runs create, start and resume, so setContentView has already bound the views.
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
      List<Field> views = new ArrayList<>();
      for (Field field : screen.getDeclaredFields()) {
        // Modifiers of 0 select fields that are package-private and neither static nor final,
        // which is how the screens declare bound views; private fields are skipped.
        if (field.getModifiers() == 0 && View.class.isAssignableFrom(field.getType())) views.add(field);
      }
      for (Field view : views) assertNotNull(view.getName(), view.get(controller.get()));
      controller.destroy();
      // Checked after destroy, which is when BoundActivity unbinds.
      for (Field view : views) assertNull(view.getName(), view.get(controller.get()));
    }
  }
}
