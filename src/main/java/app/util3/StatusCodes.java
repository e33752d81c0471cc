/*
 * Holds the shared status object built with code 1000.
 */
package app.util3;

public abstract class StatusCodes {
    public static final k2.Status PRIMARY_STATUS = new k2.Status(1000);

    static {
        // These three objects are built once, when the class loads.
        new k2.Status(1007);
        new k2.Status(1008);
        new k2.Status(1002);
    }
}
