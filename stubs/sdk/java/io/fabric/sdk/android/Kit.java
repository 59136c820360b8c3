// Stand-in for Fabric (io.fabric.sdk.android), which Maven Central does not serve. It starts the kits
// it is given; nothing is sent anywhere.
package io.fabric.sdk.android;

/** A library that Fabric starts. */
public abstract class Kit {
}
