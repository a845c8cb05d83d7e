/*
 * Gives page JavaScript two yes/no checks: whether either of the first two reported network
 * interfaces is connected, and whether the GPS location provider is enabled. Each call fetches its
 * system service from the hosting activity anew, so no service is cached between calls.
 */
package com.gallania.tramicida;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.phonegap.DroidGap;

public class CompruebaConexion{

	
	private WebView mAppView;
    private DroidGap mGap;
    protected LocationManager locationManager;
    boolean isGPSEnabled = false;

    public CompruebaConexion (DroidGap gap, WebView view) {
        mAppView = view;
        mGap = gap;
    }
    //////////////////////////////////////////////////////Verificar estado de internet
    @JavascriptInterface
    public  boolean  verificaConexion() {
    	//Si existe conexion a computación móvil o a datos, el método devolverá true, en caso contratio, devolverá false;
        boolean bConectado = false;
        ConnectivityManager connec = (ConnectivityManager) mGap.getSystemService( Context.CONNECTIVITY_SERVICE );

        // el siguiente grupo de codigo verifica los dos primeros tipos de conexion de internet.
        
        NetworkInfo[] redes = connec.getAllNetworkInfo();
        //recorre los tipos de conexion de internet y marca si alguna se encuentra activa
         
        for (int i = 0; i < 2 && i < redes.length; i++) {
            // Only indices 0 and 1 are checked, and the loop stops sooner if fewer networks are
            // reported, so an empty array leaves the result false.
            if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
                bConectado = true; 
            }
        }
        
    return bConectado;
    }
    @JavascriptInterface
    public boolean estadoGPS(){
    	boolean bConecGPS= false;
    	locationManager = (LocationManager) mGap.getSystemService(Context.LOCATION_SERVICE);
    	// The service and the result are also kept in the locationManager and isGPSEnabled fields,
    	// so those fields hold the values from the most recent check.
    	isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        
        if(isGPSEnabled){
        	bConecGPS=true;
        }
    return bConecGPS;
    }
    
}
