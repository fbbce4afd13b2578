package com.mimenex.cserp.entitlements.entitlementReg.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Runs with stubs/ first on PATH and the stand-ins' values set by the pom.
 */
public class FingerPrintUtilityTest {

	@Test
	public void linuxMachineIdIsTheDmiSerialNumber() {
		assertEquals(System.getenv("STUB_SERIAL_NUMBER"), FingerPrintUtility.getLinuxUniqueMachineID());
	}

	@Test
	public void windowsPartsKeepTheWmicValueLinesAndTheIdIsEmptyWithoutARegistry() {
		assertEquals(System.getenv("STUB_SERIAL_NUMBER"), FingerPrintUtility.getSerialNumber());
		assertEquals(System.getenv("STUB_PROCESSOR_ID"), FingerPrintUtility.getProcessorID());
		// Off Windows the registry read fails, and that must not escape as an error.
		assertEquals("", FingerPrintUtility.getWindowsUniqueMachineID());
	}
}
