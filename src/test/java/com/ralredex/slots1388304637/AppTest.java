/*
 * Robolectric tests that check the packaged app against its resources: the manifest's label, icon,
 * banner, theme and Play services metadata, the full-screen, untitled window an activity gets, and
 * how LoadingImageView attributes parse.
 */
package com.ralredex.slots1388304637;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.view.Window;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * JUnit builds a new instance for each test, so the application is fetched from the Robolectric
   * runtime per test.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsFromManifest() throws Exception {
    ApplicationInfo info = app.getPackageManager()
        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()));
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    assertEquals(R.style.UnityThemeSelector, info.theme);
    assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
        info.metaData.getInt("com.google.android.gms.version"));
    assertNotNull(app.getDrawable(R.drawable.app_icon));
    assertNotNull(app.getDrawable(R.drawable.app_banner));
    assertFalse(app.getString(R.string.common_google_play_services_unknown_issue).isEmpty());
  }

  @Test
  public void themeIsFullScreenWithNoTitle() {
    // setup() drives the activity through create, start and resume, so its window features are in
    // place before they are read.
    Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
    // A nonzero masked result means the fullscreen bit is set in the window flags.
    assertNotEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Test
  public void loadingImageViewAttributesReadAtTheirIndices() {
    TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.circleCrop, "true")
        .addAttribute(R.attr.imageAspectRatio, "1.5")
        .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_width").build(),
        R.styleable.LoadingImageView);
    assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    // A delta of zero demands an exact match, which holds since 1.5 is exactly representable as a
    // float.
    assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
    // The enum name adjust_width is expected to resolve to the integer 1.
    assertEquals(1, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
  }
}
