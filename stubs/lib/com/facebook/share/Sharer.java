package com.facebook.share;

/** Stand-in for the Facebook SDK's Sharer (not served): only its Result type is used. */
public interface Sharer {
    final class Result {
    }
}
