/*
 * A marker interface with no members that extends Kotlin's mapped-type marker.
 */
package callbacks;

public interface Emitter extends kotlin.jvm.internal.markers.KMappedMarker {}
