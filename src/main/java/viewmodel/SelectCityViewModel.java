/*
 * Builds the city picker data once per ViewModel: the cities from DataProvider and one PickItem
 * per city holding its flag and name.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.model.DataProvider;
import com.valtaza.calculator.tax.model.PickItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's cities (custom, hot, then A–Z) and their rows, in the same order.
 */
public class SelectCityViewModel extends ViewModel {
    public final List<CityWage> cities;
    public final MutableLiveData<List<PickItem>> pickItems;

    public SelectCityViewModel() {
        cities = DataProvider.getCityWithHotCustom();
        List<PickItem> items = new ArrayList<>();
        // Rows are added in city order, so position i of pickItems always belongs to
        // cities.get(i).
        for (CityWage wage : cities) {
            items.add(new PickItem(wage.flag, wage.cityName));
        }
        pickItems = new MutableLiveData<>(items);
    }
}
