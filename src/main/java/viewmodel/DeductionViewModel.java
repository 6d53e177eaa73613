/*
 * Holds the deduction list as LiveData, so observers get the latest list after recreation.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.DeductionBean;

import java.util.List;

public class DeductionViewModel extends ViewModel {
    public final MutableLiveData<List<DeductionBean>> deductions = new MutableLiveData<>();
}
