// Stand-in for the JVM vendor's marker interface com.ibm.jvm.classloader.TransientAllocation
// (not served on Maven Central): it has no members; the ORB's ObjectKey implements it.
package com.ibm.jvm.classloader;

public interface TransientAllocation {
}
