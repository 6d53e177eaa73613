package viewmodel;

import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.WageRateBean;

import java.util.List;

/**
 * Keeps the wage being edited and its two row lists across recreation.
 */
public class CustomWageViewModel extends ViewModel {
    public CityWage wage;
    /**
     * Both lists stay null until the screen fills them.
     */
    public List<WageRateBean> wageRates;
    public List<WageRateBean> customRates;

    /**
     * Needs a custom factory, since the default ViewModel factory requires a no-argument
     * constructor.
     */
    public CustomWageViewModel(CityWage wage) {
        this.wage = wage;
    }
}
