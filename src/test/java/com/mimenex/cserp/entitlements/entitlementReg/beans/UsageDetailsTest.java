/*
 * Checks UsageDetails's two-argument setters: each call appends a map with "name" and "count"
 * keys, even for a repeated name, and appends into a list given earlier to the one-argument setter
 * rather than into a copy.
 */
package com.mimenex.cserp.entitlements.entitlementReg.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class UsageDetailsTest {

	@Test
	public void appendersKeepEntriesWithTheSameNameInOrder() {
		UsageDetails usage = new UsageDetails();
		usage.setAgentData("Linux agent", "2");
		usage.setAgentData("Linux agent", "5");
		assertEquals(2, usage.getAgentData().size());
		assertEquals("2", usage.getAgentData().get(0).get("count"));
		assertEquals("5", usage.getAgentData().get(1).get("count"));
		assertEquals("Linux agent", usage.getAgentData().get(1).get("name"));
	}

	@Test
	public void appendersChangeAListSetBeforeInPlace() {
		UsageDetails usage = new UsageDetails();
		List<HashMap<String, String>> osData = new ArrayList<HashMap<String, String>>();
		usage.setOSData(osData);
		usage.setOSData("Windows", "3");
		// assertSame checks identity, so a copied list would fail here even with equal contents.
		assertSame(osData, usage.getOSData());
		assertEquals("Windows", osData.get(0).get("name"));
	}
}
