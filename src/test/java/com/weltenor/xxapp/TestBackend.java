package com.weltenor.xxapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend in tests: a MockWebServer on 127.0.0.1:80, where stubs/hosts points api.example.
 * Each endpoint answers with what the test set for it (404 otherwise); requests are kept.
 */
public class TestBackend extends ExternalResource {
    private static final String PREFIX = "/appapi/app/api/";
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> requests = new ConcurrentHashMap<>();

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().replace(PREFIX, "");
                requests.computeIfAbsent(path, key -> new ArrayList<>()).add(form(request.getBody().readUtf8()));
                String body = answers.get(path);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 80);
    }

    @Override
    protected void after() {
        stop();
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the endpoint with this data (JSON, quotes written as '). */
    public TestBackend ok(String path, String data) {
        answers.put(path, ("{'code':0,'msg':'','data':" + data + "}").replace('\'', '"'));
        return this;
    }

    public TestBackend error(String path, String msg) {
        answers.put(path, "{\"code\":1,\"msg\":\"" + msg + "\"}");
        return this;
    }

    /** The form fields of the latest request to the endpoint, once it has come in. */
    public Map<String, String> params(String path) {
        waitUntil(() -> requests.containsKey(path));
        List<Map<String, String>> sent = requests.get(path);
        return sent.get(sent.size() - 1);
    }

    public int count(String path) {
        return requests.getOrDefault(path, new ArrayList<>()).size();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String field : body.split("&")) {
            String[] pair = field.split("=", 2);
            try {
                fields.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the view as a finger would, then lets the main looper run. */
    public static void tap(View view) {
        assertTrue("clickable", view.isClickable());
        view.performClick();
        settle();
    }

    /** The screen most recently asked to open, or null. */
    public static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets answers already on their way arrive. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
