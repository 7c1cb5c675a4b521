/*
 * Maps a path through the enclosing script's pathMapper: doCall reads pathMapper, calls get(path)
 * on it, and returns the result when Groovy truth holds, otherwise the path unchanged. Property
 * and method calls go through a call-site array that is built lazily and held behind a soft
 * reference, so it is rebuilt when the garbage collector clears it. The ScriptOrigin getters
 * return fixed strings.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5$_run_closure1 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String __originalClassName = "_BuildScript_$_run_closure1";
    private static final String __signature = "6be112a5025b3066e9bb4401a0affa7d";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
    
    public String getOriginalClassName() {
        return __originalClassName;
    }
    
    public String getContentHash() {
        return __signature;
    }
    
    /**
     * Owner and thisObject are passed to Closure unchanged; the call-site array is built here so
     * the first doCall finds it ready.
     */
    public ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5$_run_closure1(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        
    }
    
    
    
    /** Returns the mapped path if pathMapper has a truthy entry for it, otherwise the path itself. */
    public Object doCall(Object path) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        Object mapped;
        // Site 1 reads pathMapper through the closure, and site 0 calls get on it. With pathMapper
        // = [a: 'b'], doCall('a') gives 'b'; doCall('x') gets null, which is falsy, so 'x' comes
        // back. An empty-string or zero mapping is also falsy and falls back to the path.
        return DefaultTypeTransformation.booleanUnbox(mapped = sites[0].call(sites[1].callGroovyObjectGetProperty(this), path)) ? mapped : path;
    }
    
    protected MetaClass $getStaticMetaClass() {
        // Only the exact class uses the cached ClassInfo; any subclass gets its metaclass from
        // initMetaClass.
        if (this.getClass() != ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5$_run_closure1.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }
    
    /**
     * Each index here is the site index doCall uses, so names and indices must change together.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "get";
        names[1] = "pathMapper";
    }
    
    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[2];
        $createCallSiteArray_1(names);
        return new CallSiteArray(ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5$_run_closure1.class, names);
    }
    
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // A null reference or a cleared soft reference both lead to a rebuild.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }
    
    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // The new array goes to Gradle's instrumentation before it is cached, so every rebuild is
        // instrumented as well.
        Instrumented.groovyCallSites(array);
        return array;
    }
    
}
