/*
 * Standalone main that posts a fixed JSON activation query to a web service and prints the raw
 * reply body.
 */
package com.mimenex.cserp.entitlements.entitlementReg.client;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import org.json.JSONObject;

public class TestApi {
	
	public static void main(String[] args) {
		
		try
		{
			Client client = ClientBuilder.newClient();
			// The endpoint comes from the testapi.url system property, with the built-in address
			// as fallback.
			WebTarget target = client.target(System.getProperty("testapi.url", "https://service.example:443/AERPServer/customerWebService/isActivatedR18V7"));
			JSONObject requestObject=new JSONObject();
			requestObject.put("udpServerId", "VMware-0000000000000000-00000000000000000000000000000000000000000-0000-0000-0000-000000000000HOST");
			requestObject.put("productType", "Sample Product");
			requestObject.put("productVersion", "7.0.1000");
			// The JSON goes out as a text entity (text/plain) while the request asks for an
			// application/json reply; the HTTP status is never inspected, so error bodies are
			// printed as well.
			Response clientResponse = target.request("application/json").post(
					Entity.text(requestObject.toString()));
			String response = clientResponse.readEntity(String.class);
			System.out.println("The response retuend from server is:"+response);
		}
		catch(Exception ex)
		{
			System.out.println("Exception:"+ex.getMessage()+" occurred while accesing the API in sanbox");
		}
		
		
	}
}
