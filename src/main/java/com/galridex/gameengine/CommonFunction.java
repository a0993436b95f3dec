/*
 * Static bridge between the cocos2d-x game and Android services. It holds the activity and one
 * object per ad network, Play Services, Facebook and in-app purchase, and forwards each call to
 * them. init must come first, because nearly every method uses or casts myContext, and onCreate
 * then sets up the purchase object that init builds. Most calls that touch views or start SDK work
 * are posted with runOnUiThread, since the game may call from another thread, while getters return
 * directly. Lifecycle and activity-result callbacks are relayed to Play Services, purchase and
 * Facebook, and Play Services is skipped until initPlayServices has created it.
 */
package com.galridex.gameengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.galridex.rannyocopuzzle.R;
import com.facebook.MyFacebook;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.FullScreen;
import com.playservices.MyPlayServices;

import java.util.List;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.voyagegroup.android.appextradesdk.jar.AppExTradeSDK;
import jp.live_aid.aid.AdController;

import org.cocos2dx.lib.Cocos2dxHelper;

public class CommonFunction {

	static Context myContext;
	static Activity myAct;
	static Smart_Mad SmartMad;
	static MyPlayServices myPlayServices;
	static String SecurityCode;
	static int AppID; 
    static AppExTradeSDK mAppExTradeSDK;
    /**
     * Implemented in native code and called when the player confirms the back-to-top dialog.
     */
    public static native void backToHome();
    static AdController myAidSdkController;
    static Amazon myAmazon;
    static String myGameShareTitle; 
    static String myGameShareDesc; 
    public static Adfurikun adfurikun;
    /**
     * AppExTradeCallback is a non-static inner class, so a throwaway CommonFunction instance is
     * needed to create it from a static initializer.
     */
    private static AppExTradeCallback mAppExTradeCallback = new CommonFunction().new AppExTradeCallback();
	public static InGamePurchase IGPurchase;
    
    /**
     * Must be given an Activity, because the cast throws ClassCastException otherwise; IGPurchase
     * is only constructed here and is initialized later in onCreate.
     */
    public static void init(Context c)
    {
    	myContext = c;
    	myAct = (Activity)c;
    	MyFacebook.getInstance().init((Activity) myContext);
    	IGPurchase = new InGamePurchase();
    }
    
    public static void onCreate(Bundle savedInstanceState) {
    	MyFacebook.getInstance().onCreate(savedInstanceState);
    	IGPurchase.init(myContext);
    }
    
    public static void onStart() {
    	// Null until initPlayServices runs, so lifecycle events that arrive before then are not
    	// forwarded.
    	if (myPlayServices != null) {
    		myPlayServices.onStart();
    	}
    	MyFacebook.getInstance().onStart();
    }
    
    public static void onStop() {
    	if (myPlayServices != null) {
    		myPlayServices.onStop();
    	}
    	MyFacebook.getInstance().onStop();
    }
    
    public static void onActivityResult(int request, int response, Intent data) {
    	if (myPlayServices != null) {
    		myPlayServices.onActivityResult(request, response, data);
    	}
    	// Purchase and Facebook receive every result whatever its request code; only Play Services
    	// can be skipped.
    	IGPurchase.onActivityResult(request, response, data);
    	MyFacebook.getInstance().onActivityResult(request, response, data);	
    }
    
    public static void onSaveInstanceState(Bundle onSaveInstanceState) {
    	MyFacebook.getInstance().onSaveInstanceState(onSaveInstanceState);
    }
    
    public static String getPackageName() {
    	return Cocos2dxHelper.getCocos2dxPackageName();
    }
    
    /////////Get Application locale Language///////////////////
    
    public static String getApplicationLanguage() 
    {
    	// Returns the locale's human-readable name rather than a language code, for example
    	// "English (United States)".
    	return myContext.getResources().getConfiguration().locale.getDisplayName();
    }
    
    public static String getPackageVersion() 
    {
    	String packageVersion = "";
    	try {
    	    // Looked up under the cocos2d-x package name; on any failure the result stays the
    	    // empty string.
    	    packageVersion = myContext.getPackageManager().getPackageInfo(Cocos2dxHelper.getCocos2dxPackageName(), 0).versionName;
    	} catch (Exception e) {
    		e.getMessage();
    	}
    	return packageVersion;
    	
    }
    
    public static String getOSVersion() 
    {
    	return Build.VERSION.RELEASE;
    }
    
    public static String getModelName() 
    {
    	// Caps the name at 25 characters: a 30-character model gives its first 25, and one of
    	// exactly 25 is returned whole.
    	if (Build.MODEL.length() >= 25 )
    	{
    		return Build.MODEL.substring(0, 25);
    	}
    	return Build.MODEL;
    }
       
