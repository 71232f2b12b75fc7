package com.rallanor.mxapplocker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import android.content.Intent;
import com.rallanor.mxapplocker.services.LockingService;
import com.rallanor.mxapplocker.ui.application.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void manifestApplicationIsCreatedAndInjected() {
    MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    assertSame(app, MyApp.instance);
    assertNotNull(app.appSettings);
    assertNotNull(app.serviceManager);
    assertNotNull(app.permissionHelper);
    // the lock service is not running yet, so onCreate asks for it
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(LockingService.class.getName(), started.getComponent().getClassName());
  }
}
