/*
 * Runs once when the process starts. It sets up SGI, tries to load the native library megjb, and
 * then registers the payment SDK environment, in that order.
 */
package com.galvivia.CrazyCar;

import android.util.Log;

import cn.uc.paysdk.SDKCore;

import com.galvivia.sgi.lib.SGI;
import com.unicom.shield.UnicomApplicationWrapper;

/**
 * 
 * application wrapper
 */
public class CrazyCarApplication extends UnicomApplicationWrapper {

    @Override
	public void onCreate() {  
    	super.onCreate();
    	
    	SGI.initApplication(this);

        // A load failure is only logged, so startup still goes on to register the payment SDK.
        try {
            System.loadLibrary("megjb");
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.i("CrazyCarApplication", "onCreate:" + e.getMessage());
        }
        
        //SDK初始化
        SDKCore.registerEnvironment(this);
    }    
}
