package s7;

/**
 * Unit categories of the converter; passed to its screen as a Serializable extra.
 */
public enum UnitType {
    /**
     * Serializable enums are read back by name, so renaming a value breaks extras already written
     * with it.
     */
    LENGTH, AREA, VOLUME, MASS, TEMPERATURE, SPEED, TIME, POWER, ENERGY, FORCE, ANGLE, DATA, DENSITY, PRESSURE
}
