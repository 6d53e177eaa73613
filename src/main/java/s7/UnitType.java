package s7;

import java.io.Serializable;

/**
 * Unit categories of the converter; passed to its screen as a Serializable extra.
 */
public enum UnitType implements Serializable {
    LENGTH, AREA, VOLUME, MASS, TEMPERATURE, SPEED, TIME, POWER, ENERGY, FORCE, ANGLE, DATA, DENSITY, PRESSURE
}
