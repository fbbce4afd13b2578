package stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the activation web service that TestApi posts to. The real licence server can't be
 * had here, so this one always refuses: it echoes the udpServerId, productType and productVersion it
 * is sent and answers that the server is not activated. Listens on 127.0.0.1 at the port given as
 * its one argument.
 */
public class ActivationServer {

	public static final String PATH = "/AERPServer/customerWebService/isActivatedR18V7";

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Stand-in activation server listening on http://127.0.0.1:"
				+ server.getAddress().getPort() + PATH);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, exchange -> {
			JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			JSONObject reply = new JSONObject();
			for (String name : new String[] { "udpServerId", "productType", "productVersion" }) {
				reply.put(name, request.opt(name));
			}
			reply.put("activated", false);
			reply.put("message", "Server is not activated");
			byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}
}
