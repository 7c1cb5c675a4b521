/*
 * Gradle init script that sets ext.pathMapper to a new map, puts two source-to-target path entries
 * into it, then stores a closure as ext.mapPath and returns that closure. The closure reads
 * pathMapper from this script each time it is called, so it sees whatever the map holds then.
 * Lookups fall back to the given path when no truthy entry exists. Call sites are resolved by name
 * through a lazily built, softly referenced array, as in the closure class.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.InitScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5 extends InitScript implements ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "7c2c54b1792fce0ec06b9e97edb378a4";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
    
    public String getOriginalClassName() {
        return __originalClassName;
    }
    
    public String getContentHash() {
        return __signature;
    }
    
    public ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5() {
        super();
        $getCallSiteArray();
    }
    
    /**
     * Sets up ext.pathMapper (IDE path to target path) and ext.mapPath, which maps a path
     * through it and falls back to the path itself.
     */
    public Object run() throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        // setProperty assigns the empty map to ext.pathMapper. This must run before the puts
        // below, which read that property back.
        ScriptBytecodeAdapter.setProperty(ScriptBytecodeAdapter.createMap(new Object[0]), null,
                sites[0].callGroovyObjectGetProperty(this), "pathMapper");
        // Site 3 reads ext, site 2 reads its pathMapper, and site 1 calls put(key, value). A later
        // mapPath call with the first key returns the second string.
        sites[1].call(sites[2].callGetProperty(sites[3].callGroovyObjectGetProperty(this)),
                "C:/Program Files/JetBrains/IntelliJ IDEA Community Edition 2022.2.3/lib/external-system-rt.jar",
                "/mnt/c/Program Files/JetBrains/IntelliJ IDEA Community Edition 2022.2.3/lib/external-system-rt.jar");
        // The key is a literal placeholder, so only a lookup with exactly that string maps to the
        // JVM path.
        sites[4].call(sites[5].callGetProperty(sites[6].callGroovyObjectGetProperty(this)),
                "<<target java executable path>>", "/usr/lib/jvm/java-17-openjdk-amd64/bin/java");
        // The script is both owner and thisObject, so the closure's pathMapper lookup can reach
        // this script's properties.
        ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5$_run_closure1 mapPathClosure = new ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5$_run_closure1(this, this);
        // The closure becomes ext.mapPath and is also run's return value.
        ScriptBytecodeAdapter.setProperty(mapPathClosure, null, sites[7].callGroovyObjectGetProperty(this),
                "mapPath");
        return mapPathClosure;
    }
    
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }
    
    /**
     * The indices match run's uses: 0 and 7 for the two assignments, 3, 2 and 1 for the first put,
     * and 6, 5 and 4 for the second.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "ext";
        names[1] = "put";
        names[2] = "pathMapper";
        names[3] = "ext";
        names[4] = "put";
        names[5] = "pathMapper";
        names[6] = "ext";
        names[7] = "ext";
    }
    
    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[8];
        $createCallSiteArray_1(names);
        return new CallSiteArray(ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5.class, names);
    }
    
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // A null reference or a cleared soft reference both lead to a new, instrumented array.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }
    
    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
    
}
