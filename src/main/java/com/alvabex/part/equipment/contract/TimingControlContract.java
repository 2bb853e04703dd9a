/*
 * The timer list uses the shared base list binding, and its map-keyed list request returns a raw
 * Observable to the caller. Row taps arrive through onItemClick with position and
 * TimingControlBean, and the void deleteTiming reports back through returnDeleteTiming.
 */
package com.alvabex.part.equipment.contract;

import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.widget.mvvm.model.BaseModel;
import com.alvabex.widget.mvvm.view.BaseMVVMView;
import com.alvabex.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class TimingControlContract {

    public abstract static class Model extends BaseModel {

        public abstract Observable getTimingControlListData(Map<String, Object> map);

        public abstract Observable<BaseRequestData> deleteTiming(int id);

    }

    public interface View extends BaseMVVMView {

        /**
         * Called with the row's timer id, which is passed on to deleteTiming.
         */
        void onDelete(int id);

        void onItemClick(int position, TimingControlBean itemBean);

        /**
         * Takes no argument, so the delete response is not passed to the screen.
         */
        void returnDeleteTiming();

    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {

        public abstract Observable getTimingControlListData(Map<String, Object> map);

        public abstract void deleteTiming(int id);

    }

}
