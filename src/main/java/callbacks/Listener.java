/*
 * A marker interface with no members that extends Kotlin's mapped-type marker.
 */
package callbacks;

public interface Listener extends kotlin.jvm.internal.markers.KMappedMarker {}
