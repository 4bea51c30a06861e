/*
 * Wraps three ad SDKs, Tapjoy, AdColony and AppLovin, behind one object that a host activity
 * drives. init sets up all three SDKs, and showAd then picks a network by event number. Results
 * come back to pHandler as a Message with what 8467, carrying obj 1 on paths such as a failed
 * Tapjoy request or AppLovin not being ready, and obj 0 when a Tapjoy or AppLovin ad closes.
 * myIncent is shared between showAd and the AppLovin playback listener, and the lifecycle methods
 * pass the host's start, stop, pause and resume on to Tapjoy and AdColony.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;
import java.util.Map;

import org.cocos2dx.http.JSONObjectBox;
import org.json.JSONObject;

/**
 * 展示广告
 */
public class ShowAdView{

	final static String TAG = "ShowAdView";
	Activity pActivity;
	Handler pHandler;
	/**
	 * Set by showAd case 4 to a new dialog each time an AppLovin ad is shown, and read by
	 * mAppLovinAdVideoPlaybackListener to dismiss it; it is null before the first such show.
	 */
	AppLovinInterstitialAdDialog myIncent;

	/**
	 * Only stores the activity, which all three SDKs use as context, and the handler that receives
	 * every result message; no SDK is touched until init.
	 */
	public ShowAdView(Activity mActivity,Handler mHandler) {
		this.pActivity = mActivity;
		this.pHandler = mHandler;
	}

