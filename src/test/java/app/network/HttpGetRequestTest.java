package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpGetRequestTest {
    HttpsServer server;
    String base;
    SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    Map<String, String> params = new LinkedHashMap<>();

    // A loopback HTTPS server with a certificate made now for 127.0.0.1; /ok answers 200 with the
    // query and the X-Key header it got, any other path 404.
    @Before
    public void startServer() throws Exception {
        Path file = Files.createTempDirectory("tls").resolve("k.p12");
        file.getParent().toFile().deleteOnExit();
        file.toFile().deleteOnExit();
        char[] pass = "secret".toCharArray();
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-keyalg", "EC", "-dname", "CN=test", "-ext", "SAN=ip:127.0.0.1",
                "-keystore", file.toString(), "-storepass", "secret").inheritIO().start().waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(Files.newInputStream(file), pass);
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, pass);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", x -> {
            byte[] body = (x.getRequestURI().getRawQuery() + " " + x.getRequestHeaders().getFirst("X-Key")).getBytes();
            x.sendResponseHeaders(x.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        base = "https://127.0.0.1:" + server.getAddress().getPort();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        params.put("q", "a b");
        params.put("n", null);
    }

    @After
    public void stopServer() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        server.stop(0);
    }

    @Test
    public void getReturnsCodeAndBody() throws Exception {
        HttpResponse response = new HttpGetRequest(base + "/ok", params).addHeader("X-Key", "k1").execute();
        assertEquals(200, response.code);
        assertEquals("q=a+b&n= k1", response.body);
    }

    @Test
    public void errorStatusThrows() {
        assertThrows(IOException.class, () -> new HttpGetRequest(base + "/gone", params).execute());
    }

    @Test
    public void queryJoinsWithAmpersandOrQuestionMark() throws Exception {
        HttpGetRequest request = new HttpGetRequest(base, params);
        assertEquals("h/p?x=1&q=a+b&n=", request.buildQuery("h/p?x=1", params));
        assertEquals("h/p?x=1&q=a+b&n=", request.buildQuery("h/p?x=1&", params));
        assertEquals("h/p?q=a+b&n=", request.buildQuery("h/p", params));
        assertEquals("h/p", request.buildQuery("h/p", new LinkedHashMap<>()));
    }
}
