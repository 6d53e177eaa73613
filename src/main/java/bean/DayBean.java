package bean;

import java.util.Objects;

/**
 * One countdown day, stored as JSON in the "days" list. Equal over all fields, so an edited day
 * read back from storage can be found and replaced in the list.
 */
public class DayBean {
    public int year;
    public int month;
    public int day;
    public String title;

    public DayBean(int year, int month, int day, String title) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DayBean)) {
            return false;
        }
        DayBean other = (DayBean) o;
        // title is compared with Objects.equals, so two days that both have a null title still
        // match.
        return year == other.year && month == other.month && day == other.day && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal days hash alike in sets and maps.
        return Objects.hash(year, month, day, title);
    }
}
