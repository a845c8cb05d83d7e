/*
 * Starts the hybrid app: once the web view is set up, it registers both native helpers as script
 * objects, then shows a splash image and loads the bundled start page.
 */
package com.gallania.tramicida;

import android.os.Bundle;

import com.phonegap.DroidGap;

public class TransportesActivity extends DroidGap {
	private MyClass mc;
    private CompruebaConexion cc;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(); //Need this before calling appView's methods
        //Create new instance of my class
        mc = new MyClass (this, appView);
        cc = new CompruebaConexion (this, appView);
        //Bind my class to webview (param 1). Name can be referenced as "MyCls" in js.(param 2)
        appView.addJavascriptInterface(mc, "MyCls");
        // Page scripts reach the connectivity and GPS checks under the name MyCls2, next to MyCls
        // for the telephony values.
        appView.addJavascriptInterface(cc, "MyCls2");
        // Any exception while setting the splash image, loading the page or setting the timeout is
        // caught and dropped, so the activity keeps running and no error is shown.
        try {
            //Set splashscreen. Drawable resource
            super.setIntegerProperty("splashscreen", R.drawable.blp);
            //url of the page, splashscreen display time in milliseconds
            super.loadUrl("file:///android_asset/www/index.html",1000);
            //Milliseconds before the page load times out
            super.setIntegerProperty("loadUrlTimeoutValue", 20000);
        } catch (Exception e){}
	}

}
