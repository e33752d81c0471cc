package com.soltefen.mobile.touch;

import android.graphics.Point;

import java.util.Map;

public interface TouchInfo {
    Point getCoordinates();

    Map<String, String> getDetails();
}
