/* Stand-in for the Facebook Audience Network ad service's Ad: an ad a listener hears of. */
package com.facebook.ads;

public interface Ad {
}
