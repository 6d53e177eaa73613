// Stand-in for OnDateSelectedListener of the AndroidPicker wheel library (com.github.gzuliyujiang), not served.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Receives the date of a DateWheelLayout when a wheel settles; month is 1-based.
 */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
