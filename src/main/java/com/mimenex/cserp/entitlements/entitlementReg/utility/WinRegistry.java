package com.mimenex.cserp.entitlements.entitlementReg.utility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Reads string values from the Windows registry through the private methods of the JDK's Windows
 * preferences class. On Windows the JVM needs --add-opens java.prefs/java.util.prefs=ALL-UNNAMED.
 */
public class WinRegistry {

	private static final Logger logger = Logger.getLogger(WinRegistry.class);

	private static final int KEY_READ = 0x20019;
	private static final long REG_SUCCESS = 0;

	private static Method regOpenKey;
	private static Method regCloseKey;
	private static Method regQueryValueEx;

	static {
		// The class exists on Windows JDKs only; elsewhere the lookup fails and every read throws.
		try {
			Class<?> prefsClass = Class.forName("java.util.prefs.WindowsPreferences");
			regOpenKey = prefsClass.getDeclaredMethod("WindowsRegOpenKey", long.class, byte[].class, int.class);
			regCloseKey = prefsClass.getDeclaredMethod("WindowsRegCloseKey", long.class);
			regQueryValueEx = prefsClass.getDeclaredMethod("WindowsRegQueryValueEx", long.class, byte[].class);
			regOpenKey.setAccessible(true);
			regCloseKey.setAccessible(true);
			regQueryValueEx.setAccessible(true);
		} catch (Exception e) {
			logger.error("Exception in looking up the Windows registry methods " + e);
		}
	}

	/**
	 * Returns the string value valueName of key under the root key hkey, or null where the key does
	 * not open or holds no such value.
	 */
	public static String readString(int hkey, String key, String valueName)
			throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		long[] handles = (long[]) regOpenKey.invoke(null, (long) hkey, toCstr(key), KEY_READ);
		if (handles[1] != REG_SUCCESS) {
			return null;
		}
		byte[] value = (byte[]) regQueryValueEx.invoke(null, handles[0], toCstr(valueName));
		regCloseKey.invoke(null, handles[0]);
		// The value comes back with a trailing NUL.
		return (value != null ? new String(value, 0, value.length - 1) : null);
	}

	private static byte[] toCstr(String str) {
		return (str + "\0").getBytes();
	}
}