    ///////////////////URL Open ///////////////
    
    public static void OpenURL(String url, boolean inAppBrowser)
    {
    	if (inAppBrowser)
    	{
    		// The in-app path uses the MyWebView singleton; otherwise the system resolves the URL
    		// through an ACTION_VIEW intent.
    		MyWebView.getInstance().openURL(url);
    	}
    	else
    	{
	    	Intent i = new Intent(Intent.ACTION_VIEW);
	    	i.setData(Uri.parse(url));
	    	myContext.startActivity(i); // myContext is a context object linking to current activity
    	}
    }
    
    ////////////////Get Current Time Stamp////////////////
    
    public static long getCurrentTime() 
    {
    	// Whole seconds since the epoch; integer division drops the remainder, so 1500 ms gives 1.
    	return System.currentTimeMillis() / 1000;
    }
    
    //////////////// Check if AppInstalled ////////////////
    
    public static boolean isAppInstalled(String appName)
    {
    	boolean installed = false;
    	// Scans every installed package and stops at the first whose name matches exactly;
    	// compareTo returning 0 is a case-sensitive equality test.
    	List<PackageInfo> packs = myContext.getPackageManager().getInstalledPackages(0);
    	for(int i=0;i<packs.size();i++) 
    	{
    	   PackageInfo p = packs.get(i);
    	   if(p.packageName.compareTo(appName) == 0)
    	   {
    		   installed = true;
    		   break;
    	   }
    	} 
    	return installed;
    }
        
    //////////////// Show CommonDialogAds ////////////
    
