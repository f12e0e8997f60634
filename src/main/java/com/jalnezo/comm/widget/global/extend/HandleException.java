/*
 * Wraps an unusable server reply as an unchecked exception, with the message read from the error
 * body when there is one.
 */
package com.jalnezo.comm.widget.global.extend;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * A server reply that could not be used (not HTTP 200, or no body); the message is the error body's
 * text when there is one.
 */
public class HandleException extends RuntimeException {

    public HandleException(ResponseBody errorBody) {
        super(text(errorBody));
    }

    private static String text(ResponseBody errorBody) {
        if (errorBody == null) {
            return "request failed";
        }
        try {
            // string() reads the whole body and closes it, so the body cannot be read again once
            // this exception is built.
            return errorBody.string();
        } catch (IOException e) {
            return "request failed: " + e.getMessage();
        }
    }
}
