/*
 * Turns a device's build fields into a fixed-format id.
 */
package com.dalrebex.utils;

import android.os.Build;

import java.util.UUID;

public class MyUtil {
	// The device's id, derived from the Build fields that tell devices apart.
	public static String getUDID() {
		String device = String.join("/", Build.BOARD, Build.BRAND, Build.DEVICE, Build.HARDWARE,
				Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.FINGERPRINT);
		// A name-based UUID hashes the joined text, so equal fields always give the same id, and
		// any changed field gives another.
		return UUID.nameUUIDFromBytes(device.getBytes()).toString();
	}
}