	/**
	 * 初始化广告 
	 * */
	public void init(String data){
		// data is a JSON object holding an integer userid. A parse error throws before any SDK
		// call. If reading userid throws, it does so after Tapjoy.connect, leaving AdColony and
		// AppLovin not set up; either way the catch only prints.
		F.E(TAG,"init ="+data);
		try {
			JSONObjectBox js = new JSONObjectBox(new JSONObject(data));
			Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
			// The connect result arrives later through this listener, which sends success to
			// onConnectSuccessTapjoy and failure to onConnectFailTapjoy.
			Tapjoy.connect(pActivity, "YOUR_TAPJOY_SDK_KEY", connectFlags, new TJConnectListener() {
		        @Override public void onConnectSuccess() {
		    		onConnectSuccessTapjoy();
		        }
		        
		        @Override public void onConnectFailure() {
		            onConnectFailTapjoy();
		        }
			});
			Tapjoy.setDebugEnabled(true);
			// String concatenation turns the int into its decimal text, so userid 42 becomes "42",
			// the same ID given to AdColony on the next line.
			Tapjoy.setUserID(""+js.getInt("userid"));
			
			AdColony.setCustomID(""+js.getInt("userid"));
			AdColony.configure(pActivity, "version:2.1,store:google", "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2", "YOUR_ADCOLONY_ZONE_ID_3");
			AdColony.addAdAvailabilityListener(mAdColonyAdAvailabilityListener);
			AdColony.addV4VCListener(mAdColonyV4VCListener);
			
			AppLovinSdk.initializeSdk(pActivity.getApplicationContext());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 显示广告
	 * 1=tapjoy
	 * 2=adcolony
	 * 3=直接返回失败
	 * 4=applovin
	 * */
	public void showAd(int event,String data){
		try {
			// The JSON is parsed for every event, though only case 1 reads it, so invalid data
			// ends the call in the catch with no message, even for event 3.
			JSONObjectBox js = new JSONObjectBox(new JSONObject(data));
			switch (event) {
			case 1: /**tapjoy*/
				// advertid names the Tapjoy placement, and requestContent starts a load whose
				// outcome comes back through mTapjoyTJPlacementListener, which shows the content
				// once it is ready.
				TJPlacement p = new TJPlacement(pActivity, js.getString("advertid"), mTapjoyTJPlacementListener);
				p.requestContent();
				break;
			case 2: /**adcolony*/
				AdColonyV4VCAd ad = new AdColonyV4VCAd().withListener( mAdColonyAdListener );
				ad.show();
				break;
			case 3: /**直接返回失败*/
				// Replies obj 1 at once without calling any SDK.
				Message msg = new Message();
				msg.what = 8467;
				msg.obj = 1;
				pHandler.sendMessage(msg);
				break;
			case 4: /**applovin*/
				F.E(TAG,"myIncent.isAdReadyToDisplay() = "+ AppLovinInterstitialAd.isAdReadyToDisplay(pActivity) );
				// A new dialog replaces myIncent on every ready call. The display, playback and
				// load listeners are attached before show so that adHidden and the end of playback
				// reach this object.
				if(AppLovinInterstitialAd.isAdReadyToDisplay(pActivity)){
					AppLovinSdk sdk = AppLovinSdk.getInstance(pActivity.getApplicationContext());
					myIncent = AppLovinInterstitialAd.create(sdk, pActivity);
					myIncent.setAdDisplayListener(mAppLovinAdDisplayListener);
					myIncent.setAdVideoPlaybackListener(mAppLovinAdVideoPlaybackListener);
					myIncent.setAdLoadListener(mAppLovinAdLoadListener);
					myIncent.show();
				}
				else{
					// When AppLovin has nothing ready, obj 1 is posted right away and no load is
					// started from here.
					Message msg1 = new Message();
					msg1.what = 8467;
					msg1.obj = 1;
					pHandler.sendMessage(msg1);
				}
				
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// No message is posted when an exception lands here, so the handler gets no reply for
			// that call.
			e.printStackTrace();
		} 
	}
	
	TJPlacementListener mTapjoyTJPlacementListener = new TJPlacementListener() {
		// A successful request may still have no content; in that case obj 1 is posted, otherwise
		// the flow continues in onContentReady.
		@Override public void onRequestSuccess( TJPlacement placement ) {
			Log.e(TAG,"onRequestSuccess  = "+placement.isContentReady());
			if(!placement.isContentReady()){
				Message msg = new Message();
				msg.what = 8467;
				msg.obj = 1;
				pHandler.sendMessage(msg);
			}
		}
		@Override public void onRequestFailure( TJPlacement placement, TJError error ) {
			Log.e(TAG,"onRequestFailure");
			Message msg = new Message();
			msg.what = 8467;
			msg.obj = 1;
			pHandler.sendMessage(msg);
		}
		@Override public void onContentReady( TJPlacement placement ) {
			Log.e(TAG,"onContentReady");
			if(placement.isContentReady()){
				// When the shown content is later closed, onContentDismiss posts obj 0.
				placement.showContent();
			}
		}
		@Override public void onContentShow( TJPlacement placement ) {
			Log.e(TAG,"onContentShow");
		}
		@Override public void onContentDismiss( TJPlacement placement ) {
			Log.e(TAG,"onContentDismiss");
			// obj 0 is posted on every dismissal, whether or not a reward was earned.
			Message msg = new Message();
			msg.what = 8467;
			msg.obj = 0;
			pHandler.sendMessage(msg);
		}
		@Override public void onPurchaseRequest( TJPlacement placement, TJActionRequest request, String productId ) {
			Log.e(TAG,"onPurchaseRequest");}
		@Override public void onRewardRequest( TJPlacement placement, TJActionRequest request, String itemId, int quantity ) {
			Log.e(TAG,"onRewardRequest");}
    };
    /** tapjoy*/
	public void onConnectSuccessTapjoy() {
		// Runs from the connect listener once Tapjoy connects, and registers currency and video
		// listeners that only print, so none of them posts to pHandler.
		Tapjoy.setEarnedCurrencyListener( new TJEarnedCurrencyListener() {
		    @Override
		    public void onEarnedCurrency(String currencyName, int amount) {
		    	F.E(TAG,"You've just earned " + amount + " " + currencyName);
		    }
		});
		Tapjoy.setVideoListener( new TJVideoListener() {
		    @Override public void onVideoStart() {F.E(TAG,"video has started");}
		    @Override public void onVideoError(int statusCode) { F.E(TAG,"there was an error with the video: " + statusCode); }
		    //获取虚拟币回调
		    @Override 
		    public void onVideoComplete() { 
		    	F.E(TAG,"video has completed");
		    	// After each completed video the balance is fetched, but both outcomes are only
		    	// printed.
		    	Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {   
			    	   @Override
			    	   public void onGetCurrencyBalanceResponse(
			    	    String currencyName, int balance) {
			    		  F.E(TAG,"onGetCurrencyBalanceResponse");   
			    	   }
			    	   @Override
			    	   public void onGetCurrencyBalanceResponseFailure(String error) {
			    		   F.E(TAG,"onGetCurrencyBalanceResponseFailure");
			    	   } 
			    	 });	
		    }
		});             
	}
	/** tapjoy初始化失败*/
	public void onConnectFailTapjoy() {
		// Only prints, and showAd case 1 still builds a placement afterwards; its request outcome
		// then comes through the placement listener.
		Log.e(TAG,"Tapjoy connect call failed");
	}
	/**
	 * adcolony 对动态变换状态的处理
	 */
	AdColonyAdAvailabilityListener mAdColonyAdAvailabilityListener = new AdColonyAdAvailabilityListener(){
        @Override  
        public void onAdColonyAdAvailabilityChange( boolean available, String zoneId ){
        	F.E(TAG,"onAdColonyAdAvailabilityChange arg0 ="+available+"  arg1 = "+zoneId);
        }
    }; 
    /** adcolony*/
    AdColonyV4VCListener mAdColonyV4VCListener = new AdColonyV4VCListener(){
        @Override
        public void onAdColonyV4VCReward( AdColonyV4VCReward reward ){
        	F.E(TAG,"onAdColonyV4VCReward ");
        }
    };
    /** adcolony*/
    AdColonyAdListener mAdColonyAdListener = new AdColonyAdListener(){
		@Override
		public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
			F.E(TAG,"onAdColonyAdAttemptFinished");
			F.E(TAG,"onAdColonyAdAttemptFinished  "+ad.getAvailableViews());
			F.E(TAG,"onAdColonyAdAttemptFinished  "+ad.getZoneID());
			F.E(TAG,"onAdColonyAdAttemptFinished  "+ad.iapProductID());
			/**
			 * 播放结束后的回调
			 */
			Message msg = new Message();
			msg.what = 8467;
			F.E(TAG,"onAdColonyAdAttemptFinished  "+ (ad.getZoneID()!=null) );
			F.E(TAG,"onAdColonyAdAttemptFinished  "+ ("".equals(ad.getZoneID())) );
			if(ad.getZoneID()!=null&&!ad.getZoneID().equals("")){
				msg.obj = 0;
			}
			else{
				msg.obj = 1;
			}
			pHandler.sendMessage(msg);
		}
		@Override
		public void onAdColonyAdStarted(AdColonyAd ad) {
			F.E(TAG,"onAdColonyAdStarted");	
		}
    };
    /** applovin*/
    AppLovinAdRewardListener mAppLovinAdRewardListener = new AppLovinAdRewardListener(){

		@Override
		public void userDeclinedToViewAd(AppLovinAd ad) {
			F.E(TAG,"userDeclinedToViewAd");
		}

		@Override
		public void userOverQuota(AppLovinAd ad, Map response) {
			F.E(TAG,"userOverQuota");
		}

		@Override
		public void userRewardRejected(AppLovinAd ad, Map response) {
			F.E(TAG,"userRewardRejected");	
		}

		@Override
		public void userRewardVerified(AppLovinAd ad, Map response) {
			F.E(TAG,"userRewardVerified");
		}

		// A failed validation posts obj 1, the same reply as the not-ready path, while the other
		// four callbacks only print.
		@Override
		public void validationRequestFailed(AppLovinAd ad, int errorCode) {
			F.E(TAG,"validationRequestFailed");
			Message msg1 = new Message();
			msg1.what = 8467;
			msg1.obj = 1;
			pHandler.sendMessage(msg1);
		}
    	
    };
    /** applovin*/
	AppLovinAdDisplayListener mAppLovinAdDisplayListener = new AppLovinAdDisplayListener() {

		@Override
		public void adDisplayed(AppLovinAd ad) {
			F.E(TAG,"adDisplayed");
		}

		@Override
		public void adHidden(AppLovinAd ad) {
			// Hiding the ad is AppLovin's counterpart to Tapjoy's onContentDismiss and posts obj
			// 0, however much video was watched.
			F.E(TAG,"adHidden");
			Message msg1 = new Message();
			msg1.what = 8467;
			msg1.obj = 0;
			pHandler.sendMessage(msg1);
		}
	}; 
	/** applovin*/
	AppLovinAdLoadListener mAppLovinAdLoadListener = new AppLovinAdLoadListener(){

		@Override
		public void adReceived(AppLovinAd ad) {
			F.E(TAG,"adReceived arg0 = "+ad.getAdIdNumber());
		}

		@Override
		public void failedToReceiveAd(int errorCode) {
			F.E(TAG,"failedToReceiveAd ="+errorCode);
		}
	};
	/** applovin*/
	AppLovinAdVideoPlaybackListener mAppLovinAdVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
		@Override
		public void videoPlaybackBegan( AppLovinAd ad ){}
		@Override
		public void videoPlaybackEnded( AppLovinAd ad, double percentViewed, boolean fullyWatched ) {
			// Dismisses as soon as playback ends, whatever percentViewed or fullyWatched says, and
			// it acts on whichever dialog showAd stored last.
			myIncent.dismiss();
		}
	};
	public void onStart() {
		// Passes the host activity's start to Tapjoy, and onStop passes its stop, so both belong
		// in the activity's matching lifecycle callbacks.
		Tapjoy.onActivityStart(pActivity);
	}
	public void onStop(){
		Tapjoy.onActivityStop(pActivity);
	}
	/**
	 * adcolony 暂停处理
	 */
	public void onPause() {
		// Pauses AdColony along with the host, and onResume hands the activity back to AdColony
		// when the host returns.
		AdColony.pause();
	}
	/**
	 * adcolony 恢复处理
	 */
	public void onResume() {
		AdColony.resume(pActivity);
	}

}
