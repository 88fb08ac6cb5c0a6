import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Build tool: rewrites the old support-library references of the AARs in args[0] to androidx
 *  (as the Android Gradle plugin's jetifier does), writing them to args[1]. */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> files = new HashSet<>();
        for (File f : in.listFiles()) {
            if (f.getName().endsWith(".aar")) files.add(new FileMapping(f, new File(out, f.getName())));
        }
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        p.transform2(files, true, false);
    }
}
