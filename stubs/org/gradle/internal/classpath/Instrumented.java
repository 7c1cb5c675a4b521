// Stand-in for the host program's call-site instrumentation, which belongs to the host and is not
// rebuilt: the sites stay as Groovy made them.
package org.gradle.internal.classpath;

import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class Instrumented {
    public static void groovyCallSites(CallSiteArray array) {
    }
}