    public static void showDialogAds(final String title, final String desc , final String cancelBtnText, final String installBtnText, final String link)
    {
    	((Activity) myContext).runOnUiThread(new Runnable() 
	    {
		    public void run() 
		       {
		    	
		    	
		    	// Not cancelable, so the dialog closes only through one of its two buttons, and
		    	// the negative one only dismisses it.
		    	new AlertDialog.Builder(myContext)
		  	  	.setMessage(desc)    
		  	  	.setTitle(title) 
		  	  	.setCancelable(false)
		  	  	.setNegativeButton(cancelBtnText,new DialogInterface.OnClickListener() {      
		  	  		public void onClick(DialogInterface dialog, int whichButton) {
		  	  			
		  	  		}
		  	  	})
		  	  	// Positive Button      
		  	  	.setPositiveButton(installBtnText,new DialogInterface.OnClickListener() {   
		  	  		public void onClick(DialogInterface dialog, int whichButton) {
		  	  			
		  	  			try{    
		  	  				// If no app can open the link, the exception is swallowed and the
		  	  				// dialog simply closes.
		  	  				myContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));    
		  	  				
		  	  			}       
		  	  			catch (ActivityNotFoundException e) { 
		  	  			}        
		  	  		}      
		  	  	}).create().show();        
		    } 
		    });
    }
    
    ////////////////WebViewIcon///////////
    
    public static void initWebViewIcon()
    {
    	((Activity)myContext).runOnUiThread(new Runnable() 
    	{
    		public void run() 
    		{
    			WebViewIcon webViewIcon = new WebViewIcon(myContext);
    			webViewIcon.init((Activity) myContext, android.view.Gravity.BOTTOM);

    		}}   
    		);
    }
    
    public static void showWebViewIcon()
    {
    	WebViewIcon.getInstance().show();
    }
    
    public static void hideWebViewIcon()
    {
    	WebViewIcon.getInstance().hide();
    }
    
    public static void setWebViewGravity( int gravity)
    {
    	// 0 means bottom and 1 means top; any other value leaves the gravity unchanged.
    	if ( gravity == 0 )
    	{
    		WebViewIcon.getInstance().setGravity(android.view.Gravity.BOTTOM);
    	}
    	else if ( gravity == 1 )
    	{
    		WebViewIcon.getInstance().setGravity(android.view.Gravity.TOP);
    	}
    }
    
    ////////////////MyWebView///////////
    
    public static void initWebView()
    {
    	((Activity)myContext).runOnUiThread(new Runnable() 
    	{
    		public void run() 
    		{
    			MyWebView myWebView = new MyWebView(myContext);
    			myWebView.init((Activity) myContext);
    		}}   
    		);
    }
    
    public static void hideWebView()
    {
    	((Activity)myContext).runOnUiThread(new Runnable() 
    	{
    		public void run() 
    		{
			MyWebView.getInstance().removeView();    			
    		}}   
    		);
    }
    
    public static boolean isWebViewVisible()
    {
    		// True only for VISIBLE; INVISIBLE and GONE both give false.
    		return (MyWebView.getInstance().myWebView.getVisibility() == View.VISIBLE);
    }
    
    
    ////////////////Game Share///////////
    
    public static void initGameShare()
    {
    	
    }
    
    public static void showGameShare()
    {
    	((Activity)myContext).runOnUiThread(new Runnable() 
    	{
    		public void run() 
    		{
            	// Shares the plain text built by setGameShareInfo through a system chooser titled
            	// with the share title; before that call both values are null.
            	Intent share = new Intent(Intent.ACTION_SEND);
            	share.setType("text/plain");
            	share.putExtra(Intent.EXTRA_TEXT, myGameShareDesc);
            	myContext.startActivity(Intent.createChooser(share, myGameShareTitle));
    		}}   
    		);
    }

    public static void setGameShareInfo(String title, String desc, String url, String image)
    {
    	myGameShareTitle = title;
    	// The url follows the description after one space, so "Beat my score" and "x" become "Beat
    	// my score x".
    	myGameShareDesc = desc + " " +url; 
    }
    
    /////////////// App Ex Trade  //////////////
    
    public static void initAppExTrade(int appID , String SecurityCode )
    {
    	  // Creates the SDK once, and later calls do nothing.
    	  if (mAppExTradeSDK == null) {
              Log.d("Sample", "Init AppExTradeSDK");
              mAppExTradeSDK = new AppExTradeSDK(myContext);
              mAppExTradeSDK.setAppExTradeCallback(mAppExTradeCallback);
          }
    }
    
    public static void showAppExTrade(int adSpaceID)
    {
    	// Does nothing until initAppExTrade has created the SDK.
    	if (mAppExTradeSDK != null) {
            Log.d("Sample", "Show AppExTrade ads");
            mAppExTradeSDK.showAd(myContext, adSpaceID);
        }
    }
    
    /**
     * Each SDK event is only logged.
     */
    private final class AppExTradeCallback implements AppExTradeSDK.AppExTradeCallback {
		@Override
		public void onReceiveAd(int status) {
		  Log.d("AppExTradeCallback", "onReceiveAd: status is " + status);
		 
		}

		@Override
		public void onReceiveAdInfo() {
		  Log.d("AppExTradeCallback", "onReceiveAdInfo: ");

		
		}

		@Override
		public void onFailReceiveAdInfo(AppExTradeSDK.AETGetAdInfoErrorCode errorCode)
		{		 		
		Log.d("AppExTradeCallback", "onFailReceiveAdInfo: error is " + errorCode);
		
        }
    }
    
    /////////////// AidSDK  //////////////
    
    public static void initAidSDK(final String sdkid)
    {
    	// The controller is assigned inside the posted task, so show and preload calls made before
    	// that task runs see null and do nothing; if construction throws, the field stays null.
    	if (myAidSdkController == null)
    	{
    		((Activity)myContext).runOnUiThread(new Runnable() 
        	{
        		public void run() 
        		{
        			try {
						myAidSdkController = new AdController(sdkid, (Activity)myContext);
					}
					catch (Exception e) {
						e.printStackTrace();
					}
        		}}   
        		);
    	}
    }
    
	
    public static void showAidSDKDialog()
    {
    	if (myAidSdkController != null)
       	 {
    		((Activity)myContext).runOnUiThread(new Runnable() 
        	{
    			public void run() 
    			{
	    			try {
	    					// A call made while a dialog is already open does nothing.
	    					if (!myAidSdkController.isDialogShown()) {
	    					// Uses the ON_EXIT type here and ON_DEMAND in
	    					// showAidSDKDialogOnDemand; the two methods are otherwise the same.
	    					myAidSdkController.showDialog(AdController.DialogType.ON_EXIT);
	    				}
	    			}
	    			catch (Exception e) {
						e.printStackTrace();
					}
    				
    			}
    		});
       	 	
       	 }
    }
    
    public static void showAidSDKDialogOnDemand()
    {
    	if (myAidSdkController != null)
       	 {
    		((Activity)myContext).runOnUiThread(new Runnable() 
        	{
    			public void run() 
    			{
	    			try {
	    					if (!myAidSdkController.isDialogShown()) {
	    					myAidSdkController.showDialog(AdController.DialogType.ON_DEMAND);
	    				}
	    			}
	    			catch (Exception e) {
						e.printStackTrace();
					}
    				
    			}
    		});
       	 	
       	 }
    }
    
    public static void startAidSDKLoading()
    {
    	if (myAidSdkController != null)
        {
    		((Activity)myContext).runOnUiThread(new Runnable() 
        	{
    			public void run() 
    			{
    				myAidSdkController.startPreloading();
    			}});
        }
    }
    
    public static void stopAidSDKLoading()
    {
    	if (myAidSdkController != null)
        {
    		((Activity)myContext).runOnUiThread(new Runnable() 
        	{
    			public void run() 
    			{
    				myAidSdkController.stopPreloading();
    			}});
        }
    }
    /////////////// GameFeat Ads //////////////
    
    public static void showGameFeat(String siteID)
    {
    	GameFeatAppController.show(myContext,siteID);
    }
    
    /////////////// SmartMad Ads //////////////
    
    public static void initSmartMad( String SM_APP_ID, String AdSpaceId, boolean debug)
    {
    	// Each call replaces the previous Smart_Mad object, and showSmartMad and hideSmartMad need
    	// this to have run first.
    	SmartMad = new Smart_Mad(); 
    	SmartMad.initSmartMad(SM_APP_ID,  AdSpaceId, (Activity)myContext, debug);
    }
    
    public static void showSmartMad()
    {
    	SmartMad.showAds();
    }

    public static void hideSmartMad()
    {
    	SmartMad.hideAds();
    }

    /////////////// Google Play Services //////////////

    public static void initPlayServices() {
    	// The static init prepares MyPlayServices for the activity, and the new object is started
    	// at once instead of waiting for the next onStart.
    	myPlayServices = new MyPlayServices();
    	MyPlayServices.init((Activity) myContext);
    	myPlayServices.onStart();
    }
    
    public static void signInGooglePlayServices() {
    	((Activity)myContext).runOnUiThread(new Runnable() {
    	    public void run() {
    	    	myPlayServices.signInPlayServices();
    	    }
    	  });
    }
    
    public static void signOutGooglePlayServices() {
    	((Activity)myContext).runOnUiThread(new Runnable() {
    	    public void run() {
    	    	myPlayServices.signOutPlayServices();
    	    }
    	  });
    }
    
    public static boolean hasSignedInGooglePlayServices() {
    	// Unlike the lifecycle methods, this has no null check, so initPlayServices must have run
    	// first.
    	return myPlayServices.isSignedInPlayServices();
    }
    
    public static void addRanking(int score, String leaderBoardId) {
    	// Ranking and achievement calls go through MyPlayServices.getInstance() rather than the
    	// myPlayServices field.
    	MyPlayServices.getInstance().addRanking((Activity) myContext, score, leaderBoardId);
    }
    
    public static void showLeaderboard(String leaderBoardId) {
    	MyPlayServices.getInstance().showLeaderboard((Activity) myContext, leaderBoardId);
    }
    
    public static void addAchievement(String achievementId) {
    	MyPlayServices.getInstance().addAchievement((Activity) myContext, achievementId);
    }
    
    public static void addAchievementWithPercentage(String achievementId, int percentage) {
    	MyPlayServices.getInstance().addAchievementWithPercentage((Activity) myContext, achievementId, percentage);
    }
    
    public static void showAchievements() {
    	MyPlayServices.getInstance().showAchievements((Activity) myContext);
    }
    
    /////////////// PlayHaven //////////////
    
    public static void showPlayHaven(String appToken, String secret, String placement)
    {
    	try {
    		// Configuration runs before every launch; if it throws PlayHavenException, the
    		// full-screen placement is not started.
    		PlayHaven.configure(myContext, appToken, secret);
    		myContext.startActivity(FullScreen.createIntent(myContext, placement));
    	}
    	catch (PlayHavenException e) {
    		e.printStackTrace();
    	}
    }
    
    /////////////// Adfurikun //////////////
    
    public static void initAdfurikun()
    {
    	// Must run before addAdfurikun, showAdfurikun and hideAdfurikun, which use this field
    	// without a null check.
    	adfurikun = new Adfurikun();
    }
    
    public static void addAdfurikun(String adSpaceID, int xPos, int yPos)
    {
    	adfurikun.addAdfurikun(adSpaceID, (Activity) myContext, xPos, yPos);
    }
    
    public static void showAdfurikun(int num)
    {
    	adfurikun.showAdfurikun(num);
    }
    
    public static void hideAdfurikun(int num)
    {
    	adfurikun.hideAdfurikun(num);
    }
    
    /////////////// Facebook //////////////
    
    public static void initFacebook(boolean allowUI) {
    	MyFacebook.getInstance().openSessionWithAllowLoginUI(allowUI);
    }
    
    public static void logoutFacebook() {
    	MyFacebook.getInstance().logout();
    }
    
    public static boolean isFacebookLogin() {
    	return MyFacebook.getInstance().isLogin();
    }
    
    public static String getFacebookID() {
    	return MyFacebook.getInstance().getFacebookID();
    }
    
    public static String getFacebookUserName() {
    	return MyFacebook.getInstance().getUserName();
    }
    
    public static String getFacebookAccessToken() {
    	return MyFacebook.getInstance().getAccessToken();
    }
    
    public static int getFacebookFriendCount() {
    	return MyFacebook.getInstance().getFriendCount();
    }
    
    public static String getFacebookFriendID(int index) {
    	return MyFacebook.getInstance().getFriendID(index);
    }
    
    public static int findFacebookFriendID(String friendID) {
    	return MyFacebook.getInstance().findFriendID(friendID);
    }
    
    public static String getFacebookFriendName(int index) {
    	return MyFacebook.getInstance().getFriendName(index);
    }
    
    /////////////// Amazon Ads //////////////
    
    public static void initAmazon( String AN_APP_KEY, boolean debug)
    {	
    	// Each call builds a new Amazon, but its views live in static fields, so the show, hide
    	// and dialog calls act on whichever setup ran last.
    	myAmazon = new Amazon();
    	myAmazon.initAmazon(AN_APP_KEY, (Activity)myContext, debug);
    }
    
    public static void showAmazon()
    {
    	myAmazon.ShowAmazonAds();
    }
    
    public static void hideAmazon()
    {
    	myAmazon.hideAds();    	
    }
    
    public static void showAmazonDialog()
    {
    	myAmazon.ShowAmazonDialog();
    }
    
    
    ///////// Google Play in game purchase ///////////
    
    public static void initInGamePurchase()
    {
      // Guards only against init not having run; IGPurchase itself comes from init.
      if (myContext != null)
	  {
		((Activity)myContext).runOnUiThread(new Runnable() 
		{
		  	public void run() 
		  	{
		  		IGPurchase.startSetUp();
		  	}
		});
	  }
    }
    
    public static void setIGPItemID( final String itemid)
    {
      if (myContext != null)
	  {
		((Activity)myContext).runOnUiThread(new Runnable() 
		{
		  	public void run() 
		  	{
		  		IGPurchase.PayItemByGooglePlay(itemid);
		  	}
		});
	  }
    }
 
    public static boolean checkNetworkConnection()
    {
      boolean HasConnected = false;  
      // Both connected and still connecting count as online, and no active network gives false.
      ConnectivityManager cm = (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      if ( cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting())
      {
    	  HasConnected = true;
          Log.i("Network","Network is connected"); 
      }
      else
      {
    	  Log.i("Network","NO NETWORK!!!!"); 
    	  HasConnected = false;
      }
      return HasConnected;
    }
    
    public static boolean isPaymentProduct()
    {
    	return IGPurchase.PaymentItem();
    }
    
    public static String getPaymentProductByItemID()
    {
    	// Calls reSetPaymentItem before MyItemName, so this method changes purchase state as well
    	// as reading it.
    	IGPurchase.reSetPaymentItem();
    	return IGPurchase.MyItemName();
    }

    
    // function is letting user to get back to top screen or not    
    public static void showAlertForGettingBackToTheTop()
    {	
    	// Checks myContext but posts through myAct; init sets both from the same context.
    	if (myContext != null)
		{
    		myAct.runOnUiThread(new Runnable() 
    		{
            public void run() 
    			{  
		    	  	AlertDialog.Builder backToTopAlert = new AlertDialog.Builder(myContext);  
		    	  	 // The text comes from string resources; back can dismiss the dialog, and like
		    	  	 // the negative button this does not call backToHome.
		    	  	 backToTopAlert.setMessage( R.string.back_top)  
		    	  	 .setTitle("") 
		    	  	 .setCancelable(true)
		    	  	 .setPositiveButton( R.string.back_yes,new DialogInterface.OnClickListener() {      
		    	  	  public void onClick(DialogInterface dialog, int id) {
		    	  		  backToHome();	  
		    	  	  }      
		    	  	 })      
		    	  	 .setNegativeButton( R.string.back_no,new DialogInterface.OnClickListener() {      
		    	  	  public void onClick(DialogInterface dialog, int id) 
		    	  	  {    
		    	  	   dialog.cancel();    
		    	  	  }       
		    	  	 });  	   
		    	  	backToTopAlert.create().show();
    			}
    		});
		}	
    }
    

}
