/*
 * Holds a fixed table of integer attribute identifiers that callers read by index, so reordering
 * entries changes what each index means.
 */
package app.util3;

public abstract class AttributeIds {
    public static final int[] attributeIds = {
            16842948,
            16842987,
            16842993,
            2130969087,
            2130969088,
            2130969089,
            2130969090,
            2130969091,
            2130969250,
            2130969588,
            2130969649,
            2130969665
    };
}
