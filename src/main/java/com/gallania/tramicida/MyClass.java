/*
 * Lets page JavaScript read the device identifier and the line-one phone number from the telephony
 * service, which is fetched through the hosting activity on each call.
 */
package com.gallania.tramicida;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.phonegap.DroidGap;

public class MyClass {

	
	private WebView mAppView;
    private DroidGap mGap;

    public MyClass (DroidGap gap, WebView view) {
        mAppView = view;
        mGap = gap;
    }
    
    @JavascriptInterface
    public String getDeviceId() {
    	  TelephonyManager tm = (TelephonyManager) mGap.getSystemService(
    	      Context.TELEPHONY_SERVICE);
    	  String imei = tm.getDeviceId();
    	  return imei;
    	}
    @JavascriptInterface
    public String getTelephoneNumber() {
  	  TelephonyManager tm = (TelephonyManager) mGap.getSystemService(
  	      Context.TELEPHONY_SERVICE);
  	  	// The string goes to the page exactly as the service returns it, with no check for an
  	  	// empty or missing value.
  	  	String number = tm.getLine1Number();
  	  	
  	  	return number;
  	}
}
