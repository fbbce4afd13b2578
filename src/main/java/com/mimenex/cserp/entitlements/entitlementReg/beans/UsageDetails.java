/*
 * Mutable holder for one installation's usage report. It keeps counts as strings, per-OS,
 * per-agent and destination entries as lists of string maps, protection data as one map,
 * application data as maps of JSONObjects, an int flag and two raw summary strings. It is filled
 * either through the eleven-argument constructor or through setters, and the two-argument
 * setOSData and setAgentData overloads grow their lists one name/count entry at a time. Getters
 * hand back the stored references, so callers that change a returned list or map also change this
 * object's state.
 */
package com.mimenex.cserp.entitlements.entitlementReg.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class UsageDetails {

	private String protectedDataSize;
	private String sockets;
	private String physicalServers;
	private String virtualServers;
	private String productName;
	private String productVersion;
	/**
	 * Entries added via setOSData(String, String) have exactly the keys "name" and "count"; the
	 * list stays null until it is set or first appended to.
	 */
	private List<HashMap<String, String>> osData;
	private List<HashMap<String, String>> agentData;
	private HashMap<String, String> protectionData;
	private List<HashMap<String, String>> destData;
	private HashMap<String, HashMap<String, JSONObject>> applicationData;
	/**
	 * Neither constructor assigns this, so it stays 0 until setIsUdpAppliance is called.
	 */
	private int isUdpAppliance;
	/**
	 * Like applianceSummaryObject below, both constructors leave this null and only its setter
	 * assigns it.
	 */
	private String usageSummaryObject;
	
	public String getUsageSummaryObject() {
		return usageSummaryObject;
	}

	public void setUsageSummaryObject(String usageSummaryObject) {
		this.usageSummaryObject = usageSummaryObject;
	}

	public String getApplianceSummaryObject() {
		return applianceSummaryObject;
	}

	public void setApplianceSummaryObject(String applianceSummaryObject) {
		this.applianceSummaryObject = applianceSummaryObject;
	}

	private String applianceSummaryObject;

	public UsageDetails() {
	}

	/**
	 * Stores the given references as they are, without copying, and leaves isUdpAppliance and both
	 * summary strings at their defaults.
	 */
	public UsageDetails(String protectedDataSize, String sockets, String physicalServers, String virtualServers,
			String productName, String productVersion, List<HashMap<String, String>> osData,
			List<HashMap<String, String>> agentData, HashMap<String, String> protectionData,
			List<HashMap<String, String>> destData,
			HashMap<String, HashMap<String, JSONObject>> applicationData) {
		this.protectedDataSize = protectedDataSize;
		this.sockets = sockets;
		this.physicalServers = physicalServers;
		this.virtualServers = virtualServers;
		this.productName = productName;
		this.productVersion = productVersion;
		this.osData = osData;
		this.agentData = agentData;
		this.protectionData = protectionData;
		this.destData = destData;
		this.applicationData = applicationData;
	}

	public String getProtectedDataSize() {
		return protectedDataSize;
	}

	public void setProtectedDataSize(String protectedDataSize) {
		this.protectedDataSize = protectedDataSize;
	}

	public String getSockets() {
		return sockets;
	}

	public void setSockets(String sockets) {
		this.sockets = sockets;
	}

	
	public int getIsUdpAppliance() {
		return isUdpAppliance;
	}

	public void setIsUdpAppliance(int isUdpAppliance) {
		this.isUdpAppliance = isUdpAppliance;
	}

	public String getPhysicalServers() {
		return physicalServers;
	}

	public void setPhysicalServers(String physicalServers) {
		this.physicalServers = physicalServers;
	}

	public String getVirtualServers() {
		return virtualServers;
	}

	public void setVirtualServers(String virtualServers) {
		this.virtualServers = virtualServers;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public List<HashMap<String, String>> getOSData() {
		return osData;
	}

	public void setOSData(List<HashMap<String, String>> osData) {
		this.osData = osData;
	}

	public List<HashMap<String, String>> getAgentData() {
		return agentData;
	}

	public void setAgentData(List<HashMap<String, String>> agentData) {
		this.agentData = agentData;
	}
	
	/**
	 * Appends one map with keys name and count to the agent list, creating an ArrayList first when
	 * the list is null; repeated names are not merged. Example: on a fresh object,
	 * setAgentData("a", "2") then setAgentData("b", "5") yields two maps in that order. A list
	 * passed in earlier is changed in place.
	 */
	public void setAgentData(String name, String count) {
		List<HashMap<String, String>> agentData = this.getAgentData();
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("name", name);
		data.put("count", count);

		if (agentData == null) {
			agentData = new ArrayList<HashMap<String, String>>();
		}

		agentData.add(data);
		// This is needed when the list was just created; otherwise it reassigns the same
		// reference.
		this.agentData = agentData;
	}
	
	/**
	 * Same append-or-create logic as the agent overload, applied to the OS list.
	 */
	public void setOSData(String name, String count) {
		List<HashMap<String, String>> osData = this.getOSData();
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("name", name);
		data.put("count", count);

		if (osData == null) {
			osData = new ArrayList<HashMap<String, String>>();
		}

		osData.add(data);
		this.osData = osData;
	}

	public HashMap<String, String> getProtectionData() {
		return protectionData;
	}

	public void setProtectionData(HashMap<String, String> protectionData) {
		this.protectionData = protectionData;
	}

	public HashMap<String, HashMap<String, JSONObject>> getApplicationData() {
		return applicationData;
	}

	public void setApplicationData(HashMap<String, HashMap<String, JSONObject>> applicationData) {
		this.applicationData = applicationData;
	}

	public List<HashMap<String, String>> getDestData() {
		return destData;
	}

	public void setDestData(List<HashMap<String, String>> destData) {
		this.destData = destData;
	}

}
