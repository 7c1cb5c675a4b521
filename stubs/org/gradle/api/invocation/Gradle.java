// Stand-in for the host program's build object that an init script is applied to. Its ext holds
// the extra properties, and a name held there reads as a property of the object itself.
package org.gradle.api.invocation;

import groovy.lang.GroovyObjectSupport;

import java.util.LinkedHashMap;
import java.util.Map;

public class Gradle extends GroovyObjectSupport {
    private final Map<String, Object> ext = new LinkedHashMap<>();

    public Map<String, Object> getExt() {
        return ext;
    }

    @Override
    public Object getProperty(String name) {
        return ext.containsKey(name) ? ext.get(name) : super.getProperty(name);
    }
}
