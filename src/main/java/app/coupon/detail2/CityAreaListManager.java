/*
 * Holds the flat row list for a city and area picker. setAreaList tags city rows as type 1 and
 * their areas as type 2, and puts a header row (id 0, type 0) first. addOverseasFooter appends a
 * type 3 row, and findAreaMatch searches the rows by id and type.
 */
package app.coupon.detail2;

import com.torlanix.data.model.newo2o.CityAreaDataAreaList;
import com.torlanix.data.model.newo2o.CityAreaListDataList;

import java.util.ArrayList;

import app.res2.AppContextHolder;
import app.resources.StringIds;

public class CityAreaListManager {

    public ArrayList<CityAreaListDataList> items;
    public static CityAreaListManager listInstance;
    public static volatile CityAreaListManager instance;

    /**
     * Double-checked locking under the class lock creates one type 0 manager. Its list stays null
     * until setAreaList runs.
     */
    public static CityAreaListManager getInstance() {
        if (instance == null) {
            synchronized (CityAreaListManager.class) {
                if (instance == null) {
                    instance = new CityAreaListManager(0);
                }
            }
        }

        return instance;
    }

    public static CityAreaListManager getListInstance() {
        if (listInstance == null) {
            listInstance = new CityAreaListManager(2);
        }
        return listInstance;
    }

    public void clear() {
        // Type 0 drops its list and the shared instance, so the next getInstance call builds a
        // fresh one. Other types empty their list in place.
        switch (type) {
            case 0:
                this.items = null;
                instance = null;
                break;
            default:
                items.clear();
                break;
        }
    }

    public void setAreaList(ArrayList<CityAreaListDataList> list) {
        // Each call starts a new list, so rows from earlier calls are dropped. The city objects
        // passed in are added as they are, with their type changed.
        this.items = new ArrayList<>();
        for (CityAreaListDataList city : list) {
            city.setType(1);
            if (city.getCityAreaDataAreaLists() != null) {
                for (CityAreaDataAreaList area : city.getCityAreaDataAreaLists()){
                    area.setType(2);
                }
            }
            this.items.add(city);
        }

        CityAreaListDataList data = new CityAreaListDataList();
        data.setId(0);
        data.setTitle(AppContextHolder.context.getResources()
                .getString(StringIds.o2o_newlocation_header_left));
        data.setType(0);
        this.items.add(0, data);
    }

    /**
     * Whether a row of the list, a city or one of its areas, has this id and row type.
     */
    public boolean findAreaMatch(int id, int rowType) {
        // Stops at the first match. The header row also counts, so findAreaMatch(0, 0) is true
        // after setAreaList.
        for (CityAreaListDataList city : items) {
            if (city.getId() == id && city.getType() == rowType) {
                return true;
            }
            if (city.getCityAreaDataAreaLists() != null) {
                for (CityAreaDataAreaList area : city.getCityAreaDataAreaLists()) {
                    if (area.getId() == id && area.getType() == rowType) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void addOverseasFooter() {
        CityAreaListDataList data = new CityAreaListDataList();
        data.setId(0);
        data.setTitle(AppContextHolder.context.getResources()
                .getString(StringIds.o2o_newlocation_footer_oversea));
        data.setType(3);
        // Appends the footer last. A later setAreaList replaces the list and drops this footer.
        this.items.add(this.items.size(),data);
    }

    public CityAreaListManager(int categoryType) {
        this.type = categoryType;
        // only the list-type manager starts with an empty list
        switch (categoryType) {
            case 2:
                items = new ArrayList<>();
                break;
            default:
                break;
        }
    }

    public final int type;
}
