package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Part of the measurement stand-in: a serialized script value. z is its kind (2 string, 3 number,
 * 4 boolean, 5 statement); y/x/w tell whether the string/number/boolean is set, t/q/v read it;
 * s is a statement's name and u its operands.
 */
public final class e3_2 {
    private final int kind;
    private final String string;
    private final Double number;
    private final Boolean bool;
    private final List<e3_2> operands;

    public e3_2(int kind, String string, Double number, Boolean bool, List<e3_2> operands) {
        this.kind = kind;
        this.string = string;
        this.number = number;
        this.bool = bool;
        this.operands = operands;
    }

    public int z() { return kind; }
    public boolean y() { return string != null; }
    public String t() { return string == null ? "" : string; }
    public boolean x() { return number != null; }
    public double q() { return number == null ? 0.0 : number; }
    public boolean w() { return bool != null; }
    public boolean v() { return bool != null && bool; }
    public String s() { return string == null ? "" : string; }
    public List<e3_2> u() { return operands; }
}
