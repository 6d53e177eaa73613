/*
 * Carries a mortgage form's six values between screens by writing them to a Parcel and reading
 * them back through CREATOR.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mortgage form's values for the result screen: amounts in 万元, rates in % per year.
 */
public class LoanParams implements Parcelable {
    public float fundAmount;
    public float fundRate;
    public float commercialAmount;
    public float baseRate;
    public int year;
    public int loanMethod;

    public LoanParams() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order in one and
     * not the other shifts every later value.
     */
    protected LoanParams(Parcel in) {
        fundAmount = in.readFloat();
        fundRate = in.readFloat();
        commercialAmount = in.readFloat();
        baseRate = in.readFloat();
        year = in.readInt();
        loanMethod = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(fundAmount);
        dest.writeFloat(fundRate);
        dest.writeFloat(commercialAmount);
        dest.writeFloat(baseRate);
        dest.writeInt(year);
        dest.writeInt(loanMethod);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public static final Creator<LoanParams> CREATOR = new Creator<LoanParams>() {
        @Override
        public LoanParams createFromParcel(Parcel in) {
            return new LoanParams(in);
        }

        @Override
        public LoanParams[] newArray(int size) {
            // The framework uses this array when unparcelling collections; its entries start null.
            return new LoanParams[size];
        }
    };
}
