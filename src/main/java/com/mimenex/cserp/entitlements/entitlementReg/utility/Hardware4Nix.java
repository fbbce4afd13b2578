package com.mimenex.cserp.entitlements.entitlementReg.utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * Reads the Linux machine's serial number from the DMI tables through dmidecode.
 */
public class Hardware4Nix {

	private static final Logger logger = Logger.getLogger(Hardware4Nix.class);

	private static final String SERIAL_MARKER = "Serial Number:";

	/**
	 * Returns the trimmed value of the first "Serial Number:" line of the system's DMI record, and
	 * throws a RuntimeException where dmidecode gives none.
	 */
	public static String getSerialNumber() {
		String serialNumber = "";
		try {
			Process p = Runtime.getRuntime().exec("dmidecode -t system");
			p.getOutputStream().close();

			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = null;

			while ((line = in.readLine()) != null) {
				if (line.contains(SERIAL_MARKER)) {
					serialNumber = line.substring(line.indexOf(SERIAL_MARKER) + SERIAL_MARKER.length()).trim();
					break;
				}
			}
			in.close();
			p.getErrorStream().close();
			p.waitFor();
		} catch (IOException | InterruptedException e) {
			logger.error("Exception in get SerialNumber " + e);
		}
		if (serialNumber.isEmpty()) {
			throw new RuntimeException("No serial number found in the dmidecode output");
		}
		return serialNumber;
	}
}
