/*
 * Launches the app's launcher activity under Robolectric and checks what it shows and exposes to
 * JavaScript. The activity first shows a splash image, then a WebView with two JavaScript-bound
 * objects. Every check after the splash goes through bound, which advances the main looper so the
 * WebView replaces the splash. Device, network and GPS state are set on shadowed system services,
 * and the test then reads them back through the bound objects.
 */
package com.gallania.tramicida;

import static android.net.ConnectivityManager.*;
import static android.net.NetworkInfo.State.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TransportesActivityTest {
    private Activity activity;

    @Before
    public void startFromLauncher() throws Exception {
        // The activity class is resolved from the manifest's launcher intent, so the test never
        // names it; setup() runs the activity through create, start and resume.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.gallania.tramicida");
        activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    private Object shown() {
        // Child 0 of the content frame is whatever setContentView last installed: the splash
        // ImageView, or the WebView later on.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Object bound(String name) {
        // Runs posted tasks due within one second, so the splash delay the app passes to loadUrl
        // must be at most 1000 ms. Otherwise shown() is still the ImageView and the cast throws
        // ClassCastException. Calling bound again just advances another second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return shadowOf((WebView) shown()).getJavascriptInterface(name);
    }

    @Test
    public void showsSplashThenPageWithBothObjects() {
        // Checked before any idling, while the splash is still the content view.
        assertEquals(R.drawable.blp, shadowOf(((ImageView) shown()).getDrawable()).getCreatedFromResId());
        assertTrue(bound("MyCls") instanceof MyClass);
        assertTrue(bound("MyCls2") instanceof CompruebaConexion);
        assertEquals("file:///android_asset/www/index.html", shadowOf((WebView) shown()).getLastLoadedUrl());
    }

    @Test
    public void givesDeviceId() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        assertEquals("356938035643809", ((MyClass) bound("MyCls")).getDeviceId());
    }

    @Test
    public void givesPhoneNumber() {
        shadowOf(activity.getSystemService(TelephonyManager.class)).setLine1Number("600123456");
        assertEquals("600123456", ((MyClass) bound("MyCls")).getTelephoneNumber());
    }

    private void network(int type, NetworkInfo.State state) {
        // The state is set on the NetworkInfo that the shadowed ConnectivityManager hands out for
        // that type.
        shadowOf(activity.getSystemService(ConnectivityManager.class).getNetworkInfo(type)).setConnectionStatus(state);
    }

    @Test
    public void connectedWhenOneOfTheFirstTwoNetworksIs() {
        var conexion = (CompruebaConexion) bound("MyCls2");
        network(TYPE_MOBILE, CONNECTED);
        network(TYPE_WIFI, DISCONNECTED);
        // Mobile connected and wifi disconnected gives true; with both disconnected, the next
        // check gives false. Each result tracks the latest change, so the state is read on every
        // call.
        assertTrue(conexion.verificaConexion());
        network(TYPE_MOBILE, DISCONNECTED);
        assertFalse(conexion.verificaConexion());
        network(TYPE_WIFI, CONNECTED);
        assertTrue(conexion.verificaConexion());
    }

    @Test
    public void gpsOnWhenItsProviderIs() {
        var conexion = (CompruebaConexion) bound("MyCls2");
        var location = activity.getSystemService(LocationManager.class);
        // Toggling only the GPS provider flips estadoGPS, so it depends on that provider alone.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(conexion.estadoGPS());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(conexion.estadoGPS());
    }
}
