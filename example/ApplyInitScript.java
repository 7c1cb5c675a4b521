// Example of the host program's part: applies the init script to a build's Gradle object, then, as
// a later script of the build would, maps each command-line argument through ext.mapPath.
import groovy.lang.Closure;

import org.gradle.api.invocation.Gradle;

public class ApplyInitScript {
    public static void main(String[] args) throws Throwable {
        Gradle gradle = new Gradle();
        ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5 script = new ijtgtmapper5_f4rrs6e0sqtpsk3g5op1c7bv5();
        // The target must be set before run, since run stores pathMapper and mapPath on the
        // target's ext.
        script.setScriptTarget(gradle);
        script.run();
        Closure<?> mapPath = (Closure<?>) gradle.getExt().get("mapPath");
        for (String arg : args) {
            // An argument with no truthy entry in pathMapper prints unchanged.
            System.out.println(arg + " -> " + mapPath.call(arg));
        }
    }
}
