/* Stand-in for PhoneGap's DroidGap activity, which no registry serves: only the members this app calls. */
package com.phonegap;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Call init before loadUrl, which shows the splash image, then after the delay loads the page and
 * stops it if still unfinished at the timeout.
 */
public class DroidGap extends Activity {
    protected WebView appView;
    private final Bundle properties = new Bundle();
    private final Handler handler = new Handler();

    public void init() {
        appView = new WebView(this);
        appView.getSettings().setJavaScriptEnabled(true);
        setContentView(appView);
    }

    public void setIntegerProperty(String name, int value) {
        properties.putInt(name, value);
    }

    public void loadUrl(String url, int time) {
        ImageView splash = new ImageView(this);
        splash.setImageResource(properties.getInt("splashscreen"));
        setContentView(splash);
        handler.postDelayed(() -> {
            setContentView(appView);
            appView.loadUrl(url);
            handler.postDelayed(() -> {
                if (appView.getProgress() < 100) appView.stopLoading();
            }, properties.getInt("loadUrlTimeoutValue"));
        }, time);
    }
}
