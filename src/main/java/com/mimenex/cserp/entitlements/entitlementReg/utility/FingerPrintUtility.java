/*
 * Builds a per-machine identifier string from hardware and OS values. On Windows it joins the BIOS
 * serial number and the CPU ProcessorId, each parsed from the wmic output of a child process, with
 * the MachineGuid registry value read through WinRegistry. On Linux it returns
 * Hardware4Nix.getSerialNumber(). Each reader logs its failure and falls back to what it has,
 * usually an empty string, so the joined ID can be partial or empty rather than throwing.
 */
package com.mimenex.cserp.entitlements.entitlementReg.utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;

import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Logger;

public class FingerPrintUtility {

	private static final Logger logger = Logger.getLogger(FingerPrintUtility.class);

	// To get the unique machineID in case of windows
	public static String getWindowsUniqueMachineID() {
		String uniqueID = "";
		try {
			// Parts are joined with no separator in this fixed order; reordering them changes
			// every Windows ID produced.
			uniqueID = getSerialNumber() + getProcessorID() + getMachineGuid();
			logger.debug("The MD5 (hexadecimal encoded) hash for Windows machineID is:" + uniqueID);
		} catch (Exception e) {
			logger.error("Exception in getWindowsUniqueMachineId " + e);
		}
		return uniqueID;
	}

	// To get the unique machineID in case of linux
	public static String getLinuxUniqueMachineID() {
		String uniqueID = "";
		try {
			uniqueID = Hardware4Nix.getSerialNumber();
			logger.debug("The MD5 (hexadecimal encoded) hash for Linux machineID is:" + uniqueID);
		} catch (Exception e) {
			logger.error("Exception in getLinuxUniqueMachineId " + e);
		}
		return uniqueID;
	}

	private static String getMD5Hash(String data) {
		String result = null;
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] hash = digest.digest(data.getBytes("UTF-8"));
			// An MD5 digest is 16 bytes, so this yields 32 uppercase hex characters; any exception
			// makes the method return null instead.
			return bytesToHex(hash); // make it printable
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	private static String bytesToHex(byte[] hash) {
		return DatatypeConverter.printHexBinary(hash);
	}

	@SuppressWarnings("unused")
	public static String getProcessorID() {
		Process p;
		String processorID = "";
		try {
			p = Runtime.getRuntime().exec("wmic cpu get ProcessorId");
			// Closes the child's standard input so it sees end of input instead of waiting on an
			// open pipe.
			p.getOutputStream().close();

			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = null;

			while ((line = in.readLine()) != null) {
				if (line != null && !line.isEmpty()) {
					// Skips the header line and appends every other non-empty line trimmed, so
					// several CPUs give concatenated IDs: lines "ProcessorId", "ABC " and "DEF"
					// give "ABCDEF".
					if (!line.contains("Processor"))
						processorID += line.trim();
				}
			}
			in.close();
			p.getErrorStream().close();
			p.waitFor();
		} catch (IOException | InterruptedException e) {
			logger.error("Exception in get processorID " + e);
		}
		logger.debug("getProcessorID  " + processorID);
		return processorID.trim();
	}

	@SuppressWarnings("unused")
	public static String getSerialNumber() {
		Process p;
		String serailNumber = "";
		try {
			p = Runtime.getRuntime().exec("wmic bios get serialnumber");
			p.getOutputStream().close();

			BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = null;

			while ((line = in.readLine()) != null) {
				if (line != null && !line.isEmpty()) {
					// Keeps only the last non-empty line, so the "SerialNumber" header is
					// overwritten by the value line that follows it.
					serailNumber = line;
				}
			}
			in.close();
			p.getErrorStream().close();
			p.waitFor();

		} catch (IOException | InterruptedException e) {
			logger.error("Exception in get SerialNumber " + e);
		}
		logger.debug("getSerialNumber  " + serailNumber);
		return serailNumber.trim();
	}

	public static String getMachineGuid() {
		String machineGuid = "";
		try {
			// -2147483646 is the HKEY_LOCAL_MACHINE root key handle
			machineGuid = WinRegistry.readString(-2147483646,
					"SOFTWARE\\Microsoft\\Cryptography", "MachineGuid");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			logger.debug("Exception in get getMachineGuid");
		} catch (IllegalAccessException e) {
			logger.debug("Exception in get getMachineGuid");
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			logger.debug("Exception in get getMachineGuid");
			e.printStackTrace();
		}
		// Any of the three reflection exceptions leaves machineGuid as the empty string.
		logger.debug("getMachineGuid " + machineGuid);
		return machineGuid;
	}
}
