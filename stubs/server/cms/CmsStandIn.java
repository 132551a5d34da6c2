/*
 * Stand-in for the news CMS and its sign-in service (every *.example address the app calls). It
 * answers only the requests the app makes, by path and whatever the host, computed from what is
 * posted and from a data folder (stubs/data by default). The app's addresses stay as written: the
 * JVM's proxy settings (http.proxyHost, http.proxyPort) point them at this server on 127.0.0.1.
 * Sign-in is answered over https only: https.proxyHost/https.proxyPort point at a CONNECT tunnel to
 * a TLS server here, whose certificate for cmsapi.example (cms.p12) the JVM is made to trust.
 */
package cms;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Runs a local HTTP server and a TLS server on free loopback ports, and start() routes the JVM's
 * outgoing requests to them by setting the http and https proxy properties and installing an SSL
 * context built from cms.p12 as the default HttpsURLConnection socket factory. HTTPS traffic
 * arrives through a CONNECT tunnel thread, which skips the request head up to the blank line,
 * replies 200, then pipes bytes both ways to the TLS server on two daemon threads. Both servers
 * share handle(). A GET returns a file inside the data folder, or 404 when the path leaves that
 * folder or names no file. Any other request's body is parsed as a JSON object and dispatched on
 * the path from its last "/api/" onward, with answers rebuilt from JSON files read fresh on each
 * call, sign-in answered only over TLS, and a RuntimeException turned into a 400.
 */
public class CmsStandIn {
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

	private final Path mData;
	private HttpServer mServer;
	private HttpsServer mTlsServer;
	private ServerSocket mTunnel;

	public CmsStandIn(Path dataFolder) {
		mData = dataFolder.toAbsolutePath().normalize();
	}

