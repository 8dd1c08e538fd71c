/*
 * Hosts a Cocos2d-x game activity: it loads the native library, passes a device identifier to
 * native code in onCreate, and exposes public methods that forward purchase, analytics, share and
 * ad requests. callExternal turns numeric service codes into ADController calls. Sharing and the
 * exit confirmation are posted to m_handler, so they run on the thread that built the activity
 * rather than on the caller's thread. The static mContext holds the most recently created
 * instance, which getActivity returns.
 */
package com.Belvevik.Best.POP.Star.B;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalrebex.utils.ADController;
import com.dalrebex.utils.IAPListener;
import com.dalrebex.utils.MyUtil;
import com.surprise.pluginSdk.utils.Util_PostLog;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class starProfessor extends Cocos2dxActivity{
    /**
     * Static so getActivity can return it without an instance; it stays null until onCreate runs.
     */
    public static Activity mContext = null;
	
	ADController m_ADController;

	IAPListener m_iapListener;
	/**
	 * Carries the share path from callExternal code 5 to the handler's case 2. A second code 5
	 * arriving before the message is handled overwrites it.
	 */
	String path;
	String DEBUGTAG = "starProfessor";
	public native void getUDID(String udid); 
	
	/**
	 * A Handler built without a Looper argument binds to the thread that constructs the activity.
	 * The dialog in exitGame is therefore shown there even when callExternal is called from
	 * another thread.
	 */
	Handler m_handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1:
				exitGame();
				break;
			case 2:
				socialShare("",path);
				break;
			default:
				break;
			}
		}

	};

	static {
		// Loading in the static initializer means the native getUDID is bound before onCreate
		// calls it.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		mContext = this;
		m_iapListener = new IAPListener(mContext);
		m_ADController = new ADController(mContext);
		
		getUDID(getDeviceUDID());
		
		Util_PostLog.postStatisLog(this);
		

	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests 5-6-5 RGB color with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public static Object getActivity() {
		System.out.println("getActivity");
		// Returns null if no activity has been created yet.
		return mContext;
	}
	
	public String getDeviceUDID(){
		return MyUtil.getUDID();
	}


	// 购买接口
	public void purchaseGoods(String payId, int payNum, float payPrice) {
		System.out.println("JAVA-payId:" + payId);
		System.out.println("JAVA-payNum:" + payNum);
		System.out.println("JAVA-payPrice:" + payPrice);
		m_iapListener.purchase(payId, payNum, payPrice);
	}
	
	public void analytics(String eventId,String eventLabel) { 
		
		System.out.println("JAVA-EventId:" + eventId);
		System.out.println("JAVA-EventLabel:" + eventLabel);
	}
		
	// 分享接口
	public void socialShare(String type ,String path) {
		// Only logs the values, and a null path logs nothing.
		if(null != path){
			System.out.println(path);
			System.out.println(type);
		}


	}
	// 推广调用接口
	public void callExternal(String serviceType, String str2, String str3, String str4) {
		// serviceType 调用服务类型
		// ｛1:Banner广告显示;2:Banner广告隐藏;3:评分,5:分享,6:开始广告，7:游戏暂停广告，8:游戏结束广告，
		// 9:更多游戏，10:退出游戏｝
		// A non-numeric or null serviceType throws NumberFormatException out of this method. Codes 4
		// and any unlisted value reach default and do nothing.
		int val = Integer.parseInt(serviceType);
		Log.d(DEBUGTAG, serviceType);
		switch (val) {

		case 1:
			m_ADController.ShowBannerAD();
			break;
		case 2:
			m_ADController.HideBannerAD();
			break;
		case 3:
			m_ADController.RateGameAD();
			break;
		case 5:
			// Stored before the message is sent, so the handler reads this value when it runs case
			// 2.
			path = str2;
			m_handler.sendEmptyMessage(2);
			break;
		case 6:
			m_ADController.GameStartAD();
			break;
		case 7:
			m_ADController.GamePauseAD();
			break;
		case 8:
			m_ADController.GameOverAD();
			break;
		case 9:
			m_ADController.MoreGameAD();
			break;
		case 10:
			m_ADController.GameExitAD();
			// The exit ad is requested first, and the confirmation dialog is then queued on the
			// handler.
			m_handler.sendEmptyMessage(1);
			break;
		default:
			break;
		}
	}

	public void exitGame() {
		new AlertDialog.Builder(this)
				.setMessage("Are you sure exit?")
				.setPositiveButton("Sure",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
								// Ends the whole process after finishing the activity.
								System.exit(0);
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).show();
	}
}
