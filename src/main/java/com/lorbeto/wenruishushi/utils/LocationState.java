package com.lorbeto.wenruishushi.utils;

/**
 * What a location request reports back to the screen that started it (see
 * MyAMapLocationUtils.startLocation).
 */
public abstract class LocationState {
    /** A position and address were found. */
    public abstract void locationSuccess();

    /** The location request failed. */
    public abstract void locationError();

    /** Location services are off; the user was sent to the system settings. */
    public abstract void locationCancel();
}
