package com.fenvitix.eksheba;

import static org.junit.Assert.assertNull;

import com.fenvitix.eksheba.UtilityClasses.LocationUtility;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The location lists helper: its progress dialog and the answers it accepts. */
public class LocationUtilityTest extends AppTest {
    private static HttpServer bodyServer;

    /** Puts a server that answers every call with HTTP 200 and that body in the replacement's place. */
    private static void serverSays(String json) throws Exception {
        server.stop();
        bodyServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        bodyServer.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            byte[] b = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        bodyServer.start();
    }

    @After
    public void restoreBodyServer() throws Exception {
        if (bodyServer == null) return;
        bodyServer.stop(0);
        bodyServer = null;
        server = StubServer.start(port);
    }

    @Test
    public void aSecondInstanceLeavesTheFirstOnesProgressToIt() {
        LoginActivity login = start(LoginActivity.class);
        new LocationUtility("MyAndroid", "TokenNai", login).getCenters();
        new LocationUtility("MyAndroid", "TokenNai", login);
        waitFor("the first progress to close", () -> dialog() == null);
    }

    @Test
    public void unionsAnsweredWithAnErrorCodeAreRefused() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        serverSays("{\"code\":603,\"msg\":\"Token timeout\"}");
        new LocationUtility("MyAndroid", "TokenNai", login).getUnion();
        waitForToast("Something wrong");
    }
}
