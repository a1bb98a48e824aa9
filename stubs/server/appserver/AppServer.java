// Stand-in for the app's web server, which can't be had: a small working replacement that serves
// act=register on 127.0.0.1 and keeps the users it registers while it runs.
// Start it: java stubs/server/appserver/AppServer.java [port]   (8088, as the string "site" says)
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AppServer {
	private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

	private final HttpServer server;
	/** Registered user names, each with its email. */
	private final Map<String, String> users = new HashMap<String, String>();

	public AppServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
		new AppServer(port).start();
		System.out.println("app server on 127.0.0.1:" + port);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(),
				StandardCharsets.UTF_8));
		int status = 200;
		String answer;
		if (query.containsKey("act") && query.get("act").equals("register")) {
			answer = String.valueOf(register(form.getOrDefault("username", ""),
					form.getOrDefault("password", ""), form.getOrDefault("repassword", ""),
					form.getOrDefault("email", "")));
		} else {
			status = 404;
			answer = "unknown action";
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** -4 empty name, -2 passwords differ, -3 bad email, -1 name taken, -5 email taken, 0 no password, 1 done. */
	synchronized int register(String username, String password, String repassword, String email) {
		if (username.isEmpty()) {
			return -4;
		}
		if (!password.equals(repassword)) {
			return -2;
		}
		if (!EMAIL.matcher(email).matches()) {
			return -3;
		}
		if (users.containsKey(username)) {
			return -1;
		}
		if (users.containsValue(email)) {
			return -5;
		}
		if (password.isEmpty()) {
			return 0;
		}
		users.put(username, email);
		return 1;
	}

	private static Map<String, String> parse(String encoded) {
		Map<String, String> fields = new HashMap<String, String>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				int eq = pair.indexOf('=');
				String name = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
						URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return fields;
	}
}
