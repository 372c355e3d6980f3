/*
 * Connects a Unity game to the SGI SDK. Unity calls the public methods here: init stores the names
 * of the Unity object and methods that receive results, and pay and exitGame report back to them
 * through UnitySendMessage. Because of that, init must run before any payment or exit for the
 * callbacks to reach the right receiver. Every lifecycle event is passed to SGI before the
 * superclass runs, and SGI's activity setup is delayed by three seconds after creation.
 */
package com.galvivia.CrazyCar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.galvivia.ptparams.PTConfig;
import com.galvivia.sgi.lib.SGI;
import com.galvivia.sgi.lib.listener.SGIExitListener;
import com.galvivia.sgi.lib.listener.SGIPayListener;
import com.galvivia.sgi.lib.model.SGIOrder;
import com.galvivia.sgi.lib.utils.NetworkUtil;
import com.galvivia.sgi.lib.utils.PKHelper;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CrazyCarActivity extends com.unity3d.player.UnityPlayerActivity { 

	/**
	 * The Unity receiver object and its three payment-result method names. Only init sets them,
	 * and both pListener and the exit callback read them.
	 */
	private String GAME_OBJECT = "";
	private String PAY_SUCCESS = "";
	private String PAY_FAIL = "";
	private String PAY_CANCEL = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        //初始化SGI
		new Handler().postDelayed(new Runnable() {
	        public void run() {
	        	// This runs 3000 ms after onCreate on the handler of the creating thread, so any
	        	// SGI call that comes in during those first three seconds runs before
	        	// SGI.initActivity.
	        	SGI.initActivity(CrazyCarActivity.this);
	        }
	    }, 3000);
	}
	
	/**
	 * Expects JSON such as
	 * {"UNITY_GAMEOBJECT":"Bridge","UNITY_PAYSUCCESS":"OnOk","UNITY_PAYFAIL":"OnFail","UNITY_PAYCANCEL":"OnCancel"}.
	 * getString throws on a missing key, and the exception is only logged. Fields assigned before
	 * the failing key keep their new values, and the rest keep their old ones.
	 */
	public void init(String params) {
		try {
			Log.i("CrazyCarActivity","init:" + params);
			
			JSONObject jsonobject = new JSONObject(params);
			GAME_OBJECT = jsonobject.getString("UNITY_GAMEOBJECT");
			PAY_SUCCESS = jsonobject.getString("UNITY_PAYSUCCESS");
			PAY_FAIL = jsonobject.getString("UNITY_PAYFAIL");
			PAY_CANCEL = jsonobject.getString("UNITY_PAYCANCEL");
		} catch (Exception e) {
			Log.i("CrazyCarActivity","init:" + e.getMessage());
		}
	}
	
	//定义一个支付监听器
    public SGIPayListener pListener = new SGIPayListener(){
        // Each outcome sends the order id as the message argument to the Unity method that init
        // chose for that outcome.
        @Override
        public void onSuccess(String orderId) {
        	Log.i("CrazyCarActivity pListener","listener:onSuccess");
        	UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_SUCCESS, orderId);
        }
        @Override
        public void onFail(String orderId) {
        	Log.i("CrazyCarActivity pListener", "listener:onFail");
        	UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_FAIL, orderId);
        }
        @Override
        public void onCancel(String orderId) {
        	Log.i("CrazyCarActivity pListener","listener:onCancel");
        	UnityPlayer.UnitySendMessage(GAME_OBJECT, PAY_CANCEL, orderId);
        }
    };
    
    //支付返回码
    //0 唤起支付UI
    public int pay(String orderID, int payment, String name, String desc, String notifyUrl, String params) {
    	// The order is built on the calling thread, and SGI.pay is then handed to the UI thread.
    	// The method returns 0 at once, before payment starts, so the real result reaches Unity
    	// only through pListener.
    	final SGIOrder order = new SGIOrder(orderID,
    			payment, name, desc, notifyUrl, params);
    	Log.i("CrazyCarActivity pay","order:" + order);
    	
    	runOnUiThread( new Runnable() {
    		public void run(){
    			//支付
    			SGI.pay(CrazyCarActivity.this, order, pListener);
            }
    	});
    	
    	return 0;
    }
    
    public String getCarrierType() {
		String operator = null;
		
		TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = tm.getSubscriberId();
		
		// A null or empty IMSI gives "none". An IMSI that matches none of the listed prefix groups
		// leaves operator null, so callers must handle null as well as the labels. For example, an
		// IMSI beginning "46001" returns "cu".
		if( IMSI == null || IMSI.equals("") ) {
			operator = "none";
		}else if(IMSI.startsWith( "46000") || IMSI.startsWith( "46002") || IMSI.startsWith( "46007")|| IMSI.startsWith("46020")) {  
			 operator = "migu";
		} else if(IMSI.startsWith( "46001" ) || IMSI.startsWith( "46006" )|| IMSI.startsWith( "46009")) {  
			 operator = "cu";
		} else if(IMSI.startsWith( "46003") || IMSI.startsWith( "46005" )|| IMSI.startsWith( "46011" ) || IMSI.startsWith("46099")) {  
			 operator = "ct";
		}  
		
		return operator;
    }
    
    public boolean isNetworkAvailable() {
    	return NetworkUtil.instance(this).isNetworkAvailable();
    }
    
    public boolean isWifiAvailable() {
    	return NetworkUtil.instance(this).isWifiAvailable();
    }
    
    public void exitGame() {
    	runOnUiThread( new Runnable() {
    		public void run(){
    			SGI.exitGame(CrazyCarActivity.this, new SGIExitListener() {

					@Override
					public void onResponse(String ret) {
						// A "localExit" reply lets the Unity side finish through exitGameCallback.
						// Any other reply ends the process through CarrierExitGame.
						if (ret.equals("localExit")) {
							UnityPlayer.UnitySendMessage(GAME_OBJECT, "exitGameCallback",
									"");
						} else {
							CarrierExitGame();
						}
					}
				});
    		}
    	});
    }
    
    public void CarrierExitGame() {
    	 runOnUiThread( new Runnable() {
     		public void run(){
     			finish();
     			// System.exit ends the process at once and does not wait for the lifecycle steps
     			// that finish has started.
     			System.exit(0);
             }
     	});
    }
    
    public String getChannel(){
    	return PKHelper.ch(this);
    }
    
    public String vc() {
		return PKHelper.vc(this);
    }
    
    public String vn() {
    	return PKHelper.vn(this);
    }
    
    public String sendYunFan(String id, String[] keys, String[] values) {
		// id must be a decimal integer string, or parseInt throws NumberFormatException to the
		// caller. 0 begins event e1, 1 ends it, and 3 sends e3 with keys paired to values. Any
		// other number, including 2, does nothing, and "01OK" is returned in every case.
		switch (Integer.parseInt(id)) {
			case 0:
				SGI.func(this, "eventBegin" ,"e1", null);
				break;
	
			case 1:
				SGI.func(this, "eventEnd", "e1", null);
				break;
	
			case 3:
				Map<String, String> mp = new HashMap<String, String>();
				// values must be at least as long as keys, or an ArrayIndexOutOfBoundsException
				// follows. When a key repeats, its last value wins.
				for (int i = 0; i < keys.length; i++) {
					mp.put(keys[i], values[i]);
				}
				SGI.func(this, "event", "e3", mp);
				break;
	
			default:
				break;
		}
    	
    	return "01OK";
    }
    
    public String sendYunFan2(String id, String key, String value) {
    	// Sends a single key/value pair under the event id the caller chooses, and returns "02OK"
    	// whatever happens.
    	Map<String, String> mp = new HashMap<String, String>();
		mp.put(key, value);
		SGI.func(this, "event", id, mp);
		
    	return "02OK";
    }
    
    /*
     * 友盟参数
     */
    public String getSwitchValue(String key){
    	return SGI.getUmengOnlineParams(this, key);
    }
    
    public boolean hasMoreGame() {
    	return SGI.hasMoreGame(this);
    }
    
    public void startFeedback() {
    	SGI.startFeedback(this);
    }
    
    public void moreGame() {
    	SGI.moreGame(this);
    }
    
    //Activity生命周期
    @Override
    protected void onStart() {
    	// Each lifecycle hook below notifies SGI first and only then calls the superclass.
    	SGI.onActivityStart(this);
    	super.onStart();
    }
    
    @Override
    protected void onRestart() {
    	SGI.onActivityRestart(this);
    	super.onRestart();
    }
    
    @Override
    protected void onResume() {
    	SGI.onActivityResume(this);
    	super.onResume();
    }
    
    @Override
    protected void onPause() {
    	SGI.onActivityPause(this);
    	super.onPause();
    }
    
    @Override
    protected void onStop() {
    	SGI.onActivityStop(this);
    	super.onStop();
    }
    
    @Override
    protected void onDestroy() {
    	SGI.onActivityDestroy(this);
    	super.onDestroy();
    }
    
    @Override
	protected void onNewIntent(Intent intent) {
		// Only the activity is passed to SGI. The new intent is not, and setIntent is not called
		// here.
		SGI.onActivityNewIntent(this);
		super.onNewIntent(intent);
	}
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SGI.onActivityResult(this, requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
    }
    
    public String getParams(String key, String defaultValue) {
    	return PTConfig.getParams(this, key, defaultValue);
    }
}
