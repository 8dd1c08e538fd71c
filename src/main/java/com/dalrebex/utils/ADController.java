/*
 * Maps game events to Adunion calls with fixed placement strings: interstitials for start, pause,
 * over and exit, banner show and hide, and links for more games, rating and coins. Each method
 * fetches Adunion.getInstance with the stored activity on every call instead of keeping a
 * reference.
 */
package com.dalrebex.utils;

import android.app.Activity;

import com.ltad.core.Adunion;

public class ADController {
	private Activity mActivity;
	
	public ADController(Activity activity){
		super();
		mActivity = activity;
	}

	public void GameStartAD()//游戏开始接口
	{
		Adunion.getInstance(mActivity).showInterstitialAd("gamestart");
	}
	
	public void GamePauseAD()//游戏暂停接口
	{
		Adunion.getInstance(mActivity).showInterstitialAd("gamepause");
	}
	
	public void GameOverAD()//游戏奖励接口
	{
		// The game-over event uses the "gamegift" placement, not a "gameover" string.
		Adunion.getInstance(mActivity).showInterstitialAd("gamegift");
	}
	
	public void GameExitAD()//游戏退出接口
	{
		Adunion.getInstance(mActivity).showInterstitialAd("gameexit");
	}
	
	public void ShowBannerAD() {

		Adunion.getInstance(mActivity).showBannerAd(7);

	}

	public void HideBannerAD() {//关闭横幅广告
		Adunion.getInstance(mActivity).closeBannerAd();
	}

	public void MoreGameAD() {//跳到更多游戏接口
		Adunion.getInstance(mActivity).linkTo("moregame");
	}
	
	
	public void RateGameAD() {//评分接口
		Adunion.getInstance(mActivity).linkTo("gamescore");

	}

	public void ClickGameAD() {
		Adunion.getInstance(mActivity).linkTo("gaincoins");
	}
}
