/*
 * Plain stand-in for Audience Network's AdSize (see AdView).
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