	/** Starts on free ports of 127.0.0.1 and points the JVM's HTTP and HTTPS proxies at them. */
	public void start() throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mServer.createContext("/", this::handle);
		mServer.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(mServer.getAddress().getPort()));

		SSLContext tls = tls();
		mTlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mTlsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
		mTlsServer.createContext("/", this::handle);
		mTlsServer.start();
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		mTunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread tunnel = new Thread(this::tunnel);
		tunnel.setDaemon(true);
		tunnel.start();
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(mTunnel.getLocalPort()));
	}

	public void stop() {
		mServer.stop(0);
		mTlsServer.stop(0);
		try {
			mTunnel.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// 服务端证书与客户端信任都来自 cms.p12 (cmsapi.example 的自签名证书)
	private static SSLContext tls() throws IOException {
		char[] password = "standin".toCharArray();
		try (InputStream in = Files.newInputStream(Paths.get("stubs/server/cms/cms.p12"))) {
			KeyStore store = KeyStore.getInstance("PKCS12");
			store.load(in, password);
			KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
			keys.init(store, password);
			TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
			trust.init(store);
			SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
			context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
			return context;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	// https 代理: 读完 CONNECT 请求头, 回 200, 之后两头原样转发到 TLS 服务
	private void tunnel() {
		while (!mTunnel.isClosed()) {
			try {
				Socket client = mTunnel.accept();
				InputStream in = client.getInputStream();
				for (int ends = 0, c; ends < 4 && (c = in.read()) != -1;) {
					ends = c == (ends % 2 == 0 ? '\r' : '\n') ? ends + 1 : 0;
				}
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
						.getBytes(StandardCharsets.US_ASCII));
				Socket server = new Socket(InetAddress.getLoopbackAddress(), mTlsServer.getAddress().getPort());
				pipe(in, server);
				pipe(server.getInputStream(), client);
			} catch (IOException e) {
				// 隧道已关闭或一个连接失败
			}
		}
	}

	private static void pipe(InputStream from, Socket to) {
		Thread pipe = new Thread(() -> {
			try (Socket target = to) {
				from.transferTo(target.getOutputStream());
			} catch (IOException e) {
				// 一端已关闭
			}
		});
		pipe.setDaemon(true);
		pipe.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if ("GET".equals(exchange.getRequestMethod())) {
				Path file = mData.resolve(path.substring(1)).normalize();
				if (!file.startsWith(mData) || !Files.isRegularFile(file)) {
					reply(exchange, 404, new byte[0]);
				} else {
					reply(exchange, 200, Files.readAllBytes(file));
				}
				return;
			}
			JsonObject body;
			try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
				body = JsonParser.parseReader(in).getAsJsonObject();
			}
			JsonElement answer = answer(path.substring(path.lastIndexOf("/api/") + 1), body,
					exchange instanceof HttpsExchange);
			if (answer == null) {
				reply(exchange, 404, new byte[0]);
			} else {
				reply(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			reply(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private JsonElement answer(String api, JsonObject body, boolean tls) throws IOException {
		switch (api) {
		case "api/GovWindowLinkApi/GetGovWindowTypeList":
			return typeList(body.get("Nid").getAsInt(), body.get("TypeValue").getAsInt());
		case "api/GovWindowLinkApi/GetGovList":
			return govList(body.get("PageIndex").getAsInt(), body.get("PageSize").getAsInt());
		case "api/Article/Classify":
			return select("classify.json", "Pidx", body.get("Pidx").getAsString());
		case "api/Article/SubjectList":
			JsonObject subject = new JsonObject();
			subject.add("ArticleList", select("subjects.json", "SubjectId", body.get("SubjectId").getAsString()));
			return subject;
		case "api/Auth/CheckUserPWD":
			return !tls ? null : login(body.get("UserName").getAsString(), body.get("Password").getAsString());
		default:
			return null;
		}
	}

	// 服务分类: 该报纸、该类型的分类, 各带其链接
	private JsonObject typeList(int nid, int typeValue) throws IOException {
		JsonArray data = new JsonArray();
		for (JsonElement e : read("windows.json")) {
			JsonObject window = e.getAsJsonObject();
			if (window.get("Nid").getAsInt() == nid && window.get("TypeValue").getAsInt() == typeValue) {
				JsonObject type = new JsonObject();
				type.add("SerTypeName", window.get("SerTypeName"));
				JsonObject item = new JsonObject();
				item.add("ServiceArticleType", type);
				item.add("ServiceLink", window.get("ServiceLink"));
				data.add(item);
			}
		}
		JsonObject result = new JsonObject();
		result.add("Data", data);
		return result;
	}

	// 新闻列表: 所要的那一页, 头条只在第一页
	private JsonObject govList(int pageIndex, int pageSize) throws IOException {
		JsonArray top = new JsonArray();
		JsonArray list = new JsonArray();
		int skip = (pageIndex - 1) * pageSize;
		for (JsonElement e : read("articles.json")) {
			JsonObject article = e.getAsJsonObject().deepCopy();
			article.addProperty("PostDateTime",
					LocalDateTime.now().minusMinutes(article.get("MinutesAgo").getAsLong()).format(TIME));
			if (article.has("Top")) {
				if (pageIndex == 1) {
					top.add(article);
				}
			} else if (skip > 0) {
				skip--;
			} else if (list.size() < pageSize) {
				list.add(article);
			}
		}
		JsonObject result = new JsonObject();
		result.add("TopArticle", top);
		result.add("ArticleList", list);
		return result;
	}

	// 用户名和密码相符时给一个新的 SessionId, 否则拒绝(空对象)
	private JsonObject login(String userName, String password) throws IOException {
		JsonObject result = new JsonObject();
		for (JsonElement e : read("users.json")) {
			JsonObject user = e.getAsJsonObject();
			if (user.get("UserName").getAsString().equals(userName)
					&& user.get("Password").getAsString().equals(password)) {
				result.addProperty("SessionId", UUID.randomUUID().toString());
			}
		}
		return result;
	}

	private JsonArray select(String file, String key, String value) throws IOException {
		JsonArray result = new JsonArray();
		for (JsonElement e : read(file)) {
			if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
				result.add(e);
			}
		}
		return result;
	}

	private JsonArray read(String file) throws IOException {
		try (Reader in = Files.newBufferedReader(mData.resolve(file), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(in).getAsJsonArray();
		}
	}

	private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
