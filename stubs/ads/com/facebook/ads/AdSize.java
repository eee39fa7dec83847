/* Stand-in for the Facebook Audience Network ad service's AdSize. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
