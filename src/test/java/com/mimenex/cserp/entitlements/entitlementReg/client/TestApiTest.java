/*
 * Runs TestApi.main against a URL set in the testapi.url system property and checks what it
 * prints. One test answers with the stub activation server, the other targets a port with no
 * listener.
 */
package com.mimenex.cserp.entitlements.entitlementReg.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.ActivationServer;

public class TestApiTest {

	/**
	 * The finally restores System.out and clears the property even if main throws, so later tests
	 * print normally and see no stale URL.
	 */
	private static String runTestApi(String url) {
		PrintStream originalOut = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setProperty("testapi.url", url);
		System.setOut(new PrintStream(printed, true));
		try {
			TestApi.main(new String[0]);
		} finally {
			System.setOut(originalOut);
			System.clearProperty("testapi.url");
		}
		return printed.toString();
	}

	@Test
	public void printsTheActivationServersRefusal() throws IOException {
		// Port 0 lets the OS choose a free port, read back through getAddress.
		HttpServer server = ActivationServer.start(0);
		try {
			String printed = runTestApi("http://127.0.0.1:" + server.getAddress().getPort() + ActivationServer.PATH);
			assertTrue(printed, printed.startsWith("The response retuend from server is:{"));
			// The stub echoes the udpServerId it was posted, so this checks what TestApi sent.
			JSONObject reply = new JSONObject(printed.substring(printed.indexOf('{')));
			assertEquals("VMware-0000000000000000-00000000000000000000000000000000000000000-0000-0000-0000-000000000000HOST",
					reply.getString("udpServerId"));
			assertFalse(reply.getBoolean("activated"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void printsTheFailureWhenNothingListens() throws IOException {
		int port;
		// The socket is closed at once, leaving a port that was just free and has no listener.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		String printed = runTestApi("http://127.0.0.1:" + port + ActivationServer.PATH);
		assertTrue(printed, printed.startsWith("Exception:"));
	}
}
