/*
 * A marker interface with no members that extends Kotlin's mapped-type marker.
 */
package callbacks;

public interface Observer extends kotlin.jvm.internal.markers.KMappedMarker {}
