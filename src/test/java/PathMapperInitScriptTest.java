/*
 * Tests that running the init script against a fresh Gradle object leaves two ext entries, a path
 * map and a mapPath closure, and how that closure resolves paths. JUnit builds a new test instance
 * per test, so each test gets its own Gradle and script, and the script runs before each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import groovy.lang.Closure;

import java.util.Map;

import org.gradle.api.invocation.Gradle;
import org.gradle.internal.scripts.ScriptOrigin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PathMapperInitScriptTest {
    private static final String JAVA_KEY = "<<target java executable path>>";

    private final Gradle gradle = new Gradle();
    private final ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5 script = new ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5();
    private Object returned;

    @BeforeEach
    void applyScript() throws Throwable {
        script.setScriptTarget(gradle);
        // The closure the script returns is kept so a test can check that it is the same object
        // stored under mapPath.
        returned = script.run();
    }

    @SuppressWarnings("unchecked")
    private Map<Object, Object> pathMapper() {
        return (Map<Object, Object>) gradle.getExt().get("pathMapper");
    }

    private Object mapPath(Object path) {
        return ((Closure<?>) gradle.getExt().get("mapPath")).call(path);
    }

    @Test
    void applyingSetsPathMapperAndMapPathOnExt() {
        Map<Object, Object> mapper = pathMapper();
        assertEquals(2, mapper.size());
        assertEquals("/usr/lib/jvm/java-17-openjdk-amd64/bin/java", mapper.get(JAVA_KEY));
        String windowsKey = (String) mapper.keySet().stream().filter(k -> !JAVA_KEY.equals(k)).findFirst().get();
        assertTrue(windowsKey.startsWith("C:/"), windowsKey);
        // The non-java key must start with C:/ and map to /mnt/c/ plus the rest, so C:/tools/a.jar
        // would map to /mnt/c/tools/a.jar.
        assertEquals("/mnt/c/" + windowsKey.substring(3), mapper.get(windowsKey));
        assertSame(returned, gradle.getExt().get("mapPath"));
    }

    @Test
    void mapPathMapsEachKeyReadingTheMapAtEachCall() {
        for (Map.Entry<Object, Object> entry : pathMapper().entrySet()) {
            assertEquals(entry.getValue(), mapPath(entry.getKey()));
        }
        // An entry added after the script ran still takes effect, so the closure reads the live
        // map on each call.
        pathMapper().put("/late/key", "/late/value");
        assertEquals("/late/value", mapPath("/late/key"));
    }

    @Test
    void mapPathFallsBackToThePathWithoutATruthyEntry() {
        assertEquals("/srv/build/tool.jar", mapPath("/srv/build/tool.jar"));
        pathMapper().put("/empty/entry", "");
        // An empty-string value is falsy in Groovy, so the path comes back unchanged, just as for
        // a missing key.
        assertEquals("/empty/entry", mapPath("/empty/entry"));
    }

    @Test
    void scriptAndClosureTellTheirOrigin() {
        String scriptName = ((ScriptOrigin) script).getOriginalClassName();
        // The returned closure's origin name is the script's own origin name with $_run_closure1
        // appended.
        assertEquals(scriptName + "$_run_closure1", ((ScriptOrigin) returned).getOriginalClassName());
    }
}
