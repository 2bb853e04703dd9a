/*
 * The intelligent settings list sits on the shared base list binding. Its map-keyed list request
 * hands a raw Observable back to the caller, while deletion by int id is void and reports through
 * returnDeleteIntelligentSettingsData.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class IntelligentSettingsContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable getIntelligentSettingsListData(Map<String, Object> map);

        public abstract Observable<BaseRequestData> deleteIntelligentSettings(int id);

    }

    public interface View extends BaseMVVMView {

        /**
         * Takes no argument, so the delete response is not passed to the screen.
         */
        void returnDeleteIntelligentSettingsData();

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {

        public abstract Observable getIntelligentSettingsListData(Map<String, Object> map);

        public abstract void deleteIntelligentSettings(int id);

    }

}
