/*
 * Claims every request and fails any load with an IllegalStateException that names the request.
 */
package com.squareup.picasso;

public final class c extends RequestHandler {

    @Override public final boolean canHandleRequest(Request data) {
        return true;
    }

    @Override public final Result load(Request request, int networkPolicy) {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }
}
