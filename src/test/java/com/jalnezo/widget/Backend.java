/*
 * JUnit rule that runs BackendStandIn on a temporary copy of the sample data. before() copies the
 * data, starts the server and points the app's clients at it through a system property. after()
 * clears that property and stops the server. When signedOut() was called before the rule runs, the
 * app's account is logged out on both sides of the test. The helpers below drive sign-in codes
 * through ApiHolder.api for zone 86, and login() blocks until ApiRequest.login reports back.
 */
package com.jalnezo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Response;
import stubs.server.BackendStandIn;
import unnamed.ApiHolder;
import unnamed.ApiRequest;

/**
 * Test rule: the back-end stand-in on this machine, on a copy of its sample data, for each test (@Rule) or the class (@ClassRule),
 * the app's clients pointed at it through {@code dialogwidget.backend}; with {@link #signedOut()}
 * the app is also signed out before and after. Phones sign in with the code the stand-in sent them
 * (zone 86).
 */
public final class Backend extends ExternalResource {
    /**
     * A relative path, resolved against the test's working directory.
     */
    private static final Path SAMPLE = Paths.get("stubs/data/backend");
    private BackendStandIn server;
    private Path data;
    /**
     * Read in before() and after(), so signedOut() must be called when the rule is declared.
     */
    private boolean signOut;

    /** Signs the app out after the stand-in starts and before it stops. */
    public Backend signedOut() {
        signOut = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        // a copy of the sample data, which a test may change with put
        data = Files.createTempDirectory("backend");
        // Files.walk lists a directory before its contents, so each folder exists in the copy
        // before its files are copied into it. The root maps to data itself, which already exists
        // and is empty, so REPLACE_EXISTING lets that first copy succeed.
        try (Stream<Path> files = Files.walk(SAMPLE)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, data.resolve(SAMPLE.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        server = BackendStandIn.start(data);
        // Set only after the server has started, so clients read the running server's base URL.
        // after() clears it.
        System.setProperty(BackendStandIn.PROPERTY, server.baseUrl());
        if (signOut) {
            BaseApp.instance.account.logout();
        }
    }

    @Override
    protected void after() {
        if (signOut) {
            BaseApp.instance.account.logout();
        }
        // The property is cleared before the server stops.
        System.clearProperty(BackendStandIn.PROPERTY);
        server.stop();
    }

    /** Replaces the stand-in's data file NAME.json with this JSON. */
    public void put(String name, String json) throws IOException {
        // Writes into the temporary copy, creating or overwriting NAME.json. before() must have
        // run first, since data is set there.
        Files.write(data.resolve(name + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public List<String> orders() {
        return server.orders();
    }

    /** The code last sent to this phone and not yet used, or null. */
    public String sentCode(String phone) {
        return sentCode("86", phone);
    }

    /** The code last sent to this phone of the area (zone) and not yet used, or null. */
    public String sentCode(String zone, String phone) {
        return server.sentCode(zone, phone);
    }

    /** Has the back end send this phone a sign-in code; returns that code. */
    public String sendCode(String phone) throws Exception {
        assertEquals(0, ApiHolder.api.sendLoginCode("login", "86", phone).execute().body().getCode());
        return sentCode(phone);
    }

    /** The phone's account, signed in at the back end with its code (the app's own sign-in is left as it is). */
    public LoginResp.DataBean account(String phone) throws Exception {
        // blockingFirst waits for the verify answer on this thread and returns its data without
        // touching the app's stored account.
        return ApiHolder.api.verifyLoginCode("86", phone, sendCode(phone)).blockingFirst().body().getData();
    }

    /** Signs the app in with the phone and its code through ApiRequest.login, as the sign-in page does; whether it did. */
    public boolean signIn(String phone) throws Exception {
        return login(ApiHolder.api.verifyLoginCode("86", phone, sendCode(phone)));
    }

    /** Signs the app in with this answer of the back end through ApiRequest.login; whether it did. */
    public boolean login(Observable<Response<LoginResp>> answer) throws InterruptedException {
        // Stays null until onFinish runs. The AtomicReference carries the result from whichever
        // thread the callback runs on.
        AtomicReference<Boolean> ok = new AtomicReference<>();
        ApiRequest.login(BaseApp.instance.account, answer, new ApiRequest.RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean isSuccess, Throwable t, String bodyString) {
                ok.set(isSuccess);
            }
        });
        // Up to 100 rounds of 50 ms, running the main looper each time so callbacks posted there
        // can finish; that is about 5 seconds before the assertion fails.
        for (int i = 0; i < 100 && ok.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the sign-in never finished", ok.get());
        return ok.get();
    }
}
