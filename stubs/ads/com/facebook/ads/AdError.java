/* Stand-in for the Facebook Audience Network ad service's AdError. */
package com.facebook.ads;

public class AdError {
}
