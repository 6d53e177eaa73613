package bean;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

/**
 * One noise check: when and where, the band text, the max/min/average as shown, and the recording.
 */
public class RecordBean implements Serializable {
    public Date date;
    public String location;
    public String description;
    /**
     * The values are kept as display strings, so numeric sorting or comparison needs parsing
     * first.
     */
    public String maxValue;
    public String minValue;
    public String averageValue;
    public File file;

    /**
     * Serializable needs every field serializable too. A File keeps only its path, not the
     * recording's contents.
     */
    public RecordBean(Date date, String location, String description, String maxValue, String minValue,
                      String averageValue, File file) {
        this.date = date;
        this.location = location;
        this.description = description;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.averageValue = averageValue;
        this.file = file;
    }
}
