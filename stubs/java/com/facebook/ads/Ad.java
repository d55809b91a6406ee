// Stand-in for Facebook Audience Network, which no registry here serves: only what AdModel calls.
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {
}
