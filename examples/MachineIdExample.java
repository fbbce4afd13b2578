package examples;

import com.mimenex.cserp.entitlements.entitlementReg.beans.UsageDetails;
import com.mimenex.cserp.entitlements.entitlementReg.utility.FingerPrintUtility;

/**
 * Example of the library parts: prints this machine's ID and a UsageDetails filled with two agents.
 */
public class MachineIdExample {

	public static void main(String[] args) {
		boolean windows = System.getProperty("os.name").startsWith("Windows");
		System.out.println("Machine ID: " + (windows ? FingerPrintUtility.getWindowsUniqueMachineID()
				: FingerPrintUtility.getLinuxUniqueMachineID()));
		UsageDetails usage = new UsageDetails();
		usage.setAgentData("Windows agent", "3");
		usage.setAgentData("Linux agent", "5");
		System.out.println("Agent data: " + usage.getAgentData());
	}
}
