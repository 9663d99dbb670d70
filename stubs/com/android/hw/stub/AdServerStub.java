// Stand-in for the module's own server (online config, ad-request answers, event reports), which cannot be had:
// a small HTTP server on 127.0.0.1 that answers every request with the JSON it was started with and keeps the
// body of every request it receives (the config request, ad requests and report batches) in a list.
// Point AdController.configUrl at url() to use it.
package com.android.hw.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AdServerStub {
    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private volatile String answer;

    private AdServerStub(String answer) throws IOException {
        this.answer = answer;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1 that answers every request with {@code answer}. */
    public static AdServerStub start(String answer) throws IOException {
        AdServerStub stub = new AdServerStub(answer);
        stub.server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Changes the answer given from now on ("" answers an empty body). */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /** The bodies received so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Waits up to {@code timeoutMillis} until at least {@code count} bodies have arrived; returns the bodies. */
    public List<String> awaitRequests(int count, long timeoutMillis) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        synchronized (requests) {
            while (requests.size() < count) {
                long left = TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime());
                if (left <= 0) {
                    break;
                }
                requests.wait(left);
            }
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                body.write(chunk, 0, n);
            }
        }
        synchronized (requests) {
            requests.add(body.toString("UTF-8"));
            requests.notifyAll();
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
