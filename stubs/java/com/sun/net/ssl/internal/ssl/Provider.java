/*
 * Stand-in for the JSSE provider class of old JDKs, which Java 17 no longer has. It carries the
 * name of the JDK's own JSSE provider, so Security.addProvider(new Provider()) leaves the
 * installed provider in place.
 */
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {
  public Provider() {
    super("SunJSSE", "17", "Stand-in for the old JSSE provider class");
  }
}
