package com.galvovex.provider.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  @Test
  public void eachScreenBindsItsViewsAndReleasesThemOnDestroy() throws Exception {
    for (Class<? extends Activity> screen : List.of(RegisterActivity.class, VerifyMobileActivity.class, ProfileActivity.class,
        PayoutsActivity.class, ActivityTaskDetail.class)) {
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
      List<Field> views = new ArrayList<>();
      // the package-private view fields that its binding sets
      for (Field field : screen.getDeclaredFields()) {
        if (field.getModifiers() == 0 && View.class.isAssignableFrom(field.getType())) views.add(field);
      }
      assertFalse(views.isEmpty());
      for (Field view : views) assertNotNull(view.getName(), view.get(controller.get()));
      controller.destroy();
      for (Field view : views) assertNull(view.getName(), view.get(controller.get()));
    }
  }
}
