package com.jalnezo.comm.widget.global.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnezo.widget.sentence.Hitokoto;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BaseUrls;
import unnamed.JsonBundle;

/** The sentence widgets' fetch: category tags as query, the sentence or the error on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RequestSentenceTest {
    private HttpServer server;
    private final AtomicReference<String> query = new AtomicReference<>();
    private volatile int status = 200;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            query.set(ex.getRequestURI().getRawQuery());
            byte[] body = "{\"hitokoto\":\"Some words\",\"from\":\"A book\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty(BaseUrls.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(BaseUrls.PROPERTY);
        server.stop(0);
    }

    private void waitFor(AtomicReference<?> a, AtomicReference<?> b) throws InterruptedException {
        for (int i = 0; i < 100 && a.get() == null && b.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedCategoriesAreAskedForAndTheSentenceArrives() throws Exception {
        AtomicReference<Hitokoto> sentence = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        JsonBundle options = new JsonBundle().putValue("hitokoto", "a,d");
        UsageStatsUtils.requestSentence(options, sentence::set, error::set);
        waitFor(sentence, error);
        assertNull(error.get());
        assertEquals("c=a&c=d", query.get());
        assertEquals("Some words", sentence.get().getHitokoto());
        assertEquals("A book", sentence.get().getFrom());
    }

    @Test
    public void aFailedRequestReportsInsteadOfASentence() throws Exception {
        status = 500;
        AtomicReference<Hitokoto> sentence = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        UsageStatsUtils.requestSentence(new JsonBundle(), sentence::set, error::set);
        waitFor(sentence, error);
        assertNull(sentence.get());
        assertNull(query.get());
        assertTrue(error.get().contains("500"));
    }
}
