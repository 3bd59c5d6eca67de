// Stand-in for the campaign service at offers.example, on a loopback port: GetCampaignList from campaigns.txt
// ({base} is its own address), and the pictures beside it.
package example.offers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class CampaignService {

	final HttpServer server;
	final String base;

	public CampaignService(final File dir) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				boolean list = path.endsWith("/GetCampaignList");
				try {
					byte[] body = Files.readAllBytes(new File(dir, list ? "campaigns.txt" : new File(path).getName()).toPath());
					if (list) {
						body = ("{\"GetDetailsResult\":[" + new String(body, "UTF-8").trim().replace("\n", ",").replace("{base}", base) + "]}").getBytes("UTF-8");
					}
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				} catch (IOException e) {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
	}

	public String listUrl() {
		return base + "CampaignService.asmx/GetCampaignList";
	}

	public void stop() {
		server.stop(0);
	}
}
