/*
 * Drives the settings screen under Robolectric and checks what a user sees and keeps: slider
 * labels and colour swatches before and after a relaunch, which ad fills the slot for the stored
 * ad ids, and the single retry after a failed native load. It also checks the Profile and Config
 * values beneath the screen. Before every test the shipped keyword document is served again. The
 * views helper walks the whole window depth-first, and find, swatch and value pick one match from
 * its list by position, so slider numbers follow the layout's order.
 */
package com.quavetro.nightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quavetro.nightmode.AppPref.AppPrefs;
import com.quavetro.nightmode.PhoenixAdModel.AdModel;
import com.quavetro.nightmode.host.Device;
import com.quavetro.nightmode.model.Config;
import com.quavetro.nightmode.model.Profile;
import com.quavetro.nightmode.preference.AdsPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The settings screen: its sliders, its ad slot, and the colour rules beneath them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit makes a new instance for each test, so these three are never shared between tests;
     * only static state such as SplashActivity.adModel or Config.preferences carries over.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppPrefs prefs = new AppPrefs(app);
    private final Device device = new Device(null);

    @Before
    public void serveTheShippedConfig() throws IOException {
        TestServer.serve(TestServer.shipped());
    }

    /** The views with this id on the activity's screen, in order. */
    private static List<View> views(View view, int id, List<View> found) {
        // Pre-order: a view is added before its children, so list position follows tree order from
        // the decor view down.
        if (view.getId() == id) {
            found.add(view);
        }
        // For a view that is not a ViewGroup the condition fails at once and the recursion stops
        // there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    private static ViewGroup find(Activity activity, int id) {
        // Takes the first match; with none, get(0) throws IndexOutOfBoundsException, and a first
        // match that is not a ViewGroup fails the cast.
        return (ViewGroup) views(activity.getWindow().getDecorView(), id, new ArrayList<>()).get(0);
    }

    private int swatch(int slider) {
        // Slider 0 is the first seekbar_color in tree order, the one whose label the tests read in
        // Kelvin.
        View swatch = views(device.top().getWindow().getDecorView(), R.id.seekbar_color, new ArrayList<>()).get(slider);
        // Assumes the swatch background is a plain ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) swatch.getBackground()).getColor();
    }

    private String value(int slider) {
        View value = views(device.top().getWindow().getDecorView(), R.id.seekbar_value, new ArrayList<>()).get(slider);
        return ((TextView) value).getText().toString();
    }

    /** The settings screen opened anew, as the splash opens it. */
    private Activity settings() {
        // Builds MainActivity directly with setup() and then runs the device for 300, so a test
        // can change the stored ad ids and see them on a newly built screen.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        device.run(300);
        return activity;
    }

    @Test
    public void movedSliderShowsItsValueAndColourAndKeepsThem() {
        device.launch(Device.SPLASH);
        assertEquals("1900K", value(0));
        assertEquals("50%", value(1));
        assertEquals("18%", value(2));
        assertEquals(Color.rgb(224, 224, 224), swatch(2));
        // Kept to show that moving the temperature slider also recolours the intensity swatch.
        int intensity = swatch(1);

        device.act("slide:0:80");
        assertEquals("3400K", value(0));
        assertEquals(Profile.INSTANCE.rgbFromColor(80), swatch(0));
        assertNotEquals(intensity, swatch(1));

        // Closing and relaunching checks that progress 80 was stored, not just shown, and that
        // Config reads it back.
        device.close();
        device.launch(Device.SPLASH);
        assertEquals("3400K", value(0));
        assertEquals(80, Config.INSTANCE.getColor());
    }

    @Test
    public void adSlotShowsTheAdThatIsSet() {
        device.launch(Device.SPLASH);
        // With the shipped config the slot is visible and holds a native ad view.
        assertEquals(View.VISIBLE, find(device.top(), R.id.llNativeBanner).getVisibility());
        assertTrue(find(device.top(), R.id.frame_native_banner).getChildAt(0) instanceof UnifiedNativeAdView);

        // Emptying the native id and setting a banner id must switch the slot to a banner; with
        // both empty the slot is hidden.
        prefs.setKAdsGoogleNative("");
        prefs.setKAdsBottomBanner("banner-id");
        // A fresh screen is built each time, so the changed ad ids are read again.
        Activity banner = settings();
        assertEquals(View.VISIBLE, find(banner, R.id.llNativeBanner).getVisibility());
        assertTrue(find(banner, R.id.frame_native_banner).getChildAt(0) instanceof AdView);

        prefs.setKAdsBottomBanner("");
        assertEquals(View.GONE, find(settings(), R.id.llNativeBanner).getVisibility());
    }

    @Test
    public void failedNativeLoadIsRetriedOnce() {
        device.launch(Device.SPLASH);
        // An array, because the anonymous subclass may only capture an effectively final local;
        // its one cell counts native requests.
        final int[] requests = {0};
        // Swapped in after the splash launch, so the settings screen built next uses this counting
        // model.
        SplashActivity.adModel = new AdModel(device.top(), prefs) {
            @Override
            public void setNativeAdvancedAdRequest(Context context, int layout, FrameLayout frame, String type) {
                requests[0]++;
                super.setNativeAdvancedAdRequest(context, layout, frame, type);
            }
        };
        Activity activity = settings();
        AdsPreference ads = (AdsPreference) ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference("pref_key_ads");
        // Requests made while the screen was built form the baseline, so only the failures' effect
        // is measured.
        int bound = requests[0];
        ads.onNativeAdFailedToLoad("0");
        assertEquals(bound + 1, requests[0]);
        // A second failure must not ask again: one retry in all.
        ads.onNativeAdFailedToLoad("0");
        assertEquals(bound + 1, requests[0]);
    }

    @Test
    public void profileMapsProgressOntoKelvinAndBlackBodyColours() {
        // Worked points: 0 gives 1000 K, 50 gives 2500 K and 100 gives 4000 K, which is 30 K per
        // step of progress.
        assertEquals(1000, Profile.INSTANCE.getColorTemperature(0));
        assertEquals(2500, Profile.INSTANCE.getColorTemperature(50));
        assertEquals(4000, Profile.INSTANCE.getColorTemperature(100));
        // Progress 0 must be full red with no blue; at 100, red stays at 255 while green rises and
        // some blue appears.
        int deepRed = Profile.INSTANCE.rgbFromColor(0);
        int warmWhite = Profile.INSTANCE.rgbFromColor(100);
        assertEquals(255, Color.red(deepRed));
        assertEquals(0, Color.blue(deepRed));
        assertEquals(255, Color.red(warmWhite));
        assertTrue(Color.green(warmWhite) > Color.green(deepRed));
        assertTrue(Color.blue(warmWhite) > 0);
    }

    @Test
    public void configReadsTheStoredColour() {
        // Config.preferences is static and is set here by hand; commit() writes before it returns,
        // so the read that follows sees 42.
        Config.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        Config.preferences.edit().putInt(Config.KEY_COLOR, 42).commit();
        assertEquals(42, Config.INSTANCE.getColor());
    }
}
