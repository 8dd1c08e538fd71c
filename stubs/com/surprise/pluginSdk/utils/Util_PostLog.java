// Stand-in for the statistics SDK: it logs the start-up statistic and posts nothing.
package com.surprise.pluginSdk.utils;

import android.app.Activity;
import android.util.Log;

public class Util_PostLog {
	public static void postStatisLog(Activity activity) {
		Log.d("Util_PostLog", "start " + activity.getPackageName());
	}
}
