// Stand-in for the host program's interface through which a compiled script tells where it came from.
package org.gradle.internal.scripts;

public interface ScriptOrigin {
    String getOriginalClassName();

    String getContentHash();
}
