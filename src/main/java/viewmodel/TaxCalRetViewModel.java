/*
 * Holds one tax calculation result as LiveData that survives recreation.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.TaxCalRetBean;

public class TaxCalRetViewModel extends ViewModel {
    public final MutableLiveData<TaxCalRetBean> result = new MutableLiveData<>();
}
