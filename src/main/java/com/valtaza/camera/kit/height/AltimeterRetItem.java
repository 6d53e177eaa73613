package com.valtaza.camera.kit.height;

/**
 * One row of the altimeter's result list.
 */
public class AltimeterRetItem {
    public String name;
    public String value;

    /**
     * Both strings are shown as given; the value arrives already formatted with its unit.
     */
    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
