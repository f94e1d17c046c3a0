/*
 * Sends CustomRequest POSTs through a real Volley queue to a local JDK HttpServer. The server
 * records the Content-Type header and body of each request, and answers JSON on /ok and the plain
 * text "not json" on any other path. send builds the queue and adds one request whose listeners
 * store into the given references. It then pumps the Robolectric main looper until one reference
 * is set or ten seconds pass, and stops the queue. The tests check that the parameters go out
 * form-encoded and the reply is parsed into a JSONObject, and that a reply that is not JSON
 * reaches only the error listener.
 */
package com.fentabex.sim.rsmsapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Every screen's Volley call: a form body out, one JSON object (or an error) back. */
@RunWith(RobolectricTestRunner.class)
public class CustomRequestTest {

    /**
     * A new server for each test, started in startServer and stopped in stopServer.
     */
    private HttpServer server;
    /**
     * Holds "Content-Type|body". It is written on the server's handler thread and read on the test
     * thread, and AtomicReference makes that write visible across the two threads.
     */
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; send reads it back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.set(exchange.getRequestHeaders().getFirst("Content-Type") + "|" + body);
            byte[] reply = (exchange.getRequestURI().getPath().equals("/ok")
                    ? "{\"code\":\"200\",\"msg\":\"success\"}" : "not json").getBytes(StandardCharsets.UTF_8);
            // The declared length equals the reply bytes, so the client reads exactly that body.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void send(String path, AtomicReference<JSONObject> reply, AtomicReference<VolleyError> error) {
        Map<String, String> params = new HashMap<>();
        // A space and an ampersand test the form encoding: they must arrive as "+" and "%26", as
        // the first test checks.
        params.put("username", "demo user");
        params.put("password", "a&b");
        // A fresh queue for each call, stopped at the end of send so its dispatch threads do not
        // outlive the test.
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        queue.add(new CustomRequest(Request.Method.POST,
                "http://127.0.0.1:" + server.getAddress().getPort() + path, params, reply::set, error::set));
        // Volley hands its results to the main looper, which Robolectric does not run on its own;
        // idle() runs the waiting callbacks. The loop ends on a reply, an error or after 10000 ms.
        // On a timeout both references stay null, so the assertNotNull checks fail.
        long deadline = System.currentTimeMillis() + 10000;
        while (reply.get() == null && error.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        queue.stop();
    }

    @Test
    public void paramsGoAsFormAndReplyIsParsed() throws Exception {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        send("/ok", reply, error);
        assertNotNull(reply.get());
        assertEquals("200", reply.get().getString("code"));
        // The pipe is escaped because split takes a regex. The part before the pipe is the
        // Content-Type and the part after it is the body.
        String[] sent = received.get().split("\\|");
        assertEquals("application/x-www-form-urlencoded; charset=UTF-8", sent[0]);
        // Exactly two pairs joined by "&". This shows the "&" inside the password was encoded and
        // did not split the body.
        assertEquals(2, sent[1].split("&").length);
        assertEquals(true, sent[1].contains("username=demo+user"));
        assertEquals(true, sent[1].contains("password=a%26b"));
    }

    @Test
    public void aReplyThatIsNotJsonGoesToTheErrorListener() {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        send("/bad", reply, error);
        assertNotNull(error.get());
        // A parse failure must not also reach the success listener.
        assertEquals(null, reply.get());
    }
}
