/*
 * A component factory with two modes, chosen by kind. Mode 0 reads a value from an Android Context
 * and wraps it, together with this component's library name, in a LibraryVersion. Any other mode
 * calls a wrapped entry's factory inside a trace section named after the library. In mode 0, the
 * extractor's own kind selects what is read: target SDK, minimum SDK, device form factor or
 * installer package.
 */
package app.holder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.z3_2;

import com.google.firebase.FirebaseCommonRegistrar;

import app.registrar.RegistrarLambda;
import app.tasks.ComponentEntry;
import app.tasks.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {
    /**
     * 0 selects the version-reading mode; any other value selects the traced delegation mode.
     */
    public final int kind;
    public final Object source;
    public final String libraryName;

    public LibraryVersionComponent(Object source, String libraryName, int kind) {
        this.kind = kind;
        this.libraryName = libraryName;
        this.source = source;
    }

    @Override
    public final Object create(z3_2 container) {
        int kind = this.kind;
        String libraryName = this.libraryName;
        Object source = this.source;
        switch (kind) {
            case 0:
                // In mode 0, source must be a RegistrarLambda, because the switch below casts it
                // to one.
                VersionExtractor extractor = (VersionExtractor) source;
                Context context = (Context) container.a(Context.class);

                String version;
                switch (((RegistrarLambda) extractor).kind) {
                    case 15:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo yields an empty version instead of an error; a
                        // targetSdkVersion of 34 gives "34".
                        version = (applicationInfo != null) ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 16:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // Same as above, using minSdkVersion; a missing ApplicationInfo gives an
                        // empty string.
                        version = (applicationInfo2 != null) ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    case 17:
                        int i = Build.VERSION.SDK_INT;
                        // Checks run in this order, so a device reporting both the television and
                        // watch features is labelled "tv". A device matching none gives an empty
                        // string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        } else {
                            version = "";
                        }
                        break;
                    // Any other extractor kind reports the installer package name, passed through
                    // FirebaseCommonRegistrar.a, or an empty string when no installer is recorded.
                    default:
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        String installerPackageName = packageManager.getInstallerPackageName(packageName);
                        version = (installerPackageName != null) ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }
                // libraryName has to be non-null here, or the LibraryVersion constructor throws.
                return new LibraryVersion(libraryName, version);
            default:
                // Any non-zero kind requires a ComponentEntry as the source.
                ComponentEntry entry = (ComponentEntry) source;
                try {
                    Trace.beginSection(libraryName);
                    return entry.factory.create(container);
                } finally {
                    // Ending the section in finally closes it even when the factory throws,
                    // keeping begin and end calls paired on this thread.
                    Trace.endSection();
                }
        }
    }
}
