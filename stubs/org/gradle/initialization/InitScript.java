// Stand-in for the host program's base class of init scripts. The host hands the script its target
// (the build's Gradle object); a property the script itself does not hold is read on that target.
package org.gradle.initialization;

import groovy.lang.GroovyObjectSupport;

import org.codehaus.groovy.runtime.InvokerHelper;

public abstract class InitScript extends GroovyObjectSupport {
    private Object target;

    public void setScriptTarget(Object target) {
        this.target = target;
    }

    public abstract Object run() throws Throwable;

    @Override
    public Object getProperty(String name) {
        return getMetaClass().hasProperty(this, name) != null
                ? super.getProperty(name) : InvokerHelper.getProperty(target, name);
    }
}
