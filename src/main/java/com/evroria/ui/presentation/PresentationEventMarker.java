/*
 * Has no methods or constants; implementing it marks a type and adds no behaviour.
 */
package com.evroria.ui.presentation;

public interface PresentationEventMarker
{
}
