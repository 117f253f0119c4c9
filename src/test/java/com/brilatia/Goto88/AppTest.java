/*
 * Robolectric tests that check the generated BuildConfig and R identifiers against the packaged
 * app's metadata and resources, with both tests reading through one shared application Context.
 */
package com.brilatia.Goto88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void buildConfigDescribesThePackagedApp() throws Exception {
    assertEquals(BuildConfig.VERSION_NAME, context.getPackageManager()
        .getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
  }

  @Test
  public void idsFindTheirResources() throws Exception {
    assertEquals("Program", context.getString(R.string.activity_name));
    // The splash theme is applied first so that obtainStyledAttributes resolves windowBackground
    // from it; if the attribute is missing, getColor returns the default 0.
    context.setTheme(R.style.Theme_App_SplashScreen);
    var theme = context.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    assertEquals(context.getColor(R.color.cdv_splashscreen_background), theme.getColor(0, 0));
    assertNotNull(context.getDrawable(R.drawable.ic_cdv_splashscreen));
    var config = context.getResources().getXml(R.xml.config);
    // The test expects the second next() to land on the root start tag, whose id attribute is then
    // read.
    config.next();
    config.next();
    assertEquals(BuildConfig.APPLICATION_ID, config.getAttributeValue(null, "id"));
  }
}
